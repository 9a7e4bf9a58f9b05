/*
 * Implements the phone-editing screen binding: the constructor maps ten views from the inflated
 * layout, then a full invalidation schedules the first executeBindings pass. Setting the view
 * model, or a change in its loading or phoneInputError LiveData, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears those bits under the lock, reads only the
 * values the set bits cover, and pushes them into the views. Loading drives the Next button's
 * enabled state and the progress bar's visibility, and phoneInputError drives the input layout's
 * error. The translation and window-inset adapters, whose arguments are constants, run only on a
 * full rebind.
 */
package com.p97.uiuserprofile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.uiuserprofile.BR;
import com.p97.uiuserprofile.R;

public class FragmentEditPhoneBindingImpl extends FragmentEditPhoneBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding tag get fixed slots in the bindings array:
        // container at 8 and inputPhoneNumber at 9, after the tagged views at 0 to 7. The array
        // size of 10 passed in the constructor must cover these indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.inputPhoneNumber, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView5;

    public FragmentEditPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills a 10-slot array, and the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEditPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 for the loading LiveData and slot 1
        // for phoneInputError. These match the ids used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[7]
            );
        // Clears the tag markers that mapBindings used to find each bound view.
        this.appbarlayout.setTag(null);
        this.btnNext.setTag(null);
        this.inputLayoutPhoneNumber.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.progressbar.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with only the full-rebind bit 0x8. That bit still
        // makes every branch of executeBindings run, because 0x8 falls inside the 0xd, 0xe and 0x8
        // masks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Schedules a later executeBindings pass rather than binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a LiveData change that has not
            // been applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, so the caller knows this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.uiuserprofile.personalinfo.EditPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.p97.uiuserprofile.personalinfo.EditPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 sits in both the 0xd and 0xe masks, so a new view model rereads both loading
            // and phoneInputError and re-registers their observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot numbers match the first argument of updateLiveDataRegistration in
                // executeBindings.
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1 and returns true; any other field id
        // returns false and triggers no rebind.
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
                    // Sets bit 0x2, which only the 0xe mask covers, so a new error leaves the
                    // button, the progress bar and the translations untouched.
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
            // Taking and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.uiuserprofile.personalinfo.EditPhoneViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Object viewModelPhoneInputError = null;
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewModelInputPhoneEnableInputPhoneEnableZero = false;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelPhoneInputError1 = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers loading (0x1), viewModel (0x4) and full rebind (0x8). For example, a
            // loading change sets only 0x1: 0x1 & 0xd is nonzero, so this branch runs, while 0x1 &
            // 0xe and 0x1 & 0x8 are zero, so the error and translation steps are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Points the slot 0 observer at the current loading LiveData. When the view
                    // model is null, this passes null, which drops any observer on an earlier
                    // LiveData.
                    updateLiveDataRegistration(0, viewModelLoading);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                // Records which side of the loading condition was taken in the local copy of the
                // flags: 0x20 for true, 0x10 for false.
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewModelInputPhoneEnableInputPhoneEnableZero = (!androidxDatabindingViewDataBindingSafeUnboxViewModelLoading);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelLoadingViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Mask 0xe covers phoneInputError (0x2), viewModel (0x4) and full rebind (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneInputError
                        viewModelPhoneInputError1 = viewModel.getPhoneInputError();
                    }
                    // The slot 1 observer follows the current phoneInputError LiveData, or is
                    // dropped when that LiveData is null.
                    updateLiveDataRegistration(1, viewModelPhoneInputError1);


                    // With no view model or no LiveData, the error stays null and setInputError
                    // receives null.
                    if (viewModelPhoneInputError1 != null) {
                        // read viewModel.phoneInputError.getValue()
                        viewModelPhoneInputError = viewModelPhoneInputError1.getValue();
                    }
            }
        }
        // These adapters take only constant arguments, so they run once per full rebind and not on
        // LiveData changes.
        if ((dirtyFlags & 0x8L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutPhoneNumber, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView3, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView5, true);
        }
        // When loading is true, the button is disabled and the progress bar is VISIBLE. When
        // loading is false, or the view model or value is null (safeUnbox yields false), the
        // button is enabled and the bar is INVISIBLE, so it keeps its layout space.
        if ((dirtyFlags & 0xdL) != 0) {

            this.btnNext.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewModelInputPhoneEnableInputPhoneEnableZero);
            this.progressbar.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The raw Object value is passed through unchanged, and setInputError decides how to
            // show it.
            com.p97.authui.EditTextBindingAdapterKt.setInputError(this.inputLayoutPhoneNumber, viewModelPhoneInputError);
        }
    }
    // dirty flag
    // 0x1L: viewModel.loading, 0x2L: viewModel.phoneInputError, 0x4L: viewModel, 0x8L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
