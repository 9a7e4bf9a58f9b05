/*
 * Binds the phone-number screen's views to its view model. The constructor maps the inflated views
 * into an indexed array, passes the named ones to the parent class and schedules a first pass. A
 * 64-bit dirty mask, guarded by this object's lock, records what needs refreshing: setViewModel,
 * the LiveData change callbacks and invalidateAll set bits in it. executeBindings snapshots and
 * clears the mask, re-reads the view model's loading and phoneInputError LiveData, moves its
 * observers onto them, and updates the progress bar, both buttons and the input error. A separate
 * bit drives one-time setup of insets handling, translations and the toolbar title.
 */
package com.p97.authui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.authui.BR;
import com.p97.authui.R;

public class FragmentP97idPhoneNumberBindingImpl extends FragmentP97idPhoneNumberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views without a binding expression are found by id and placed in slots 11 to 13 of the
     * 14-slot array built in the constructor; every other slot is filled from the binding tags in
     * the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 11);
        sViewsWithIds.put(R.id.phoneContentContainer, 12);
        sViewsWithIds.put(R.id.inputPhoneNumber, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentP97idPhoneNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 14 views, indexed either by
        // binding tag or by the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentP97idPhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved. Slot 0 holds the loading LiveData and slot 1 holds
        // phoneInputError, matching the ids used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Clearing each binding tag after mapping leaves those view tags free. setRootTag then
        // attaches this binding to the root so the library can find it from the view.
        this.appbarlayout.setTag(null);
        this.btnNext.setTag(null);
        this.btnRef.setTag(null);
        this.inputLayoutPhoneNumber.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (com.google.android.material.textview.MaterialTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.progressbar.setTag(null);
        this.tvVerificationCaption.setTag(null);
        setRootTag(root);
        // Construction ends with a full invalidation, so the first executeBindings runs both the
        // setup block and the data reads.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x20 alone forces a complete pass because both data
                // masks checked later (0x31 and 0x32) include it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view is stale, including a bit set by a change callback after
            // the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a caller setting variables
        // generically can tell the value was not applied.
        boolean variableSet = true;
        if (BR.insets == variableId) {
            setInsets((com.p97.uiutils.WindowInsetLiveDataManager.InsetData) variable);
        }
        else if (BR.view == variableId) {
            setView((com.p97.authui.p97identity.phone.PhoneNumberFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.p97identity.phone.PhoneNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInsets(@Nullable com.p97.uiutils.WindowInsetLiveDataManager.InsetData Insets) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads mInsets.
        this.mInsets = Insets;
    }

    @Override
    public void setView(@Nullable com.p97.authui.p97identity.phone.PhoneNumberFragment View) {
        // Stored only; executeBindings never reads mView.
        this.mView = View;
    }

    @Override
    public void setViewModel(@Nullable com.p97.authui.p97identity.phone.PhoneNumberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 marks a new view model. Because it belongs to both 0x31 and 0x32, the next
            // pass re-reads both LiveData fields and moves both observers to the new instance.
            mDirtyFlags |= 0x10L;
        }
        // Listeners on this binding's viewModel property are notified before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Returning true tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // A LiveData change arrives as BR._all. Bit 0x1 is in 0x31 but not in 0x32, so the next
        // pass refreshes only the loading-dependent views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelPhoneInputError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 belongs only to 0x32, so an error change re-runs just the
                    // input-error branch.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared in one locked step. A change that lands while views are
            // updating then sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.authui.p97identity.phone.PhoneNumberViewModel viewModel = mViewModel;
        int viewModelVmLoadingBooleanVisibile = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelPhoneInputError = null;
        boolean viewModelVmLoadingBoolean = false;
        boolean viewModelLoadingBoolean = false;
        java.lang.Boolean viewModelVmLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;
        java.lang.Object viewModelPhoneInputErrorValue = null;

        // 0x33 is the union of the two data groups: 0x31 (setup, view model, loading) and 0x32
        // (setup, view model, error).
        if ((dirtyFlags & 0x33L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Called even when the LiveData is null. The slot 0 observer moves to the
                    // current LiveData or is dropped, so an old view model's loading no longer
                    // triggers rebinds.
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelVmLoading = viewModelLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVmLoading);
                    // safeUnbox maps a missing view model, a null LiveData or an unset value to
                    // false. In that case the progress bar ends up INVISIBLE and both buttons
                    // enabled; with loading true the bar is VISIBLE and the buttons are disabled.
                    if((dirtyFlags & 0x31L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    viewModelVmLoadingBoolean = !androidxDatabindingViewDataBindingSafeUnboxViewModelLoading;
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
                viewModelVmLoadingBooleanVisibile = (androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()))
                viewModelLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVmLoadingBoolean);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneInputError
                        viewModelPhoneInputError = viewModel.getPhoneInputError();
                    }
                    // Same re-registration for slot 1. With no view model or no value, the error
                    // passed on stays null.
                    updateLiveDataRegistration(1, viewModelPhoneInputError);


                    if (viewModelPhoneInputError != null) {
                        // read viewModel.phoneInputError.getValue()
                        viewModelPhoneInputErrorValue = viewModelPhoneInputError.getValue();
                    }
            }
        }
        // Only invalidateAll sets 0x20, so this setup runs after construction or an explicit
        // invalidation, never on a data change.
        if ((dirtyFlags & 0x20L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnRef, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutPhoneNumber, true);
            // The toolbar title is read from a string resource and passed through the localization
            // helper, and the toolbar then also gets the translate adapter.
            this.materialtoolbar.setTitle(com.p97.i18n.utils.LocalizationUtilsKt.getLocalizedString(materialtoolbar.getResources().getString(R.string.p66_custom_phone_verification_title)));
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView1, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView6, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView8, false, false, false, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvVerificationCaption, true);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Both buttons take the negation of loading, so they cannot be tapped while the
            // progress bar is showing.
            this.btnNext.setEnabled(viewModelLoadingBoolean);
            this.btnRef.setEnabled(viewModelLoadingBoolean);
            this.progressbar.setVisibility(viewModelVmLoadingBooleanVisibile);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Receives null when there is no view model, no LiveData or no posted value; the
            // adapter decides what a null does to the layout.
            com.p97.authui.EditTextBindingAdapterKt.setInputError(this.inputLayoutPhoneNumber, viewModelPhoneInputErrorValue);
        }
    }
}
