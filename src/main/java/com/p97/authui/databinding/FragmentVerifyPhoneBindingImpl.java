/*
 * Concrete binding for the verify-phone layout that tracks one live value: the view model's
 * verification-code input error, shown on the code input layout. A new model raises 0x2 and asks
 * for a rebind, and an error change raises 0x1 via onFieldChange. executeBindings re-points the
 * slot-0 observer at the current model's error LiveData and passes its value to setInputError. The
 * two buttons and the toolbar are only found and exposed.
 */
package com.p97.authui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.authui.BR;
import com.p97.authui.R;

/** Binds the layout fragment_verify_phone: its views are found by id; the screen code fills them itself;
 * the code field shows the view model's input error (bits: 0x1 the error, 0x2 view model replaced, 0x4 full rebind). */
public class FragmentVerifyPhoneBindingImpl extends FragmentVerifyPhoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Indexes 1 to 5 must line up with the casts in the private constructor; index 0 is the
        // root.
        sViewsWithIds.put(R.id.button_next, 1);
        sViewsWithIds.put(R.id.button_resend, 2);
        sViewsWithIds.put(R.id.input_layout_verification_code, 3);
        sViewsWithIds.put(R.id.input_verification_code, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * The constructor's invalidateAll replaces this all-ones start with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentVerifyPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, slot 0, later bound to the error LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 forces one complete pass; executeBindings treats all non-zero flags the same.
            mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.updatephone.verifyphone.VerifyPhoneViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.p97.authui.updatephone.verifyphone.VerifyPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the model as replaced so the next pass reads the error from the new model and
            // moves the observer there.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Defers executeBindings to a later frame.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slot 0: the input error
        if (localFieldId != 0 || fieldId != BR._all) return false;
        // 0x1 notes that the error value changed.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // True tells the base class to schedule a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Swapping the flags out under the lock means a change arriving mid-pass queues bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With nothing pending, the pass ends here.
        if (dirtyFlags == 0) return;
        com.p97.authui.updatephone.verifyphone.VerifyPhoneViewModel viewModel = mViewModel;
        // A null model yields a null LiveData; the error is typed Object and goes to setInputError
        // unchanged.
        androidx.lifecycle.LiveData<java.lang.Object> viewModelInputError = viewModel != null ? viewModel.getVerificationCodeInputError() : null;
        // Moves slot 0 to the current LiveData, or clears it on null; its updates arrive only
        // after the binding gets a lifecycle owner.
        updateLiveDataRegistration(0, viewModelInputError);
        // A missing LiveData, a value not yet set and a stored null all reach setInputError as
        // null.
        com.p97.authui.EditTextBindingAdapterKt.setInputError(this.inputLayoutVerificationCode, viewModelInputError != null ? viewModelInputError.getValue() : null);
    }
}
