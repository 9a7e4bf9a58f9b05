/*
 * Binds the pay-at-pump fragment layout to a PayAtPumpViewModel and a bimWarning flag, turning
 * LiveData values into view visibility, text, images and button state. The constructor locates the
 * views once through mapBindings. After that, setters and LiveData observers only set bits in
 * mDirtyFlags and call requestRebind. executeBindings later takes and clears those bits and
 * rewrites only the views whose inputs changed. Nine view model LiveData sources are observed
 * under local field ids 0 to 8, and each is registered again on every pass that reads it. Three
 * click callbacks go through _internalCallbackOnClick to view model actions, using whatever view
 * model is bound at click time.
 */
package com.p97.ui.payatpump.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.payatpump.BR;
import com.p97.ui.payatpump.R;

/**
 * Implements the click-callback Listener so that each OnClickListener built with a source id calls
 * back into _internalCallbackOnClick on this binding.
 */
public class FragmentPayAtPumpBindingImpl extends FragmentPayAtPumpBinding implements com.p97.ui.payatpump.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions are placed in slots 29 to 39 of the
        // bindings array. Slots 0 to 28 go to the views cleared with setTag(null) in the
        // constructor, which is why mapBindings is asked for 40 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.station_detail_info_container, 29);
        sViewsWithIds.put(R.id.view2, 30);
        sViewsWithIds.put(R.id.inputLayoutPumpNumber, 31);
        sViewsWithIds.put(R.id.editTextPumpNumber, 32);
        sViewsWithIds.put(R.id.textPumpError, 33);
        sViewsWithIds.put(R.id.editTextAmount, 34);
        sViewsWithIds.put(R.id.textAmountError, 35);
        sViewsWithIds.put(R.id.imageview_wallet_arrow, 36);
        sViewsWithIds.put(R.id.divider3, 37);
        sViewsWithIds.put(R.id.guidelineCardCenter, 38);
        sViewsWithIds.put(R.id.snackbar_container, 39);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Slot 17 frame, shown and hidden together with mboundView19 and progressWallets from
     * loadingWallets.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView17;
    /**
     * Slot 19 text, translated once in the setup block and toggled by loadingWallets.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView19;
    /**
     * Slot 27 frame. It becomes INVISIBLE, not GONE, while loading is true.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView27;
    /**
     * Slot 9 container, visible only when the current station reports full service.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Source id 3 is attached to buttonContinue and leads to authorize. The listener above it,
     * with source id 2, is attached to the car wash container.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Source id 1 is attached to the wallet container and leads to reloadWallets.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Public entry point: fills a 40-slot view array from the inflated root, using layout tags for
     * slots 0 to 28 and sViewsWithIds for slots 29 to 39, then hands the array to the private
     * constructor.
     */
    public FragmentPayAtPumpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentPayAtPumpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable local fields, matching ids 0 to 8 in onFieldChange and
        // updateLiveDataRegistration. The casts must follow the parameter order of the base class
        // constructor.
        super(bindingComponent, root, 9
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[37]
            , (com.google.android.material.textfield.TextInputEditText) bindings[34]
            , (com.google.android.material.textfield.TextInputEditText) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[26]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[18]
            , (android.widget.FrameLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[35]
            , (com.google.android.material.textview.MaterialTextView) bindings[33]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.view.View) bindings[30]
            );
        // Clears the placeholder tags that mapBindings used to find each view, once the view has
        // been captured.
        this.appbarlayout.setTag(null);
        this.buttonContinue.setTag(null);
        this.constraintlayoutCarwash.setTag(null);
        this.constraintlayoutWallet.setTag(null);
        this.divider2.setTag(null);
        this.iVLogo.setTag(null);
        this.imageviewCarwashArrow.setTag(null);
        this.imageviewWalletIcon.setTag(null);
        this.inputLayoutAmount.setTag(null);
        this.materialtoolbar.setTag(null);
        // The root CoordinatorLayout is slot 0; it later receives its own inset settings.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (android.widget.FrameLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (com.google.android.material.textview.MaterialTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView27 = (android.widget.FrameLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.nestedScrollView.setTag(null);
        this.progressBar.setTag(null);
        this.progressWallets.setTag(null);
        this.switchFillUp.setTag(null);
        this.textviewCarwashSubtitle.setTag(null);
        this.textviewCarwashTitle.setTag(null);
        this.textviewPrice.setTag(null);
        this.textviewStoreaddress.setTag(null);
        this.textviewStoretitle.setTag(null);
        this.textviewTitle.setTag(null);
        this.tvAmount.setTag(null);
        this.tvBimWarning.setTag(null);
        this.tvDistance.setTag(null);
        this.tvPumpNumber.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from it later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.p97.ui.payatpump.generated.callback.OnClickListener(this, 2);
        // Each callback holds this binding and a fixed source id, and the id selects the branch in
        // _internalCallbackOnClick.
        mCallback3 = new com.p97.ui.payatpump.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.p97.ui.payatpump.generated.callback.OnClickListener(this, 1);
        // Sets only the 0x1000 bit and schedules a pass. Every mask tested in executeBindings
        // includes 0x1000, so the first pass evaluates every expression and runs the one-time
        // setup block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x1000 alone already forces every block, so other bits
                // add nothing.
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings for later instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including those set after the last pass took its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id and returns false for ids this layout does not declare, so
     * the caller can tell the value was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bimWarning == variableId) {
            // A value of the wrong runtime type fails at this cast with ClassCastException.
            setBimWarning((java.lang.Boolean) variable);
        }
        else if (BR.view == variableId) {
            setView((com.p97.ui.payatpump.PayAtPumpFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.payatpump.PayAtPumpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBimWarning(@Nullable java.lang.Boolean BimWarning) {
        this.mBimWarning = BimWarning;
        synchronized(this) {
            // 0x200 is the bimWarning bit. Together with 0x1000 it forms the 0x1200 mask that
            // recomputes divider2 and tvBimWarning.
            mDirtyFlags |= 0x200L;
        }
        // Lets observers of this binding's properties hear about the new value before the rebind
        // runs.
        notifyPropertyChanged(BR.bimWarning);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.p97.ui.payatpump.PayAtPumpFragment View) {
        // Only stores the reference. No dirty bit or rebind follows, and no expression in
        // executeBindings reads mView.
        this.mView = View;
    }
    @Override
    public void setViewModel(@Nullable com.p97.ui.payatpump.PayAtPumpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x800 belongs to every view model mask (0x1801, 0x1812, 0x19c4 and so on). A new
            // view model therefore makes the next pass read all nine LiveData sources again and
            // move their observers to the new instances.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData reports a change. localFieldId is the id given to
     * updateLiveDataRegistration and selects the dirty bit to set. Returning true causes a rebind;
     * ids outside 0 to 8 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingWallets((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelStation((androidx.lifecycle.LiveData<com.p97.stations.data.network.response.gasstation.Station>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedWallet((androidx.lifecycle.LiveData<com.p97.wallets.data.response.Wallet>) object, fieldId);
            case 3 :
                return onChangeViewModelCarWashItem((androidx.lifecycle.LiveData<com.p97.stations.data.network.response.gasstation.carwashservice.CarWashItem>) object, fieldId);
            case 4 :
                return onChangeViewModelLocation((androidx.lifecycle.LiveData<android.location.Location>) object, fieldId);
            case 5 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelAmountLimitLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelWalletsLiveData((androidx.lifecycle.LiveData<com.p97.common.data.Resource<com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse>>) object, fieldId);
            case 8 :
                return onChangeViewModelCurrentPumpNumber((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only when fieldId is BR._all; any other field id is ignored and returns false.
     * The eight helpers below follow the same pattern with their own bits.
     */
    private boolean onChangeViewModelLoadingWallets(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadingWallets, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2. Mask 0x1802 feeds the store name, address, logo, full-service container and car
     * wash button, and 0x1812 also covers distance.
     */
    private boolean onChangeViewModelStation(androidx.lifecycle.LiveData<com.p97.stations.data.network.response.gasstation.Station> ViewModelStation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4. It feeds the wallet icon, price visibility, the authorize button and both display
     * texts.
     */
    private boolean onChangeViewModelSelectedWallet(androidx.lifecycle.LiveData<com.p97.wallets.data.response.Wallet> ViewModelSelectedWallet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8, used only by the three car wash views.
     */
    private boolean onChangeViewModelCarWashItem(androidx.lifecycle.LiveData<com.p97.stations.data.network.response.gasstation.carwashservice.CarWashItem> ViewModelCarWashItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10. Location only affects tvDistance, which shares the 0x1812 block with station.
     */
    private boolean onChangeViewModelLocation(androidx.lifecycle.LiveData<android.location.Location> ViewModelLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20, which drives progressBar, nestedScrollView and mboundView27.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40. It is part of 0x1944, so it re-evaluates the authorize button.
     */
    private boolean onChangeViewModelAmountLimitLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAmountLimitLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80. It is part of 0x1884, so it re-evaluates the title and price texts.
     */
    private boolean onChangeViewModelWalletsLiveData(androidx.lifecycle.LiveData<com.p97.common.data.Resource<com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse>> ViewModelWalletsLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100. Like the amount limit, it feeds the authorize button through 0x1944.
     */
    private boolean onChangeViewModelCurrentPumpNumber(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCurrentPumpNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass: snapshots the dirty bits, reads only the sources whose bits are set, then
     * writes only the views whose masks match. Locals left unread keep null, false or 0, so each
     * view write is guarded by a mask that covers all the reads it depends on.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields once so that the whole pass works on a single view model and flag
        // value, even if setters run meanwhile.
        java.lang.Boolean bimWarning = mBimWarning;
        int bimWarningVISIBLEGONE = 0;
        com.p97.ui.payatpump.PayAtPumpViewModel viewModel = mViewModel;
        boolean viewModelAmountLimitReached = false;
        com.p97.stations.data.network.response.gasstation.carwashservice.CarWashItem viewModelCarWashItemValue = null;
        java.lang.String viewModelSelectedWalletWalletSubtitle = null;
        com.p97.wallets.data.response.Wallet viewModelSelectedWalletValue = null;
        boolean viewModelSelectedWalletValueNull = false;
        int viewModelSelectedWalletValueGONEVISIBLE = 0;
        boolean viewModelSelectedWalletWalletSubtitleNull = false;
        boolean viewModelSelectedWalletWalletSubtitleEmptyBoolean = false;
        boolean viewModelSelectedWalletWalletSubtitleEmpty = false;
        com.p97.stations.data.network.response.gasstation.Station viewModelStationValue = null;
        java.lang.String viewModelStationValueStoreName = null;
        com.p97.stations.data.network.response.gasstation.Address viewModelStationValueAddress = null;
        int viewModelStationVISIBLEGONE = 0;
        java.lang.Boolean viewModelAmountLimitLiveDataValue = null;
        android.location.Location viewModelLocationValue = null;
        androidx.lifecycle.LiveData<com.p97.stations.data.network.response.gasstation.carwashservice.CarWashItem> viewModelCarWashItem = null;
        androidx.lifecycle.LiveData<com.p97.stations.data.network.response.gasstation.Station> viewModelStation = null;
        androidx.lifecycle.LiveData<android.location.Location> viewModelLocation = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelLoadingValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoadingWallets = null;
        boolean viewModelLoadingWalletsValue = false;
        int viewModelLoadingWalletsVISIBLEGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAmountLimitLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCurrentPumpNumber = null;
        com.p97.common.data.Resource<com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse> viewModelWalletsLiveDataValue = null;
        androidx.lifecycle.LiveData<com.p97.wallets.data.response.Wallet> viewModelSelectedWallet = null;
        java.lang.Integer viewModelCurrentPumpNumberValue = null;
        int viewModelLoadingVISIBLEGONE = 0;
        int viewModelLoadingINVISIBLEVISIBLE = 0;
        androidx.lifecycle.LiveData<com.p97.common.data.Resource<com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse>> viewModelWalletsLiveData = null;

        // A null bimWarning unboxes to false. For example, null or false gives 8 (GONE) and true
        // gives 0 (VISIBLE).
        if ((dirtyFlags & 0x1200L) != 0) {

                // read safeUnbox(bimWarning)
                boolean bimWarningBoolean = androidx.databinding.ViewDataBinding.safeUnbox(bimWarning);
            // Bits from 0x2000 upward exist only in this local copy. They record which branch of a
            // conditional was taken, so later steps know which operands they still have to read.
            if((dirtyFlags & 0x1200L) != 0) {
                if(bimWarningBoolean) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

            // read safeUnbox(bimWarning) ? View.VISIBLE : View.GONE
            bimWarningVISIBLEGONE = ((bimWarningBoolean) ? (0x00000000) : (0x00000008));
        }
        // 0x19ff gathers every bit tied to the view model. When none is set, the whole section is
        // skipped and only bimWarning or setup work remains.
        if (((dirtyFlags & 0x19ffL) != 0)) {


            // loadingWallets true gives 0 (VISIBLE) for the wallet progress views; false or null
            // gives 8 (GONE).
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingWallets
                        viewModelLoadingWallets = viewModel.getLoadingWallets();
                    }
                    // Runs even when the LiveData is null. Registering null for id 0 removes any
                    // observer left on an earlier view model's LiveData.
                    updateLiveDataRegistration(0, viewModelLoadingWallets);


                    // read safeUnbox(viewModel.loadingWallets.getValue())
                    viewModelLoadingWalletsValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingWallets != null ? viewModelLoadingWallets.getValue() : null);
                if((dirtyFlags & 0x1801L) != 0) {
                    if(viewModelLoadingWalletsValue) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }

                // read safeUnbox(viewModel.loadingWallets.getValue()) ? View.VISIBLE : View.GONE
                viewModelLoadingWalletsVISIBLEGONE = ((viewModelLoadingWalletsValue) ? (0x00000000) : (0x00000008));
            }
            // Station and location are read together because tvDistance needs both, and 0x1812
            // fires when either one changes.
            if ((dirtyFlags & 0x1812L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.station
                        viewModelStation = viewModel.getStation();
                        // read viewModel.location
                        viewModelLocation = viewModel.getLocation();
                    }
                    updateLiveDataRegistration(1, viewModelStation);
                    updateLiveDataRegistration(4, viewModelLocation);


                    if (viewModelStation != null) {
                        // read viewModel.station.getValue()
                        viewModelStationValue = viewModelStation.getValue();
                    }
                    if (viewModelLocation != null) {
                        // read viewModel.location.getValue()
                        viewModelLocationValue = viewModelLocation.getValue();
                    }
                // The station-only fields are extracted only under 0x1802. A location-only change
                // skips them, and the station views are not rewritten in that pass.
                if ((dirtyFlags & 0x1802L) != 0) {
                        boolean viewModelStationValueFullService = false;

                        // A null station leaves store name and address null and fullService false,
                        // so mboundView9 becomes GONE.
                        if (viewModelStationValue != null) {
                            // read viewModel.station.getValue().storeName
                            viewModelStationValueStoreName = viewModelStationValue.getStoreName();
                            // read viewModel.station.getValue().fullService
                            viewModelStationValueFullService = viewModelStationValue.isFullService();
                            // read viewModel.station.getValue().address
                            viewModelStationValueAddress = viewModelStationValue.getAddress();
                        }
                    if((dirtyFlags & 0x1802L) != 0) {
                        if(viewModelStationValueFullService) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }

                    // read viewModel.station.getValue().fullService ? View.VISIBLE : View.GONE
                    viewModelStationVISIBLEGONE = ((viewModelStationValueFullService) ? (0x00000000) : (0x00000008));
                }
            }
            // 0x19c4 adds the amount limit, wallets list and pump number bits (0x40, 0x80, 0x100)
            // to selectedWallet's 0x4, because the authorize button and both display texts also
            // need the selected wallet value.
            if ((dirtyFlags & 0x19c4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedWallet
                        viewModelSelectedWallet = viewModel.getSelectedWallet();
                    }
                    updateLiveDataRegistration(2, viewModelSelectedWallet);


                    if (viewModelSelectedWallet != null) {
                        // read viewModel.selectedWallet.getValue()
                        viewModelSelectedWalletValue = viewModelSelectedWallet.getValue();
                    }
                // Null sets 0x40000 and 0x100000, and non-null sets 0x20000 and 0x80000. Only
                // 0x80000 allows the subtitle to be read further down.
                if ((dirtyFlags & 0x1804L) != 0) {

                        // read viewModel.selectedWallet.getValue() == null
                        viewModelSelectedWalletValueNull = (viewModelSelectedWalletValue) == (null);
                    if((dirtyFlags & 0x1804L) != 0) {
                        if(viewModelSelectedWalletValueNull) {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x80000L;
                        }
                    }

                    // read viewModel.selectedWallet.getValue() == null ? View.GONE : View.VISIBLE
                    viewModelSelectedWalletValueGONEVISIBLE = ((viewModelSelectedWalletValueNull) ? (0x00000008) : (0x00000000));
                }
            }
            // A missing item is passed as null to all three car wash adapters.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.carWashItem
                        viewModelCarWashItem = viewModel.getCarWashItem();
                    }
                    updateLiveDataRegistration(3, viewModelCarWashItem);


                    if (viewModelCarWashItem != null) {
                        // read viewModel.carWashItem.getValue()
                        viewModelCarWashItemValue = viewModelCarWashItem.getValue();
                    }
            }
            // loading true gives progressBar 0 (VISIBLE) and gives 4 (INVISIBLE) to the scroll
            // content and mboundView27. False gives 8 and 0. The hidden content therefore keeps
            // its layout space.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(5, viewModelLoading);


                    // read safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                if((dirtyFlags & 0x1820L) != 0) {
                    if(viewModelLoadingValue) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }

                // read safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.GONE
                viewModelLoadingVISIBLEGONE = ((viewModelLoadingValue) ? (0x00000000) : (0x00000008));
                // read safeUnbox(viewModel.loading.getValue()) ? View.INVISIBLE : View.VISIBLE
                viewModelLoadingINVISIBLEVISIBLE = ((viewModelLoadingValue) ? (0x00000004) : (0x00000000));
            }
            // A null amount limit unboxes to false. The pump number is passed on as a possibly
            // null Integer.
            if ((dirtyFlags & 0x1944L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amountLimitLiveData
                        viewModelAmountLimitLiveData = viewModel.getAmountLimitLiveData();
                        // read viewModel.currentPumpNumber
                        viewModelCurrentPumpNumber = viewModel.getCurrentPumpNumber();
                    }
                    updateLiveDataRegistration(6, viewModelAmountLimitLiveData);
                    updateLiveDataRegistration(8, viewModelCurrentPumpNumber);


                    if (viewModelAmountLimitLiveData != null) {
                        // read viewModel.amountLimitLiveData.getValue()
                        viewModelAmountLimitLiveDataValue = viewModelAmountLimitLiveData.getValue();
                    }
                    if (viewModelCurrentPumpNumber != null) {
                        // read viewModel.currentPumpNumber.getValue()
                        viewModelCurrentPumpNumberValue = viewModelCurrentPumpNumber.getValue();
                    }


                    // read safeUnbox(viewModel.amountLimitLiveData.getValue())
                    viewModelAmountLimitReached = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAmountLimitLiveDataValue);
            }
            // Feeds the wallets Resource, together with the selected wallet read above, to the two
            // display-text adapters.
            if ((dirtyFlags & 0x1884L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.walletsLiveData
                        viewModelWalletsLiveData = viewModel.getWalletsLiveData();
                    }
                    updateLiveDataRegistration(7, viewModelWalletsLiveData);


                    if (viewModelWalletsLiveData != null) {
                        // read viewModel.walletsLiveData.getValue()
                        viewModelWalletsLiveDataValue = viewModelWalletsLiveData.getValue();
                    }
            }
        }
        // 0x80000 is set only when the selected wallet was non-null in this pass, so
        // getWalletSubtitle below is always called on a real wallet.
        if ((dirtyFlags & 0x80000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedWallet
                    viewModelSelectedWallet = viewModel.getSelectedWallet();
                }
                updateLiveDataRegistration(2, viewModelSelectedWallet);


                if (viewModelSelectedWallet != null) {
                    // read viewModel.selectedWallet.getValue()
                    viewModelSelectedWalletValue = viewModelSelectedWallet.getValue();
                }


                // Reads the subtitle from the wallet value fetched in this block.
                if (viewModelSelectedWalletValue != null) {
                    // read viewModel.selectedWallet.getValue().walletSubtitle
                    viewModelSelectedWalletWalletSubtitle = viewModelSelectedWalletValue.getWalletSubtitle();
                }


                // read viewModel.selectedWallet.getValue().walletSubtitle == null
                viewModelSelectedWalletWalletSubtitleNull = (viewModelSelectedWalletWalletSubtitle) == (null);
            // Records a null subtitle as 0x4000 and a non-null one as 0x2000. Only 0x2000 allows
            // the isEmpty call that follows.
            if((dirtyFlags & 0x80000L) != 0) {
                if(viewModelSelectedWalletWalletSubtitleNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // isEmpty is reached only for a non-null subtitle.
        if (((dirtyFlags & 0x2000L) != 0) && (viewModelSelectedWalletWalletSubtitle != null)) {

                // read viewModel.selectedWallet.getValue().walletSubtitle.empty
                viewModelSelectedWalletWalletSubtitleEmptyBoolean = viewModelSelectedWalletWalletSubtitle.isEmpty();
        }

        // read walletSubtitle == null ? true : walletSubtitle.empty
        viewModelSelectedWalletWalletSubtitleEmpty = ((dirtyFlags & 0x80000L) != 0) && ((viewModelSelectedWalletWalletSubtitleNull) ? (true) : (viewModelSelectedWalletWalletSubtitleEmptyBoolean));
        // Produces the final hide-price decision. A null wallet gives true (GONE). A wallet whose
        // subtitle is null or empty also gives true. A wallet with a non-empty subtitle gives
        // false (VISIBLE).
        if ((dirtyFlags & 0x1804L) != 0) {

                // read viewModel.selectedWallet.getValue() == null ? true : subtitle empty
                viewModelSelectedWalletWalletSubtitleEmpty = ((viewModelSelectedWalletValueNull) ? (true) : (viewModelSelectedWalletWalletSubtitleEmpty));
            if((dirtyFlags & 0x1804L) != 0) {
                if(viewModelSelectedWalletWalletSubtitleEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1000L) != 0) {
            // api target 1

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            // Click listeners are attached only in this setup block. Later passes without 0x1000
            // leave them in place and never detach them.
            this.buttonContinue.setOnClickListener(mCallback3);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonContinue, true);
            this.constraintlayoutCarwash.setOnClickListener(mCallback2);
            this.constraintlayoutWallet.setOnClickListener(mCallback1);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutAmount, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            // The root receives its own inset flags, distinct from those passed for the app bar at
            // the start of this block.
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView19, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.switchFillUp, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvAmount, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvBimWarning, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvPumpNumber, true);
        }
        // Rewritten whenever the selected wallet, pump number or amount limit bit is set, using
        // the values read in the 0x1944 and 0x19c4 blocks.
        if ((dirtyFlags & 0x1944L) != 0) {
            // api target 1

            com.p97.ui.payatpump.bindingadapters.PayAtPumpBindingAdapterKt.enableAuthorizeButton(this.buttonContinue, viewModelSelectedWalletValue, viewModelCurrentPumpNumberValue, viewModelAmountLimitReached);
        }
        // All station views are written together from the same station value, which may be null.
        if ((dirtyFlags & 0x1802L) != 0) {
            // api target 1

            com.p97.ui.payatpump.bindingadapters.PayAtPumpBindingAdapterKt.carwashButtonVisibility(this.constraintlayoutCarwash, viewModelStationValue);
            com.p97.ui.payatpump.bindingadapters.PayAtPumpBindingAdapterKt.brandImage(this.iVLogo, viewModelStationValue);
            this.mboundView9.setVisibility(viewModelStationVISIBLEGONE);
            com.p97.ui.payatpump.bindingadapters.PayAtPumpBindingAdapterKt.addressFullHome(this.textviewStoreaddress, viewModelStationValueAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewStoretitle, viewModelStationValueStoreName);
        }
        // One visibility value is applied to both divider2 and tvBimWarning.
        if ((dirtyFlags & 0x1200L) != 0) {
            // api target 1

            this.divider2.setVisibility(bimWarningVISIBLEGONE);
            this.tvBimWarning.setVisibility(bimWarningVISIBLEGONE);
        }
        // Each car wash adapter receives the same item value, which may be null.
        if ((dirtyFlags & 0x1808L) != 0) {
            // api target 1

            com.p97.ui.payatpump.bindingadapters.PayAtPumpBindingAdapterKt.carwashImage(this.imageviewCarwashArrow, viewModelCarWashItemValue);
            com.p97.ui.payatpump.bindingadapters.PayAtPumpBindingAdapterKt.carwashPrice(this.textviewCarwashSubtitle, viewModelCarWashItemValue);
            com.p97.ui.payatpump.bindingadapters.PayAtPumpBindingAdapterKt.carwashSubtitle(this.textviewCarwashTitle, viewModelCarWashItemValue);
        }
        // The icon is hidden (8) whenever no wallet is selected, even after
        // loadImageForPaymentItem has run.
        if ((dirtyFlags & 0x1804L) != 0) {
            // api target 1

            com.p97.ui.payatpump.bindingadapters.PayAtPumpBindingAdapterKt.loadImageForPaymentItem(this.imageviewWalletIcon, viewModelSelectedWalletValue);
            this.imageviewWalletIcon.setVisibility(viewModelSelectedWalletValueGONEVISIBLE);
            // Uses the combined empty-subtitle decision. The text of this view is set separately
            // by secondaryDisplayText under mask 0x1884.
            this.textviewPrice.setVisibility(viewModelSelectedWalletWalletSubtitleEmpty ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        // The same loadingWallets visibility is applied to all three wallet loading views.
        if ((dirtyFlags & 0x1801L) != 0) {
            // api target 1

            this.mboundView17.setVisibility(viewModelLoadingWalletsVISIBLEGONE);
            this.mboundView19.setVisibility(viewModelLoadingWalletsVISIBLEGONE);
            this.progressWallets.setVisibility(viewModelLoadingWalletsVISIBLEGONE);
        }
        // Content uses INVISIBLE/VISIBLE while the spinner uses VISIBLE/GONE, so the two always
        // show opposite states.
        if ((dirtyFlags & 0x1820L) != 0) {
            // api target 1

            this.mboundView27.setVisibility(viewModelLoadingINVISIBLEVISIBLE);
            this.nestedScrollView.setVisibility(viewModelLoadingINVISIBLEVISIBLE);
            this.progressBar.setVisibility(viewModelLoadingVISIBLEGONE);
        }
        // Both texts depend on the wallets Resource and the selected wallet, which are read under
        // 0x1884 and 0x19c4 respectively.
        if ((dirtyFlags & 0x1884L) != 0) {
            // api target 1

            com.p97.ui.payatpump.bindingadapters.PayAtPumpBindingAdapterKt.secondaryDisplayText(this.textviewPrice, viewModelWalletsLiveDataValue, viewModelSelectedWalletValue);
            com.p97.ui.payatpump.bindingadapters.PayAtPumpBindingAdapterKt.mainDisplayText(this.textviewTitle, viewModelWalletsLiveDataValue, viewModelSelectedWalletValue);
        }
        // Distance is written from the station and location values, either of which may be null.
        if ((dirtyFlags & 0x1812L) != 0) {
            // api target 1

            com.p97.ui.payatpump.bindingadapters.PayAtPumpBindingAdapterKt.setStationDistance(this.tvDistance, viewModelStationValue, viewModelLocationValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        
        switch(sourceId) {
            // Wallet container click: the view model is read at click time and the click does
            // nothing if none is bound.
            case 1: {
                // viewModel
                com.p97.ui.payatpump.PayAtPumpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.reloadWallets();
                }
                break;
            }
            // Car wash container click, with the same null guard.
            case 2: {
                // viewModel
                com.p97.ui.payatpump.PayAtPumpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openCarWashProduct();
                }
                break;
            }
            // Continue button click: authorize runs only when a view model is bound.
            case 3: {
                // viewModel
                com.p97.ui.payatpump.PayAtPumpViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.authorize();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
