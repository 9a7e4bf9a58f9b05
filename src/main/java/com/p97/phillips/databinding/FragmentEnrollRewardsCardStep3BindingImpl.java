/*
 * Connects the step-3 layout to its view model. Four LiveData error values each feed the
 * input-error adapter of their own input layout: address, city, state and zip code. The second
 * address line only gets translation. setViewModel and the LiveData callbacks set bits and ask for
 * a rebind. executeBindings takes and clears those bits under the lock and runs only the blocks
 * whose mask matches a set bit. Every error block also tests the view-model bit 0x10 and the
 * full-pass bit 0x20, so replacing the view model re-reads all four errors.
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
 * Binds layout fragment_enroll_rewards_card_step3 (slots: bound views by their binding tags, then the views with ids).
 * Dirty flags:
 * 0x1 viewModel.addressInputError,
 * 0x2 viewModel.cityInputError,
 * 0x4 viewModel.stateInputError,
 * 0x8 viewModel.zipCodeInputError,
 * 0x10 view model replaced, 0x20 full pass (insets, translation).
 */
public class FragmentEnrollRewardsCardStep3BindingImpl extends FragmentEnrollRewardsCardStep3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-only views fill slots 10 to 17, after the ten tagged slots 0 to 9. The edit texts and
        // inputState are among them, so no input field itself carries a binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 10);
        sViewsWithIds.put(R.id.tvStep, 11);
        sViewsWithIds.put(R.id.inputAddress, 12);
        sViewsWithIds.put(R.id.inputAddress2, 13);
        sViewsWithIds.put(R.id.inputCity, 14);
        sViewsWithIds.put(R.id.inputState, 15);
        sViewsWithIds.put(R.id.inputZipCode, 16);
        sViewsWithIds.put(R.id.snackbar_container, 17);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    /**
     * Every bit is set at first; the constructor's invalidateAll then sets exactly 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentEnrollRewardsCardStep3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: 0 to 9 are found by binding tag and 10 to 17 by the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentEnrollRewardsCardStep3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, one per error LiveData, matching registrations 0 to 3 and the
        // localFieldId < 4 check in onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.FrameLayout) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to find each bound view.
        this.mboundView0.setTag(null);
        this.appbarlayout.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.inputLayoutAddress.setTag(null);
        this.inputLayoutAddress2.setTag(null);
        this.inputLayoutCity.setTag(null);
        this.inputLayoutState.setTag(null);
        this.inputLayoutZipCode.setTag(null);
        this.btnNext.setTag(null);
        // Lets a later bind or lookup on root return this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is in every mask in executeBindings, so a full pass refreshes all views
            // whatever bits were set before.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Locked because the flags are set from setViewModel and LiveData callbacks and
            // cleared in executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard.EnrollRewardsCardStep3ViewModel) variable);
            return true;
        }
        // Only viewModel is a variable of this layout; any other id is rejected.
        return false;
    }

    public void setViewModel(@Nullable com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard.EnrollRewardsCardStep3ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all four error masks but not in the full-pass test. The error observers
            // move to the new view model without re-applying insets or translation.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed LiveData reports its changes as BR._all, each under its own local field id.
        if (localFieldId < 4 && fieldId == BR._all) {
            synchronized(this) {
                // For example, a city error change arrives as localFieldId 1 and sets 1L << 1 =
                // 0x2. Only the 0x32 mask tests that bit, so just inputLayoutCity is refreshed.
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
            // Clearing inside the lock means a change during the update sets a new bit and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        // Read once, so every block below works on the same view model.
        com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard.EnrollRewardsCardStep3ViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Object> addressInputError = viewModel != null ? viewModel.getAddressInputError() : null;
            // Each registration uses the slot whose bit its mask tests. A null view model leaves
            // that slot unobserved and passes null to the adapter.
            updateLiveDataRegistration(0, addressInputError);
            com.p97.phillips.ui.bindingadapters.EditTextBindingAdapterKt.setInputError(this.inputLayoutAddress, addressInputError != null ? addressInputError.getValue() : null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Object> cityInputError = viewModel != null ? viewModel.getCityInputError() : null;
            updateLiveDataRegistration(1, cityInputError);
            com.p97.phillips.ui.bindingadapters.EditTextBindingAdapterKt.setInputError(this.inputLayoutCity, cityInputError != null ? cityInputError.getValue() : null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Object> stateInputError = viewModel != null ? viewModel.getStateInputError() : null;
            updateLiveDataRegistration(2, stateInputError);
            com.p97.phillips.ui.bindingadapters.EditTextBindingAdapterKt.setInputError(this.inputLayoutState, stateInputError != null ? stateInputError.getValue() : null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Object> zipCodeInputError = viewModel != null ? viewModel.getZipCodeInputError() : null;
            updateLiveDataRegistration(3, zipCodeInputError);
            com.p97.phillips.ui.bindingadapters.EditTextBindingAdapterKt.setInputError(this.inputLayoutZipCode, zipCodeInputError != null ? zipCodeInputError.getValue() : null);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on a full pass, because no observed value feeds insets or translation.
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView3, true);
            // Translation also covers inputLayoutAddress2, which has no error binding.
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutAddress, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutAddress2, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutCity, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutState, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutZipCode, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnNext, true);
        }
    }
}
