/*
 * Drives fragment_create_passcode from six LiveData of CreatePasscodeViewModel by way of dirty
 * bits. setViewModel and invalidateAll set bits and request a rebind, and onFieldChange sets the
 * bit of whichever LiveData changed. executeBindings takes and clears the bits under the lock,
 * then refreshes only the views whose bits are set. Each refresh also re-registers its LiveData
 * slot, so the observers follow the current view model.
 */
package com.p97.authui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.authui.BR;
import com.p97.authui.R;

/** Binds the layout fragment_create_passcode: the view model's header (toolbar), title, hint, helper,
 * error and progress (bits: 0x1 progress, 0x2 hint, 0x4 header, 0x8 title, 0x10 helper, 0x20 error,
 * 0x40 view model replaced, 0x80 full rebind). */
public class FragmentCreatePasscodeBindingImpl extends FragmentCreatePasscodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.input_layout_passcode, 1);
        sViewsWithIds.put(R.id.inputPasscode, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView5;

    /**
     * Starts with every bit set; invalidateAll in the constructor then narrows it to the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentCreatePasscodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCreatePasscodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local field slots, matching LiveData indexes 0 to 5 in updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 5 has no entry in sViewsWithIds. It is the title text view, which this class
        // updates but does not expose as a field.
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L;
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
            setViewModel((com.p97.authui.updatephone.createpasscode.CreatePasscodeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.p97.authui.updatephone.createpasscode.CreatePasscodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every mask in executeBindings. A new view model therefore
            // refreshes all six views and moves each LiveData registration to the new model's
            // objects.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slots 0 to 5: progress, hint, header, title, helper, error
        if (localFieldId > 5 || fieldId != BR._all) return false;
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are copied and zeroed under the lock. A change that arrives during the
            // update then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.authui.updatephone.createpasscode.CreatePasscodeViewModel viewModel = mViewModel;
        // 0xc1 is bit 0x1 plus 0x40 and 0x80, so this block runs for a progress change, a new view
        // model or a full rebind.
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgress = viewModel != null ? viewModel.getProgress() : null;
            updateLiveDataRegistration(0, viewModelProgress);
            // safeUnbox turns a null value or a missing LiveData into false. The field then stays
            // enabled and the bar invisible until progress is true.
            boolean progress = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgress != null ? viewModelProgress.getValue() : null);
            this.inputLayoutPasscode.setEnabled(!progress);
            this.progressBar.setVisibility(progress ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // With no view model, the hint, header, title, helper and error all become null, which
            // clears what was shown.
            androidx.lifecycle.LiveData<java.lang.String> viewModelHint = viewModel != null ? viewModel.getHint() : null;
            updateLiveDataRegistration(1, viewModelHint);
            this.inputLayoutPasscode.setHint(viewModelHint != null ? viewModelHint.getValue() : null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.lifecycle.LiveData<java.lang.String> viewModelHeader = viewModel != null ? viewModel.getHeader() : null;
            updateLiveDataRegistration(2, viewModelHeader);
            this.toolbar.setTitle(viewModelHeader != null ? viewModelHeader.getValue() : null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = viewModel != null ? viewModel.getTitle() : null;
            updateLiveDataRegistration(3, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTitle != null ? viewModelTitle.getValue() : null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.lifecycle.LiveData<java.lang.String> viewModelHelper = viewModel != null ? viewModel.getHelper() : null;
            updateLiveDataRegistration(4, viewModelHelper);
            this.inputLayoutPasscode.setHelperText(viewModelHelper != null ? viewModelHelper.getValue() : null);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.lifecycle.LiveData<java.lang.String> viewModelErrorEvent = viewModel != null ? viewModel.getErrorEvent() : null;
            updateLiveDataRegistration(5, viewModelErrorEvent);
            // A null or empty error value clears the field's error; setInputError also accepts a
            // resource id.
            com.p97.authui.EditTextBindingAdapterKt.setInputError(this.inputLayoutPasscode, viewModelErrorEvent != null ? viewModelErrorEvent.getValue() : null);
        }
    }
}
