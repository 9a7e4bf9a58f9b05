/*
 * Drives two of the phone verification screen's views from VerifyCodeViewModel: the progress bar
 * follows the loading LiveData, and the code field's layout shows the verification-code input
 * error. setViewModel marks the binding dirty and requests a rebind, and LiveData changes arrive
 * through onFieldChange, which sets one bit per slot. executeBindings then takes and clears the
 * flags, refreshes only the views whose masks match, and re-registers the observers on the current
 * view model's LiveData.
 */
package com.p97.authui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.authui.BR;
import com.p97.authui.R;

/**
 * Binds the layout fragment_p97id_verify_phone: its views are found by id; the code field shows the
 * view model's input error and the progress bar its loading state. Bits in mDirtyFlags: 0x1
 * loading, 0x2 verificationCodeInputError, 0x4 view model replaced, 0x8 full rebind.
 */
public class FragmentP97idVerifyPhoneBindingImpl extends FragmentP97idVerifyPhoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take indexes 1 to 8 in the mapBindings array; index 0 is the root, hence nine entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.button_next, 1);
        sViewsWithIds.put(R.id.button_resend, 2);
        sViewsWithIds.put(R.id.input_layout_verification_code, 3);
        sViewsWithIds.put(R.id.input_verification_code, 4);
        sViewsWithIds.put(R.id.materialtoolbar, 5);
        sViewsWithIds.put(R.id.progressbar, 6);
        sViewsWithIds.put(R.id.tv_code_caption, 7);
        sViewsWithIds.put(R.id.tv_phone_disclaimer, 8);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * The constructor's invalidateAll replaces this -1 start with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentP97idVerifyPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentP97idVerifyPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local slots match the two updateLiveDataRegistration calls in executeBindings.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            setView((com.p97.authui.p97identity.phone.VerifyCodeFragment) variable);
            return true;
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.p97identity.phone.VerifyCodeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setView(@Nullable com.p97.authui.p97identity.phone.VerifyCodeFragment View) {
        // Only stores the fragment; executeBindings never reads it, so no rebind is requested.
        this.mView = View;
    }

    @Override
    public void setViewModel(@Nullable com.p97.authui.p97identity.phone.VerifyCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside both masks used by executeBindings, so a new view model refreshes
            // both the progress bar and the error.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slot 0 is loading, slot 1 the code's input error
        if (fieldId != BR._all || localFieldId > 1) return false;
        // Example: a new loading value arrives on slot 0 and sets 0x1. Since 0x1 & 0xe is 0, the
        // next pass updates only the progress bar.
        synchronized(this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during the pass sets
            // fresh bits and leads to another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.authui.p97identity.phone.VerifyCodeViewModel viewModel = mViewModel;
        // 0xd combines 0x1, 0x4 and 0x8: a loading change, a new view model or a full rebind.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = viewModel != null ? viewModel.getLoading() : null;
            // Re-registering slot 0 on each pass moves the observer to the current view model's
            // LiveData; passing null drops the old observer.
            updateLiveDataRegistration(0, viewModelLoading);
            // safeUnbox turns a missing or null value into false, so the bar starts hidden;
            // INVISIBLE still keeps its space in the layout.
            boolean loading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            this.progressbar.setVisibility(loading ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        }
        // 0xe combines 0x2, 0x4 and 0x8: an error change, a new view model or a full rebind.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.lifecycle.LiveData<java.lang.Object> viewModelInputError = viewModel != null ? viewModel.getVerificationCodeInputError() : null;
            updateLiveDataRegistration(1, viewModelInputError);
            // A missing view model, LiveData or value all pass null to setInputError.
            com.p97.authui.EditTextBindingAdapterKt.setInputError(this.inputLayoutVerificationCode, viewModelInputError != null ? viewModelInputError.getValue() : null);
        }
    }
}
