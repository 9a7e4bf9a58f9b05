/*
 * Binds a screen layout that shows a station, a selected wallet and a continue button to a
 * fragment, a view model and four standalone variables, turning their values into text, images,
 * visibility and click handling. Setters and LiveData observers each OR a bit into the shared
 * mDirtyFlags word under a lock and then request a rebind. executeBindings later takes a snapshot
 * of that word, clears it, recomputes only the values whose bits are set and pushes them into the
 * views. Six view-model LiveData objects are observed through numbered slots 0 to 5, which
 * onFieldChange maps back to bits 0x1 to 0x20. Clicks on three views come back through
 * _internalCallbackOnClick with a source id and call into the view model.
 */
package com.p97.ui.payinside.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.p97.common.data.Resource;
import com.p97.stations.data.network.response.gasstation.Station;
import com.p97.ui.payinside.BR;
import com.p97.ui.payinside.PayInsideFragment;
import com.p97.ui.payinside.PayInsideViewModel;
import com.p97.ui.payinside.R;
import com.p97.ui.payinside.generated.callback.OnClickListener;
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse;
import com.p97.wallets.data.response.Wallet;

/**
 * Keeps one dirty bit per input, so a change to one input redraws only the views that depend on it
 * rather than the whole layout.
 */
public class FragmentPayInsideBindingImpl extends FragmentPayInsideBinding implements
        OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts that need bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Gives three id-only views the array slots 21 to 23, so mapBindings stores them even
        // though no expression binds them. Slots 0 to 20 are filled from the binding tags on the
        // other views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view2, 21);
        sViewsWithIds.put(R.id.imageview_wallet_arrow, 22);
        sViewsWithIds.put(R.id.divider, 23);
    }

    /**
     * Views bound here but not exposed as fields by the base class. Slot 0 is the root
     * CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView13;
    @NonNull
    private final MaterialTextView mboundView15;
    /**
     * One listener per clickable view. The number passed to its constructor, not the field's
     * suffix, is the sourceId that _internalCallbackOnClick sees.
     */
    @NonNull
    private final View.OnClickListener mCallback2;
    @NonNull
    private final View.OnClickListener mCallback4;
    @NonNull
    private final View.OnClickListener mCallback3;

    /**
     * Starts with every bit set, so hasPendingBindings already reports true before the
     * constructor's invalidateAll runs. The meaning of each bit is listed in the flag mapping at
     * the end.
     */
    private long mDirtyFlags = -1L;

    public FragmentPayInsideBindingImpl(@Nullable final DataBindingComponent bindingComponent,
                                        @NonNull final View root) {
        // mapBindings walks the root's view tree and returns an array of 24 views indexed as
        // described above. The private constructor then casts them into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, /*numBindings*/24, sIncludes, sViewsWithIds));
    }

    private FragmentPayInsideBindingImpl(@Nullable final DataBindingComponent bindingComponent,
                                         @NonNull final View root,
                                         @Nullable final Object[] bindings) {
        // The 6 reserves observer slots 0 to 5, matching the cases in onFieldChange and the
        // updateLiveDataRegistration calls. The array indices passed here must match the slots
        // mapBindings used, or the casts fail or bind the wrong views.
        super(bindingComponent, root, 6
              , (AppBarLayout) bindings[1]
              , (MaterialButton) bindings[18]
              , (ConstraintLayout) bindings[8]
              , (View) bindings[23]
              , (View) bindings[17]
              , (ImageView) bindings[4]
              , (AppCompatImageView) bindings[22]
              , (AppCompatImageView) bindings[9]
              , (AppCompatImageView) bindings[12]
              , (MaterialToolbar) bindings[2]
              , (NestedScrollView) bindings[3]
              , (ContentLoadingProgressBar) bindings[19]
              , (CircularProgressIndicator) bindings[14]
              , (FrameLayout) bindings[20]
              , (TextView) bindings[6]
              , (TextView) bindings[5]
              , (MaterialTextView) bindings[11]
              , (MaterialTextView) bindings[10]
              , (MaterialTextView) bindings[16]
              , (TextView) bindings[7]
              , (View) bindings[21]
        );
        // Clearing each bound view's tag removes the binding marker that mapBindings read from it,
        // leaving the tag free once setup is done.
        this.appbarlayout.setTag(null);
        this.buttonContinue.setTag(null);
        this.constraintlayoutWallet.setTag(null);
        this.divider2.setTag(null);
        this.iVLogo.setTag(null);
        this.imageviewWalletIcon.setTag(null);
        this.imageviewWalletNotSupported.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (MaterialTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.offers.setTag(null);
        this.progressBar.setTag(null);
        this.progressWallets.setTag(null);
        this.snackbarContainer.setTag(null);
        this.textviewStoreaddress.setTag(null);
        this.textviewStoretitle.setTag(null);
        this.textviewWalletSubtitle.setTag(null);
        this.textviewWalletTitle.setTag(null);
        this.tvBimWarning.setTag(null);
        this.tvDistance.setTag(null);
        // Links the root view to this binding, so later lookups that start from the root find it.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 3);
        mCallback3 = new OnClickListener(this, 2);
        // Sets the full-refresh bit, so the first executeBindings pass runs every block, including
        // the one-time listener and insets setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x1000 is part of every mask tested in
            // executeBindings, so any bits already pending would add nothing.
            mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still due. The read uses the same lock as the writers,
            // so a bit set just before is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Dispatches on the BR id and returns false for an id this layout does not declare. A
        // value of the wrong type fails its cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.supportedFundingsWithTenantExtensionsResponseResource == variableId) {
            setSupportedFundingsWithTenantExtensionsResponseResource(
                    (Resource<SupportedFundingsWithTenantExtensionsResponse>) variable);
        } else if (BR.bimWarning == variableId) {
            setBimWarning((Boolean) variable);
        } else if (BR.view == variableId) {
            setView((PayInsideFragment) variable);
        } else if (BR.location == variableId) {
            setLocation((android.location.Location) variable);
        } else if (BR.wallet == variableId) {
            setWallet((Wallet) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((PayInsideViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSupportedFundingsWithTenantExtensionsResponseResource(
            @Nullable Resource<SupportedFundingsWithTenantExtensionsResponse> supportedFundingsWithTenantExtensionsResponseResource) {
        // Each observable setter follows the same order: store the value, set its bit, notify
        // listeners, then request a rebind. Bit 0x40 is matched only by mask 0x1440, so only the
        // wallet title and subtitle text are recomputed.
        this.mSupportedFundingsWithTenantExtensionsResponseResource
                = supportedFundingsWithTenantExtensionsResponseResource;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.supportedFundingsWithTenantExtensionsResponseResource);
        super.requestRebind();
    }

    @Override
    public void setBimWarning(@Nullable Boolean bimWarning) {
        this.mBimWarning = bimWarning;
        synchronized (this) {
            // Bit 0x80 falls only in mask 0x1080, which drives the visibility of divider2 and
            // tvBimWarning.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.bimWarning);
        super.requestRebind();
    }

    @Override
    public void setView(@Nullable PayInsideFragment view) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, so changing
        // it alone starts no pass.
        this.mView = view;
    }

    @Override
    public void setLocation(@Nullable android.location.Location location) {
        // Only stores the value and sets no dirty bit. The distance shown on screen comes from the
        // view model's location LiveData instead.
        this.mLocation = location;
    }

    @Override
    public void setWallet(@Nullable Wallet wallet) {
        this.mWallet = wallet;
        synchronized (this) {
            // Bit 0x400 falls in masks 0x1440 and 0x1400, which cover the wallet icon, subtitle
            // visibility, title text and subtitle text.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.wallet);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable PayInsideViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x800 is in mask 0x183f and in every per-LiveData mask, so a new view model
            // causes all six LiveData objects to be read again and their observers to be
            // registered again.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object,
                                    final int fieldId) {
        // localFieldId is the slot number that executeBindings passed to
        // updateLiveDataRegistration for that LiveData. A true return tells the base class to
        // request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoadingWallets((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelStation((LiveData<Station>) object, fieldId);
            case 2:
                return onChangeViewModelLocation((LiveData<android.location.Location>) object,
                                                 fieldId);
            case 3:
                return onChangeViewModelWalletsLiveData(
                        (LiveData<Resource<SupportedFundingsWithTenantExtensionsResponse>>) object,
                        fieldId);
            case 4:
                return onChangeViewModelLoadingStation(
                        (MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelWallet((LiveData<Wallet>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelLoadingWallets(MutableLiveData<Boolean> ViewModelLoadingWallets,
                                                    int fieldId) {
        // Only BR._all counts, meaning the LiveData's value as a whole changed. For example,
        // loadingWallets switching to true sets 0x1, which hits mask 0x1801, so the next pass sets
        // three views to VISIBLE.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStation(LiveData<Station> ViewModelStation, int fieldId) {
        if (fieldId == BR._all) {
            // Slot 1. Bit 0x2 is in both 0x1806 and 0x1802, so a new station refreshes the logo,
            // address, name and distance.
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLocation(LiveData<android.location.Location> ViewModelLocation,
                                              int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Slot 2. Bit 0x4 is in 0x1806, so a location change reads the station again too,
                // because the distance needs both values.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWalletsLiveData(
            LiveData<Resource<SupportedFundingsWithTenantExtensionsResponse>> ViewModelWalletsLiveData,
            int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Slot 3. Bit 0x8 feeds only mask 0x1808, which sets the state of the continue
                // button.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoadingStation(MutableLiveData<Boolean> ViewModelLoadingStation,
                                                    int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Slot 4. Bit 0x10 feeds mask 0x1810, which sets offers and progressBar
                // visibility.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWallet(LiveData<Wallet> ViewModelWallet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Slot 5. Bit 0x20 feeds mask 0x1820 and the two adapter calls made with the
                // wallet LiveData.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the snapshot and clears it under the lock, so a setter that runs during this pass
        // sets bits in the fresh word, and those bits are handled on the next pass rather than
        // lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals, so the whole pass uses one consistent set of values even
        // if a setter runs at the same time.
        final Resource<SupportedFundingsWithTenantExtensionsResponse> supportedFundingsWithTenantExtensionsResponseResource
                = mSupportedFundingsWithTenantExtensionsResponseResource;
        final Boolean bimWarning = mBimWarning;
        final Wallet wallet = mWallet;
        String viewModelWalletSubtitle = null;
        final PayInsideViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<Boolean> viewModelLoadingWallets = null;
        Boolean viewModelLoadingWalletsGetValue = null;
        android.location.Location viewModelLocationGetValue = null;
        androidx.lifecycle.LiveData<Station> viewModelStation = null;
        com.p97.stations.data.network.response.gasstation.Station viewModelStationGetValue = null;
        int viewModelLoadingStationGetValueViewINVISIBLEViewVISIBLE = 0;
        int viewModelLoadingStationGetValueViewVISIBLEViewGONE = 0;
        int bimWarningViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<android.location.Location> viewModelLocation = null;
        java.lang.String viewModelStationGetStoreName = null;
        com.p97.stations.data.network.response.gasstation.Address viewModelStationGetAddress = null;
        androidx.lifecycle.LiveData<Resource<SupportedFundingsWithTenantExtensionsResponse>> viewModelWalletsLiveData = null;
        com.p97.common.data.Resource<com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse> viewModelWalletsLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<Boolean> viewModelLoadingStation = null;
        Boolean viewModelLoadingStationGetValue = null;
        androidx.lifecycle.LiveData<Wallet> viewModelWallet = null;
        Wallet viewModelWalletGetValue = null;
        int viewModelLoadingWalletsViewGONEViewVISIBLE = 0;
        boolean walletSubtitleIsNull = false;
        boolean walletSubtitleStringIsEmpty = false;
        boolean walletSubtitleNullOrEmpty = false;
        int walletSubtitleStringIsEmptyViewGONEViewVISIBLE = 0;

        // 0x1440 means a full refresh, a wallet change or a resource change. Only the nested
        // 0x1400 part, full or wallet, does work in this block.
        if ((dirtyFlags & 0x1440L) != 0) {


            if ((dirtyFlags & 0x1400L) != 0) {
                // read wallet.walletSubtitle
                viewModelWalletSubtitle = null;
                if (wallet != null) {
                    viewModelWalletSubtitle = wallet.getWalletSubtitle();
                }
                // read wallet.walletSubtitle == null
                walletSubtitleIsNull = viewModelWalletSubtitle == null;
                if ((dirtyFlags & 0x1400L) != 0) {
                    // Branch bit 0x2000 marks a non-null subtitle, and it later gates the isEmpty
                    // call so that call is never made on null.
                    if (walletSubtitleIsNull) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x1080L) != 0) {

            if ((dirtyFlags & 0x1080L) != 0) {
                // safeUnbox treats a null Boolean as false, so an unset bimWarning hides both the
                // warning and its divider.
                if (ViewDataBinding.safeUnbox(bimWarning)) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }


            // read bimWarning ? View.VISIBLE : View.GONE
            bimWarningViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(bimWarning) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x183f means a full refresh, a view-model change or any of the six LiveData bits. Each
        // nested block then tests only its own bit.
        if ((dirtyFlags & 0x183fL) != 0) {


            if ((dirtyFlags & 0x1801L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadingWallets
                    viewModelLoadingWallets = viewModel.getLoadingWallets();
                }
                // Attaches an observer to this LiveData in slot 0, replacing whatever was there
                // before. This runs on every pass because the view model may hand out a different
                // object. When viewModel is null, null is registered.
                updateLiveDataRegistration(0, viewModelLoadingWallets);


                // read ViewModel.loadingWallets.getValue()
                viewModelLoadingWalletsGetValue = viewModelLoadingWallets != null ? viewModelLoadingWallets.getValue() : null;
                if ((dirtyFlags & 0x1801L) != 0) {
                    if (ViewDataBinding.safeUnbox(viewModelLoadingWalletsGetValue)) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }


                // read ViewModel.loadingWallets.getValue() ? View.VISIBLE : View.GONE
                viewModelLoadingWalletsViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(viewModelLoadingWalletsGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1806L) != 0) {


                if (viewModel != null) {
                    // read viewModel.station
                    viewModelStation = viewModel.getStation();
                    // read viewModel.location
                    viewModelLocation = viewModel.getLocation();
                }
                // Station and location are read together because the distance view needs both,
                // whichever one changed.
                updateLiveDataRegistration(1, viewModelStation);
                updateLiveDataRegistration(2, viewModelLocation);


                // read ViewModel.station.getValue()
                viewModelStationGetValue = viewModelStation != null ? viewModelStation.getValue() : null;
                // read ViewModel.location.getValue()
                viewModelLocationGetValue = viewModelLocation != null ? viewModelLocation.getValue() : null;

                // Address and store name are read only when the station bit or a broader bit is
                // set. If the station value is null, both stay null and reach the views as null.
                if ((dirtyFlags & 0x1802L) != 0) {
                    if (viewModelStationGetValue != null) {
                        // read ViewModel.station.getValue().getAddress()
                        viewModelStationGetAddress = viewModelStationGetValue.getAddress();


                        // read ViewModel.station.getValue().getStoreName()
                        viewModelStationGetStoreName = viewModelStationGetValue.getStoreName();
                    }
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {


                if (viewModel != null) {
                    // read viewModel.walletsLiveData
                    viewModelWalletsLiveData = viewModel.getWalletsLiveData();
                }
                // Slot 3 observation. The resource value read here is passed to
                // enableAuthorizeButton.
                updateLiveDataRegistration(3, viewModelWalletsLiveData);


                // read ViewModel.walletsLiveData.getValue()
                viewModelWalletsLiveDataGetValue = viewModelWalletsLiveData != null ? viewModelWalletsLiveData.getValue() : null;
            }
            if ((dirtyFlags & 0x1810L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loadingStation
                    viewModelLoadingStation = viewModel.getLoadingStation();
                }
                updateLiveDataRegistration(4, viewModelLoadingStation);


                // read ViewModel.loadingStation.getValue()
                viewModelLoadingStationGetValue = viewModelLoadingStation != null ? viewModelLoadingStation.getValue() : null;
                if ((dirtyFlags & 0x1810L) != 0) {
                    // For example, true gives offers INVISIBLE and progressBar VISIBLE, while
                    // false or null gives offers VISIBLE and progressBar GONE. INVISIBLE keeps
                    // offers' space in the layout while it is hidden.
                    if (ViewDataBinding.safeUnbox(viewModelLoadingStationGetValue)) {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x200000L;
                    }
                }


                // read ViewModel.loadingStation.getValue() ? View.INVISIBLE : View.VISIBLE
                viewModelLoadingStationGetValueViewINVISIBLEViewVISIBLE = ViewDataBinding.safeUnbox(viewModelLoadingStationGetValue) ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                // read ViewModel.loadingStation.getValue() ? View.VISIBLE : View.GONE
                viewModelLoadingStationGetValueViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewModelLoadingStationGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1820L) != 0) {


                if (viewModel != null) {
                    // read viewModel.wallet
                    viewModelWallet = viewModel.getWallet();
                }
                // Slot 5 observation. The LiveData itself, not its value, is passed to the
                // adapters below.
                updateLiveDataRegistration(5, viewModelWallet);


                // read ViewModel.wallet.getValue()
                viewModelWalletGetValue = viewModelWallet != null ? viewModelWallet.getValue() : null;
            }
        }
        // Bit 0x2000 was set only for a non-null subtitle, so isEmpty runs only on a real string.
        // Otherwise walletSubtitleStringIsEmpty stays false.
        if ((dirtyFlags & 0x2000L) != 0) {

            if (viewModelWalletSubtitle != null) {
                // read wallet.walletSubtitle.isEmpty()
                walletSubtitleStringIsEmpty = viewModelWalletSubtitle.isEmpty();
            }
        }
        if ((dirtyFlags & 0x1400L) != 0) {

            // read wallet.walletSubtitle == null ? true : wallet.walletSubtitle.isEmpty()
            walletSubtitleNullOrEmpty = walletSubtitleIsNull ? true : walletSubtitleStringIsEmpty;
            if ((dirtyFlags & 0x1400L) != 0) {
                if (walletSubtitleNullOrEmpty) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }


            // read walletSubtitle null or empty ? View.GONE : View.VISIBLE
            walletSubtitleStringIsEmptyViewGONEViewVISIBLE = ((walletSubtitleNullOrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // This block runs only on a full refresh, such as the one invalidateAll triggers, never on
        // ordinary changes. It sets the click listeners, the window-insets handling and the
        // translation setup once.
        if ((dirtyFlags & 0x1000L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            // mCallback4 carries id 3, so tapping the continue button calls authorize.
            this.buttonContinue.setOnClickListener(mCallback4);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonContinue, true);
            // mCallback2 carries id 1, so tapping the wallet row calls reloadWallets.
            this.constraintlayoutWallet.setOnClickListener(mCallback2);
            this.imageviewWalletNotSupported.setOnClickListener(mCallback3);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView15, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.snackbarContainer, false, false, false, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvBimWarning, true);
        }
        // Runs again whenever the wallets resource LiveData or the view model changes.
        if ((dirtyFlags & 0x1808L) != 0) {

            com.p97.ui.payinside.bindingadapter.PayInsideBindingAdapterKt.enableAuthorizeButton(this.buttonContinue, viewModelWalletsLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            com.p97.ui.payinside.bindingadapter.PayInsideBindingAdapterKt.setStationDistance(this.buttonContinue, viewModelWallet);
            com.p97.ui.payinside.bindingadapter.PayInsideBindingAdapterKt.setPayInsideUnavailableImage(this.imageviewWalletNotSupported, viewModelWallet);
        }
        // Both views take the same value, so the divider always shows and hides together with the
        // warning.
        if ((dirtyFlags & 0x1080L) != 0) {

            this.divider2.setVisibility(bimWarningViewGONEViewVISIBLE);
            this.tvBimWarning.setVisibility(bimWarningViewGONEViewVISIBLE);
        }
        // Station views. A null station passes null to each adapter and to setText.
        if ((dirtyFlags & 0x1802L) != 0) {

            com.p97.ui.payinside.bindingadapter.PayInsideBindingAdapterKt.brandImage(this.iVLogo, viewModelStationGetValue);
            com.p97.ui.payinside.bindingadapter.PayInsideBindingAdapterKt.addressFullHome(this.textviewStoreaddress, viewModelStationGetAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewStoretitle, viewModelStationGetStoreName);
        }
        // Runs on a full refresh or a wallet change. It reloads the icon and applies the subtitle
        // visibility worked out above.
        if ((dirtyFlags & 0x1400L) != 0) {

            com.p97.ui.payinside.bindingadapter.PayInsideBindingAdapterKt.loadImageForPaymentItem(this.imageviewWalletIcon, wallet);
            this.textviewWalletSubtitle.setVisibility(walletSubtitleStringIsEmptyViewGONEViewVISIBLE);
        }
        // One value for all three views, so the wallet loading indicators appear and disappear
        // together.
        if ((dirtyFlags & 0x1801L) != 0) {

            this.mboundView13.setVisibility(viewModelLoadingWalletsViewGONEViewVISIBLE);
            this.mboundView15.setVisibility(viewModelLoadingWalletsViewGONEViewVISIBLE);
            this.progressWallets.setVisibility(viewModelLoadingWalletsViewGONEViewVISIBLE);
        }
        // Opposite states: offers are shown while progressBar is hidden, and the reverse.
        if ((dirtyFlags & 0x1810L) != 0) {

            this.offers.setVisibility(viewModelLoadingStationGetValueViewINVISIBLEViewVISIBLE);
            this.progressBar.setVisibility(viewModelLoadingStationGetValueViewVISIBLEViewGONE);
        }
        // Both text adapters take the resource and the wallet, so a change to either one runs both
        // calls.
        if ((dirtyFlags & 0x1440L) != 0) {

            com.p97.ui.payinside.bindingadapter.PayInsideBindingAdapterKt.secondaryDisplayText(this.textviewWalletSubtitle, supportedFundingsWithTenantExtensionsResponseResource, wallet);
            com.p97.ui.payinside.bindingadapter.PayInsideBindingAdapterKt.mainDisplayText(this.textviewWalletTitle, supportedFundingsWithTenantExtensionsResponseResource, wallet);
        }
        if ((dirtyFlags & 0x1806L) != 0) {

            // Runs when the station or location LiveData, or the view model, changes. Both current
            // values are passed in, and either may be null.
            com.p97.ui.payinside.bindingadapter.PayInsideBindingAdapterKt.setStationDistance(this.tvDistance, viewModelStationGetValue, viewModelLocationGetValue);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg) {
        // sourceId is the number given to each OnClickListener: 3 for buttonContinue, 2 for
        // imageviewWalletNotSupported and 1 for constraintlayoutWallet.
        switch (sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel
                final PayInsideViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.station != null
                boolean viewModelStationJavaLangObjectNull = false;
                // viewModel.station
                androidx.lifecycle.LiveData<Station> viewModelStation = null;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {






                    viewModelStation = viewModel.getStation();

                    viewModelStationJavaLangObjectNull = (viewModelStation) != (null);
                    if (viewModelStationJavaLangObjectNull) {
                        // Passes the station's current value as it is, which may be null if the
                        // LiveData holds none yet. Nothing happens when there is no view model or
                        // no station LiveData.
                        viewModel.authorize(viewModelStation.getValue());
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                final PayInsideViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.station != null
                boolean viewModelStationJavaLangObjectNull = false;
                // viewModel.station
                androidx.lifecycle.LiveData<Station> viewModelStation = null;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {






                    viewModelStation = viewModel.getStation();

                    viewModelStationJavaLangObjectNull = (viewModelStation) != (null);
                    if (viewModelStationJavaLangObjectNull) {
                        // Same action as the continue button: the not-supported image also calls
                        // authorize with the current station value.
                        viewModel.authorize(viewModelStation.getValue());
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                final PayInsideViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Asks the view model to reload wallets. The tap does nothing when no view
                    // model is bound.
                    viewModel.reloadWallets();
                }
                break;
            }
        }
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingWallets
        flag 1 (0x2L): viewModel.station
        flag 2 (0x4L): viewModel.location
        flag 3 (0x8L): viewModel.walletsLiveData
        flag 4 (0x10L): viewModel.loadingStation
        flag 5 (0x20L): viewModel.wallet
        flag 6 (0x40L): supportedFundingsWithTenantExtensionsResponseResource
        flag 7 (0x80L): bimWarning
        flag 8 (0x100L): view
        flag 9 (0x200L): location
        flag 10 (0x400L): wallet
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
        flag 13 (0x2000L): wallet.walletSubtitle == null ? true : wallet.walletSubtitle.isEmpty()
        flag 14 (0x4000L): wallet.walletSubtitle == null ? true : wallet.walletSubtitle.isEmpty()
        flag 15 (0x8000L): bimWarning ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): bimWarning ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): walletSubtitle null or empty ? View.GONE : View.VISIBLE
        flag 18 (0x40000L): walletSubtitle null or empty ? View.GONE : View.VISIBLE
        flag 19 (0x80000L): ViewModel.loadingWallets.getValue() ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): ViewModel.loadingWallets.getValue() ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): ViewModel.loadingStation.getValue() ? View.INVISIBLE : View.VISIBLE
        flag 22 (0x400000L): ViewModel.loadingStation.getValue() ? View.INVISIBLE : View.VISIBLE
        flag 23 (0x800000L): ViewModel.loadingStation.getValue() ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): ViewModel.loadingStation.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
