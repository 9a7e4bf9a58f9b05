/*
 * Connects the step-2 layout to its view model. The constructor finds the views. setViewModel and
 * the LiveData callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings then
 * takes and clears those bits under the lock and refreshes only the affected views. While loading
 * is true, both the Next button and the birthday input layout are disabled. The birthday error
 * value goes to the shared input-error adapter. Insets and translation run only on a full pass,
 * which invalidateAll asks for and the constructor triggers once.
 */
package com.p97.phillips.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.phillips.BR;
import com.p97.phillips.R;

/**
 * Binds layout fragment_enroll_rewards_card_step2 (slots: bound views by their binding tags, then the views with ids).
 * Dirty flags:
 * 0x1 viewModel.loading,
 * 0x2 viewModel.birthdayInputError,
 * 0x4 view model replaced, 0x8 full pass (insets, translation).
 */
public class FragmentEnrollRewardsCardStep2BindingImpl extends FragmentEnrollRewardsCardStep2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views have an id but no binding expression. Each id maps to its slot in the
        // bindings array, after the six tagged slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.tvStep, 7);
        sViewsWithIds.put(R.id.inputBirthday, 8);
        sViewsWithIds.put(R.id.snackbar_container, 9);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with the
     * full-pass bit 0x8 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentEnrollRewardsCardStep2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 to 5 are found by binding tag and 6 to 9 by the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentEnrollRewardsCardStep2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots. It matches the two LiveData registrations in
        // executeBindings and the localFieldId < 2 check in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.appbarlayout.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.inputLayoutBirthday.setTag(null);
        this.btnNext.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x8 is in every mask tested in executeBindings, so
            // a full pass refreshes all views anyway.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard.EnrollRewardsCardStep2ViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard.EnrollRewardsCardStep2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both the 0xd and 0xe masks. A new view model therefore re-reads loading
            // and birthdayInputError and moves both observers, but skips the full-pass block.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed LiveData reports its changes as BR._all, each under its own local field id.
        if (localFieldId < 2 && fieldId == BR._all) {
            synchronized(this) {
                // For example, a loading change arrives as localFieldId 0 and sets 0x1, which only
                // the 0xd block tests.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags inside the lock means a change that lands during the
            // update sets a fresh bit and gets its own pass.
            mDirtyFlags = 0;
        }
        com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard.EnrollRewardsCardStep2ViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> loading = viewModel != null ? viewModel.getLoading() : null;
            // Moves the observer in slot 0 to the current LiveData; with a null view model the
            // slot is left unobserved.
            updateLiveDataRegistration(0, loading);
            // safeUnbox turns a missing view model or a null value into false, so both controls
            // stay enabled.
            boolean isLoading = androidx.databinding.ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
            this.btnNext.setEnabled(!isLoading);
            this.inputLayoutBirthday.setEnabled(!isLoading);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.lifecycle.LiveData<java.lang.Object> birthdayInputError = viewModel != null ? viewModel.getBirthdayInputError() : null;
            updateLiveDataRegistration(1, birthdayInputError);
            com.p97.phillips.ui.bindingadapters.EditTextBindingAdapterKt.setInputError(this.inputLayoutBirthday, birthdayInputError != null ? birthdayInputError.getValue() : null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Nothing observed feeds the inset and translation calls, so they run only on a full
            // pass, never after a view model or LiveData change.
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView3, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutBirthday, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnNext, true);
        }
    }
}
