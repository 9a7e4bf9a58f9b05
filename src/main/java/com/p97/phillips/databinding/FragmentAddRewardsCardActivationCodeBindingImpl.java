/*
 * Keeps the activation-code form in step with its view model. The loading LiveData decides whether
 * the next button and code field are enabled and whether the progress bar shows, and the
 * codeInputError value is passed to the code field's error adapter. The two LiveData values are
 * observed as local fields 0 and 1. Their changes reach onFieldChange, which sets a dirty bit and
 * returns true so that a rebind follows. executeBindings snapshots and clears the bits, re-reads
 * only the values whose bits are set, and after invalidateAll also runs the inset and translation
 * setup. Bits: 0x1 loading, 0x2 error, 0x4 view model replaced, 0x8 full rebind.
 */
package com.p97.phillips.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.phillips.R;

public class FragmentAddRewardsCardActivationCodeBindingImpl extends FragmentAddRewardsCardActivationCodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Three views located by resource id fill slots 7, 8 and 9 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.inputCode, 8);
        sViewsWithIds.put(R.id.snackbar_container, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentAddRewardsCardActivationCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 10 covers slots 0 to 9, the highest index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAddRewardsCardActivationCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for loading and slot 1 for codeInputError, matching the ids
        // used in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.appbarlayout.setTag(null);
        this.btnNext.setTag(null);
        this.inputLayoutCode.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough. Masks 0xd and 0xe both contain it, so a full rebind also
                // re-reads loading and the error.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 36 is handled, and other ids return false.
        if (36 == variableId) {
            setViewModel((com.p97.phillips.ui.loyalty.addrewards.addrewardscard.AddRewardsCardActivationCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.phillips.ui.loyalty.addrewards.addrewardscard.AddRewardsCardActivationCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe. A new view model therefore re-reads both LiveData values
            // and re-registers them from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These casts rely on slot 0 being registered only with loading and slot 1 only
                // with codeInputError.
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCodeInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only fieldId 0 marks the value dirty. Any other id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelCodeInputError, int fieldId) {
        // Same rule as for loading, but it sets bit 0x2 so that only the error adapter reruns.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a LiveData change during this pass sets fresh bits and
            // leads to another pass instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelLoadingGetValueBoolean = false;
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelCodeInputError = null;
        boolean viewModelLoadingGetValueViewBooleanTrueBooleanFalse = false;
        java.lang.Object viewModelCodeInputErrorGetValue = null;
        com.p97.phillips.ui.loyalty.addrewards.addrewardscard.AddRewardsCardActivationCodeViewModel viewModel = mViewModel;

        // 0xf covers all four bits. The value reads are skipped when none of them is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x8 | 0x4 | 0x1, so this runs on a full rebind, a new view model or a loading
            // change.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.loading
                    viewModelLoading = (viewModel != null) ? viewModel.getLoading() : null;
                    // Observes this LiveData as local field 0, so that its changes reach
                    // onChangeViewModelLoading.
                    updateLiveDataRegistration(0, viewModelLoading);


                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue(): null);
                    // Bits 0x20 and 0x10 go only into the local copy and record which branch of
                    // the loading test was taken.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelLoadingGetValueBoolean) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // read !viewModel.loading.getValue()
                    viewModelLoadingGetValueViewBooleanTrueBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelLoadingGetValueBoolean);
                    // read viewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelLoadingViewVISIBLEViewINVISIBLE = ((viewModelLoadingGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

                // 0xe = 0x8 | 0x4 | 0x2, so this runs on a full rebind, a new view model or an
                // error change.
                if ((dirtyFlags & 0xeL) != 0) {

                        // read viewModel.codeInputError
                        viewModelCodeInputError = (viewModel != null) ? viewModel.getCodeInputError() : null;
                        // Observes the error LiveData as local field 1. Its value stays an Object,
                        // is null when there is no view model, LiveData or value, and is passed on
                        // unchanged.
                        updateLiveDataRegistration(1, viewModelCodeInputError);


                        // read viewModel.codeInputError.getValue()
                        viewModelCodeInputErrorGetValue = (viewModelCodeInputError != null) ? viewModelCodeInputError.getValue() : null;
                }
        }
        // One-time setup that runs only after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutCode, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvTitle, true);
        }
        // For example, loading true gives enabled false and VISIBLE. A loading value that is false
        // or null unboxes to false, which gives enabled true and INVISIBLE, so the bar keeps its
        // space in the layout.
        if ((dirtyFlags & 0xdL) != 0) {
            this.btnNext.setEnabled(viewModelLoadingGetValueViewBooleanTrueBooleanFalse);
            this.inputLayoutCode.setEnabled(viewModelLoadingGetValueViewBooleanTrueBooleanFalse);
            this.progressBar.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
        }
        // Passes the current error value, including null, to the input layout.
        if ((dirtyFlags & 0xeL) != 0) {
            com.p97.phillips.ui.bindingadapters.EditTextBindingAdapterKt.setInputError(this.inputLayoutCode, viewModelCodeInputErrorGetValue);
        }
    }
}
