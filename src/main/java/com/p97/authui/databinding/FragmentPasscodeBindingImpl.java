/*
 * Keeps the passcode screen in step with PasscodeViewModel in both directions. A new view model
 * sets a flag and requests a rebind, and each of six LiveData reports changes through
 * onFieldChange, which sets that slot's bit. executeBindings then takes and clears the flags,
 * re-registers all six observers on the current view model, and rewrites every observed view
 * property. It reinstalls the text watcher and the forgot click listener only when the view model
 * was replaced or everything was invalidated.
 */
package com.p97.authui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.authui.BR;
import com.p97.authui.R;

/**
 * Binds the layout fragment_passcode to PasscodeViewModel: the typed digits and the forgot button
 * go to the view model; the header, title, helper, hint, the forgot button's visibility and the
 * progress follow its LiveData (slots 0 to 5). Bits in mDirtyFlags: 0x3f those LiveData, 0x40
 * view model replaced, 0x80 full rebind.
 */
public class FragmentPasscodeBindingImpl extends FragmentPasscodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take indexes 1 to 6; index 0 is the root CoordinatorLayout, so mapBindings gets seven
     * slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.button_forgot, 1);
        sViewsWithIds.put(R.id.et_input, 2);
        sViewsWithIds.put(R.id.input_layout_password, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.textview_title, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * The constructor's invalidateAll replaces this with 0x80.
     */
    private long mDirtyFlags = -1L;

    public FragmentPasscodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPasscodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            setViewModel((com.p97.authui.p97identity.passcode.enterpasscode.PasscodeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.p97.authui.p97identity.passcode.enterpasscode.PasscodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 falls inside the 0xc0 mask, so the next pass rebuilds the listeners to call the
            // new view model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to bit 1 << n, so slots 0 to 5 give 0x1 to 0x20; for example, a new title
        // value on slot 1 sets 0x2. Any other field id, or a slot above 5, is ignored.
        if (fieldId != BR._all || localFieldId > 5) return false;
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    private static <T> T valueOf(androidx.lifecycle.LiveData<T> liveData) {
        // Null-safe read: a missing view model or LiveData yields null instead of throwing.
        return liveData != null ? liveData.getValue() : null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.p97.authui.p97identity.passcode.enterpasscode.PasscodeViewModel viewModel = mViewModel;
        // All six LiveData are fetched on every pass whatever bits are set, so the bits decide
        // when a pass runs but not which properties it writes.
        androidx.lifecycle.LiveData<String> header = viewModel != null ? viewModel.getHeader() : null;
        androidx.lifecycle.LiveData<String> title = viewModel != null ? viewModel.getTitle() : null;
        androidx.lifecycle.LiveData<String> helper = viewModel != null ? viewModel.getHelper() : null;
        androidx.lifecycle.LiveData<String> hint = viewModel != null ? viewModel.getHint() : null;
        androidx.lifecycle.LiveData<Boolean> forgotVisible = viewModel != null ? viewModel.isForgotVisible() : null;
        androidx.lifecycle.LiveData<Boolean> progress = viewModel != null ? viewModel.getProgress() : null;
        // The slot order must match the bits: header 0, title 1, helper 2, hint 3, forgot
        // visibility 4, progress 5. Registering null removes the old observer.
        updateLiveDataRegistration(0, header);
        updateLiveDataRegistration(1, title);
        updateLiveDataRegistration(2, helper);
        updateLiveDataRegistration(3, hint);
        updateLiveDataRegistration(4, forgotVisible);
        updateLiveDataRegistration(5, progress);
        // Trace: a title change sets 0x2, and since 0x2 & 0xc0 is 0, the listeners are kept and
        // only the property writes below run.
        if ((dirtyFlags & 0xc0L) != 0) {
            // With a null view model, every callback passed is null, so typed text reaches no view
            // model until one is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, null, null,
                viewModel == null ? null : s -> viewModel.onTextChanged(s.toString()), null);
            // With a null view model, the button is left with no click listener.
            this.buttonForgot.setOnClickListener(viewModel == null ? null : v -> viewModel.forgotPasscode());
        }
        this.toolbar.setTitle(valueOf(header));
        this.textviewTitle.setText(valueOf(title));
        this.inputLayoutPassword.setHelperText(valueOf(helper));
        this.inputLayoutPassword.setHint(valueOf(hint));
        // A null or false value hides the button with GONE, which also removes its space from the
        // layout.
        this.buttonForgot.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(valueOf(forgotVisible)) ? android.view.View.VISIBLE : android.view.View.GONE);
        // Uses the bar's own show and hide rather than setVisibility; a null value counts as false
        // and hides the bar.
        if (androidx.databinding.ViewDataBinding.safeUnbox(valueOf(progress))) this.progressBar.show(); else this.progressBar.hide();
    }
}
