/*
 * Keeps the step-three screen aligned with its view model using a dirty-bit mask, so only the
 * views whose inputs changed are refreshed. setViewModel and the LiveData callbacks for loading
 * and pinInputError set bits. executeBindings takes the mask under the lock and re-reads and
 * re-observes the affected LiveData. It then sets the enabled state of the next button and PIN
 * input, the progress bar visibility and the PIN error. invalidateAll sets a bit that also runs
 * the one-time inset and translation setup, and the constructor calls it once every view is in
 * place.
 */
package com.p97.phillips.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.phillips.R;

public class FragmentAddRewardsCardStep3BindingImpl extends FragmentAddRewardsCardStep3Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no binding expressions take slots 7 to 10. Slots 0 to 6 come from the
        // views the layout marks for binding, for 11 slots in all.
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.tvStep, 8);
        sViewsWithIds.put(R.id.inputPin, 9);
        sViewsWithIds.put(R.id.snackbar_container, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentAddRewardsCardStep3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover indices 0 to 10 used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAddRewardsCardStep3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two watched LiveData slots: 0 for loading and 1 for pinInputError, the reverse
        // of the step-two binding's order.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clears the tags used to locate these views during mapping, now that the references are
        // held.
        this.appbarlayout.setTag(null);
        this.btnNext.setTag(null);
        this.inputLayoutPin.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.tvTitle.setTag(null);
        // invalidateAll must follow the assignments above, since it schedules the first
        // executeBindings, which touches every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 3 (0x8) is set. It lies in masks 0xd and 0xe, so the next pass
                // refreshes loading, the PIN error and the one-time setup together.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask means a pass is still owed, including the all-ones value the field
            // starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 36 is handled. Other ids return false, and a value of the wrong type
        // for 36 throws ClassCastException.
        if (36 == variableId) {
            setViewModel((com.p97.phillips.ui.loyalty.addrewards.addrewardscard.AddRewardsCardStep3ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.phillips.ui.loyalty.addrewards.addrewardscard.AddRewardsCardStep3ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) lies in both masks, so replacing the model, even with null, re-reads
            // both LiveData fields and moves the observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration, so slot 0 is loading
        // and slot 1 is pinInputError; any other slot reports nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPinInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only fieldId 0, the LiveData value itself, counts. It sets flag 0 (0x1), which falls in
        // 0xd, so a loading change refreshes the enabled state and progress bar but not the PIN
        // error.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPinInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelPinInputError, int fieldId) {
        // Flag 1 (0x2) falls in 0xe only, so an error change re-reads the PIN error without
        // touching the loading-driven views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock lets changes that arrive mid-pass set new
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object viewModelPinInputErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        com.p97.phillips.ui.loyalty.addrewards.addrewardscard.AddRewardsCardStep3ViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelPinInputError = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers flags 0, 2 and 3. A null model, LiveData or value unboxes to false, which
            // leaves the button and input enabled and the progress bar INVISIBLE. Loading true
            // gives VISIBLE and disables both.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
                viewModelLoadingViewVISIBLEViewINVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
            }
            // 0xe covers flags 1, 2 and 3: an error change, a new model or a full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.pinInputError
                    viewModelPinInputError = viewModel.getPinInputError();
                }
                // Called even with a null LiveData so slot 1 always follows the current model.
                updateLiveDataRegistration(1, viewModelPinInputError);


                if (viewModelPinInputError != null) {
                    // read viewModel.pinInputError.getValue()
                    viewModelPinInputErrorGetValue = viewModelPinInputError.getValue();
                }
            }
        }
        // Only invalidateAll sets flag 3, so insets and translations are applied on full
        // invalidation, not on LiveData changes.
        if ((0x8L & dirtyFlags) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutPin, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvTitle, true);
        }
        // Keyed on 0xd because these three views depend only on loading.
        if ((0xdL & dirtyFlags) != 0) {

            this.btnNext.setEnabled(!androidxDatabindingViewDataBindingSafeUnboxViewModelLoading);
            this.inputLayoutPin.setEnabled(!androidxDatabindingViewDataBindingSafeUnboxViewModelLoading);
            // INVISIBLE rather than GONE keeps the bar's space in the layout while it is hidden.
            this.progressBar.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
        }
        // The error value, possibly null, is handed straight to setInputError.
        if ((dirtyFlags & 0xeL) != 0) {

            com.p97.phillips.ui.bindingadapters.EditTextBindingAdapterKt.setInputError(this.inputLayoutPin, viewModelPinInputErrorGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.pinInputError
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(viewModel.loading.getValue()) is false
        flag 5 (0x20L): safeUnbox(viewModel.loading.getValue()) is true
    flag mapping end*/
}
