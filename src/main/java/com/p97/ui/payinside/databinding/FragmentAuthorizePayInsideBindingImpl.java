/*
 * Concrete binding for the pay-inside authorize screen. Each setter stores its variable, sets one
 * bit in mDirtyFlags and requests a rebind, and LiveData changes set bits through onFieldChange.
 * executeBindings then takes and clears those bits under the lock, reads only the inputs whose
 * bits are set, and updates only the views that depend on them. Bit 0x100 means a full refresh and
 * is part of every mask except the internal 0x2000 check, so invalidateAll, which the constructor
 * calls, makes the first pass touch all views and run the one-time setup.
 */
package com.p97.ui.payinside.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.ui.payinside.BR;
import com.p97.ui.payinside.R;

public class FragmentAuthorizePayInsideBindingImpl extends FragmentAuthorizePayInsideBinding implements com.p97.ui.payinside.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so sIncludes stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions, mapped to bindings slots 14 to 17, right
        // after the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.offers, 14);
        sViewsWithIds.put(R.id.constraintlayout_wallet, 15);
        sViewsWithIds.put(R.id.divider, 16);
        sViewsWithIds.put(R.id.tvQrDescription, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentAuthorizePayInsideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 18-slot array. Slot 0 is the root CoordinatorLayout, slots 1 to 13
        // are the views with expressions, and slots 14 to 17 are the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentAuthorizePayInsideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the base constructor's parameters, not in index order;
        // for example the continue button is slot 12 and the toolbar slot 2. The count 2 reserves
        // observer slots for the two LiveData fields handled in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            );
        // The tags are reset to null once the views have been collected from the bindings array.
        this.appbarlayout.setTag(null);
        this.buttonContinue.setTag(null);
        this.iVLogo.setTag(null);
        this.imageviewWalletIcon.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mobilePayIv.setTag(null);
        this.progressBar.setTag(null);
        this.qrCodeView.setTag(null);
        this.snackbarContainer.setTag(null);
        this.textviewWalletSubtitle.setTag(null);
        this.textviewWalletTitle.setTag(null);
        this.toolbar.setTag(null);
        this.tvDistance.setTag(null);
        this.tvNearestStoreAddress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.p97.ui.payinside.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. It replaces the all-ones start value and any
                // pending bits with the single full-refresh bit 0x100, which every later variable
                // mask also accepts.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves variableSet false, so the caller learns this binding has no such
        // variable. Each branch casts, so the value must be of that variable's type.
        boolean variableSet = true;
        if (BR.station == variableId) {
            setStation((com.p97.stations.data.network.response.gasstation.Station) variable);
        }
        else if (BR.supportedFundingsWithTenantExtensionsResponseResource == variableId) {
            setSupportedFundingsWithTenantExtensionsResponseResource((com.p97.common.data.Resource<com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse>) variable);
        }
        else if (BR.view == variableId) {
            setView((com.p97.ui.payinside.authorize.AuthorizePayInsideFragment) variable);
        }
        else if (BR.location == variableId) {
            setLocation((android.location.Location) variable);
        }
        else if (BR.wallet == variableId) {
            setWallet((com.p97.wallets.data.response.Wallet) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.payinside.authorize.AuthorizePayInsideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit layout of mDirtyFlags: 0x1 QR LiveData, 0x2 loading LiveData, 0x4 station, 0x8 funding
     * resource, 0x10 fragment, 0x20 location, 0x40 wallet, 0x80 view model, 0x100 full refresh.
     */
    public void setStation(@Nullable com.p97.stations.data.network.response.gasstation.Station Station) {
        this.mStation = Station;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to take and clear the flags,
            // so it is never lost between that read and the reset.
            mDirtyFlags |= 0x4L;
        }
        // Observers of the station property are notified before the rebind is queued.
        notifyPropertyChanged(BR.station);
        super.requestRebind();
    }
    public void setSupportedFundingsWithTenantExtensionsResponseResource(@Nullable com.p97.common.data.Resource<com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse> SupportedFundingsWithTenantExtensionsResponseResource) {
        this.mSupportedFundingsWithTenantExtensionsResponseResource = SupportedFundingsWithTenantExtensionsResponseResource;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.supportedFundingsWithTenantExtensionsResponseResource);
        super.requestRebind();
    }
    public void setView(@Nullable com.p97.ui.payinside.authorize.AuthorizePayInsideFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    public void setLocation(@Nullable android.location.Location Location) {
        this.mLocation = Location;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.location);
        super.requestRebind();
    }
    public void setWallet(@Nullable com.p97.wallets.data.response.Wallet Wallet) {
        this.mWallet = Wallet;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.wallet);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.p97.ui.payinside.authorize.AuthorizePayInsideViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the fragment's QR code LiveData and slot 1 the view model's loading LiveData,
        // matching the updateLiveDataRegistration calls in executeBindings. Any other slot reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewQrCodeStac((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewQrCodeStac(androidx.lifecycle.MutableLiveData<java.lang.String> ViewQrCodeStac, int fieldId) {
        // Only a whole-value change (BR._all) marks the QR bit 0x1; any other field id returns
        // false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // The same rule applies to the loading LiveData, which marks bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter called while this pass runs
        // sets fresh bits and queues its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewQrCodeStac = null;
        // Each variable is read once into a local, so the whole pass works from one consistent set
        // of values.
        com.p97.stations.data.network.response.gasstation.Station station = mStation;
        java.lang.String stationStoreName = null;
        com.p97.stations.data.network.response.gasstation.MobilePaymentStatus stationMobilePaymentStatus = null;
        com.p97.stations.data.network.response.gasstation.Address stationAddress = null;
        boolean walletMainDisplayTextIsEmpty = false;
        boolean walletMainDisplayTextJavaLangObjectNull = false;
        boolean walletMainDisplayTextNullOrEmpty = false;
        java.lang.String viewQrCodeStacGetValue = null;
        java.lang.String walletMainDisplayText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        com.p97.common.data.Resource<com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse> supportedFundingsWithTenantExtensionsResponseResource = mSupportedFundingsWithTenantExtensionsResponseResource;
        com.p97.ui.payinside.authorize.AuthorizePayInsideFragment view = mView;
        android.location.Location location = mLocation;
        com.p97.wallets.data.response.Wallet wallet = mWallet;
        int walletMainDisplayTextNullOrEmptyViewGONEViewVISIBLE = 0;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        com.p97.ui.payinside.authorize.AuthorizePayInsideViewModel viewModel = mViewModel;
        boolean viewModelLoadingGetValueBoolean = false;

        // 0x124 covers station, location and full refresh. A location-only change (0x20) enters
        // here but fails the inner check, so the station getters are skipped and only the distance
        // at the end is refreshed.
        if ((dirtyFlags & 0x124L) != 0) {

            if ((dirtyFlags & 0x104L) != 0) {

                if (station != null) {
                    // read station.storeName
                    stationStoreName = station.getStoreName();
                    // read station.mobilePaymentStatus
                    stationMobilePaymentStatus = station.getMobilePaymentStatus();
                    // read station.address
                    stationAddress = station.getAddress();
                }
            }
        }
        // Runs on a wallet change or a full refresh, and a null wallet gives null text. The branch
        // bits 0x4000 (null) and 0x2000 (non-null) are set only on the local copy.
        if ((dirtyFlags & 0x140L) != 0) {



                if (wallet != null) {
                    // read wallet.mainDisplayText
                    walletMainDisplayText = wallet.getMainDisplayText();
                }


                // read wallet.mainDisplayText == null
                walletMainDisplayTextJavaLangObjectNull = walletMainDisplayText == null;
            if((dirtyFlags & 0x140L) != 0) {
                if(walletMainDisplayTextJavaLangObjectNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // Runs when the fragment variable changes (0x10) or its QR LiveData fires (0x1). With a
        // null fragment, null is registered in slot 0 and the QR value stays null.
        if ((dirtyFlags & 0x111L) != 0) {

                if (view != null) {
                    // read view.qrCodeStac
                    viewQrCodeStac = view.getQrCodeStac();
                }
                updateLiveDataRegistration(0, viewQrCodeStac);


                if (viewQrCodeStac != null) {
                    // read view.qrCodeStac.getValue()
                    viewQrCodeStacGetValue = viewQrCodeStac.getValue();
                }
        }
        // Runs on view model changes (0x80) or loading LiveData updates (0x2). safeUnbox maps a
        // null value to false, so the progress bar is VISIBLE only for true and GONE for false or
        // null.
        if ((dirtyFlags & 0x182L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(1, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read safeUnbox(viewModel.loading.getValue())
                viewModelLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            if((dirtyFlags & 0x182L) != 0) {
                if(viewModelLoadingGetValueBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read viewModel.loading.getValue() ? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // isEmpty is called only when bit 0x2000 is set, meaning the text is known to be non-null.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (walletMainDisplayText != null) {
                    // read wallet.mainDisplayText.isEmpty()
                    walletMainDisplayTextIsEmpty = walletMainDisplayText.isEmpty();
                }
        }
        // Example: mainDisplayText "" gives isEmpty true and GONE, "Card" gives VISIBLE, and a
        // null wallet gives GONE through the null check without calling isEmpty.
        if ((dirtyFlags & 0x140L) != 0) {

                // read wallet.mainDisplayText == null ? true : wallet.mainDisplayText.isEmpty()
                walletMainDisplayTextNullOrEmpty = walletMainDisplayTextJavaLangObjectNull ? true : walletMainDisplayTextIsEmpty;
            if((dirtyFlags & 0x140L) != 0) {
                if(walletMainDisplayTextNullOrEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // hide the subtitle when there is no main display text
                walletMainDisplayTextNullOrEmptyViewGONEViewVISIBLE = ((walletMainDisplayTextNullOrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
            // Full refresh only: the system window insets, the click listener and the translation
            // of the button and toolbar are applied on the first pass and after invalidateAll, not
            // on ordinary variable changes.
            if ((dirtyFlags & 0x100L) != 0) {

                com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
                this.buttonContinue.setOnClickListener(mCallback1);
                com.p97.i18n.BindingAdaptersKt.translate(this.buttonContinue, true);
                com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, false);
                com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.snackbarContainer, false, false, false, true, false, false, false, false);
                com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
            }
            if ((dirtyFlags & 0x104L) != 0) {

                // With a null station the reads above were skipped, so null is passed to each of
                // these adapters.
                com.p97.ui.payinside.bindingadapter.PayInsideBindingAdapterKt.brandImage(this.iVLogo, station);
                com.p97.ui.payinside.bindingadapter.PayInsideBindingAdapterKt.mobilePaymentStatus(this.mobilePayIv, stationMobilePaymentStatus);
                // The store name and the address both go to tvNearestStoreAddress, and addressFull
                // runs second.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNearestStoreAddress, stationStoreName);
                com.p97.ui.payinside.bindingadapter.PayInsideBindingAdapterKt.addressFull(this.tvNearestStoreAddress, stationAddress);
            }
            if ((dirtyFlags & 0x140L) != 0) {

                // The wallet icon and the subtitle's visibility depend only on the wallet.
                com.p97.ui.payinside.bindingadapter.PayInsideBindingAdapterKt.loadImageForPaymentItem(this.imageviewWalletIcon, wallet);
                this.textviewWalletSubtitle.setVisibility(walletMainDisplayTextNullOrEmptyViewGONEViewVISIBLE);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                this.progressBar.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x111L) != 0) {

                com.p97.ui.payinside.bindingadapter.PayInsideBindingAdapterKt.setQrCode(this.qrCodeView, viewQrCodeStacGetValue);
            }
            // The title and subtitle texts take both the funding resource and the wallet, so
            // either bit 0x8 or bit 0x40 refreshes them.
            if ((dirtyFlags & 0x148L) != 0) {

                com.p97.ui.payinside.bindingadapter.PayInsideBindingAdapterKt.secondaryDisplayText(this.textviewWalletSubtitle, supportedFundingsWithTenantExtensionsResponseResource, wallet);
                com.p97.ui.payinside.bindingadapter.PayInsideBindingAdapterKt.mainDisplayText(this.textviewWalletTitle, supportedFundingsWithTenantExtensionsResponseResource, wallet);
            }
            if ((dirtyFlags & 0x124L) != 0) {

                // The distance needs both station and location, hence the combined mask 0x124.
                com.p97.ui.payinside.bindingadapter.PayInsideBindingAdapterKt.setStationDistance(this.tvDistance, station, location);
            }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.p97.ui.payinside.authorize.AuthorizePayInsideFragment view = mView;



        // sourceId is not checked; the only callback, id 1, is attached to the continue button. A
        // click calls backPressed on the bound fragment, and does nothing while no fragment is
        // set.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {




            view.backPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
