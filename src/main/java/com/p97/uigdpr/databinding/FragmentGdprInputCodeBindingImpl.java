/*
 * Concrete binding for the SMS code screen. It watches two LiveData values of the view model,
 * loading in slot 0 and the code error in slot 1. On each pass it disables the next button and
 * shows the progress bar while loading, and passes the error to setInputError; on the first pass
 * it also applies insets and translation. Setting the view model, a LiveData change and
 * invalidateAll each set their own dirty bit and request a rebind. executeBindings takes and
 * clears the bits under the object lock and reruns only the parts whose mask they hit.
 */
package com.p97.uigdpr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.uigdpr.BR;
import com.p97.uigdpr.R;

/**
 * Binds fragment_gdpr_input_code. Dirty flags: 0x1 viewModel.loading, 0x2
 * viewModel.verificationCodeInputError, 0x4 viewModel, 0x8 full pass (insets, translation).
 */
public class FragmentGdprInputCodeBindingImpl extends FragmentGdprInputCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the code input has an id without a binding tag, and slot 8 is reserved for it.
        sViewsWithIds.put(R.id.inputVerificationCode, 8);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    private long mDirtyFlags = -1L;

    public FragmentGdprInputCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 root, 1 app bar, 2 toolbar, 3 text, 4 input layout, 5 next, 6 resend, 7
        // progress, 8 code input.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentGdprInputCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: the loading and error LiveData, which executeBindings registers as
        // 0 and 1.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[7]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.buttonNext.setTag(null);
        this.buttonResend.setTag(null);
        this.inputLayoutVerificationCode.setTag(null);
        this.materialtoolbar.setTag(null);
        this.progressbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.view == variableId) {
            setView((com.p97.uigdpr.inputcode.InputCodeFragment) variable);
            return true;
        }
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.uigdpr.inputcode.InputCodeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setView(@Nullable com.p97.uigdpr.inputcode.InputCodeFragment View) {
        // The value is only stored: it sets no dirty bit, requests no rebind, and executeBindings
        // never reads it.
        this.mView = View;
    }

    @Override
    public void setViewModel(@Nullable com.p97.uigdpr.inputcode.InputCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in both the loading mask 0xd and the error mask 0xe, so a new model
            // re-registers both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reacts only to whole-value changes, which is how a LiveData update arrives.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Slot 0, the loading LiveData, sets 0x1; slot 1, the error LiveData, sets 0x2.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.uigdpr.inputcode.InputCodeViewModel viewModel = mViewModel;
        boolean loading = false;
        Object codeInputError = null;
        // For example, a loading update sets 0x1: 0x1 & 0xd is nonzero but 0x1 & 0xe is 0, so only
        // this branch and its view update run.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.lifecycle.MutableLiveData<Boolean> viewModelLoading = viewModel != null ? viewModel.getLoading() : null;
            // Registering a null LiveData drops the old observer, so a cleared model stops
            // updates.
            updateLiveDataRegistration(0, viewModelLoading);
            // A null model, a null LiveData or a null value all unbox to false.
            loading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.lifecycle.LiveData<Object> viewModelError = viewModel != null ? viewModel.getVerificationCodeInputError() : null;
            updateLiveDataRegistration(1, viewModelError);
            codeInputError = viewModelError != null ? viewModelError.getValue() : null;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView1, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView3, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutVerificationCode, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonResend, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.buttonNext.setEnabled(!loading);
            // INVISIBLE rather than GONE keeps the bar's space, so the layout does not shift.
            this.progressbar.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Passed as it is, null included when there is no model or no error value.
            com.p97.authui.EditTextBindingAdapterKt.setInputError(this.inputLayoutVerificationCode, codeInputError);
        }
    }
}
