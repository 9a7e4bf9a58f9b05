/*
 * Keeps the first enrollment step's views in step with its view model through Android data
 * binding. The model's three LiveData error values, for last name, first name and prefix, are
 * observed in slots 0 to 2. A change in any of them, a new view model or a full invalidation sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings then reads and clears the bits and
 * pushes each error into its input layout. It updates only the layouts whose bits are set, and
 * runs the inset and translation adapters only on a full invalidation.
 */
package com.p97.phillips.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.p97.phillips.R;
import com.p97.uiutils.InsetsBindingAdapter;

public class FragmentEnrollRewardsCardStep1BindingImpl extends FragmentEnrollRewardsCardStep1Binding {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, mapped to slots 8 through 13; the views
        // with binding tags fill slots 0 through 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.tvStep, 9);
        sViewsWithIds.put(R.id.inputPrefix, 10);
        sViewsWithIds.put(R.id.inputFirstName, 11);
        sViewsWithIds.put(R.id.inputLastName, 12);
        sViewsWithIds.put(R.id.snackbar_container, 13);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * A text view with no public field, held here because the translation adapter applied on full
     * invalidation needs it.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;

    /**
     * 14 slots cover every index from 0 through 13 that the private constructor reads.
     */
    public FragmentEnrollRewardsCardStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentEnrollRewardsCardStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots are reserved: 0 for the last-name error, 1 for the first-name error
        // and 2 for the prefix error; a view at an unexpected index fails its cast with
        // ClassCastException.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[10]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.FrameLayout) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        // Tags are cleared only on views found through binding tags; the id-only views in slots 8
        // to 13 keep theirs.
        this.appbarlayout.setTag(null);
        this.btnNext.setTag(null);
        this.inputLayoutFirstName.setTag(null);
        this.inputLayoutLastName.setTag(null);
        this.inputLayoutPrefix.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * A full invalidation uses bit 0x10, which every update mask (0x19, 0x1a, 0x1c) includes, so
     * the next pass redoes all three errors and the one-time adapters.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit waits for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 36, the id that setViewModel passes to notifyPropertyChanged; any
     * other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (36 == variableId) {
            setViewModel((com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard.EnrollRewardsCardStep1ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 appears in all three error masks, so a new model, or null, makes the next pass
     * re-read every error; with null each layout receives a null error.
     */
    @Override
    public void setViewModel(@Nullable com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard.EnrollRewardsCardStep1ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    /**
     * Slot numbers match the updateLiveDataRegistration calls in executeBindings, and only these
     * three slots are handled; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLastNameInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModelFirstNameInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModelPrefixInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 marks the last-name error; only fieldId 0 counts as a change.
     */
    private boolean onChangeViewModelLastNameInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelLastNameInputError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 marks the first-name error and is read through the 0x1a mask.
     */
    private boolean onChangeViewModelFirstNameInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelFirstNameInputError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 marks the prefix error and is read through the 0x1c mask.
     */
    private boolean onChangeViewModelPrefixInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelPrefixInputError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so changes that arrive during this pass set
        // new bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object viewModelLastNameInputErrorGet = null;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelPrefixInputError = null;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelLastNameInputError = null;
        java.lang.Object viewModelFirstNameInputErrorGet = null;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelFirstNameInputError = null;
        java.lang.Object viewModelPrefixInputErrorGet = null;
        com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard.EnrollRewardsCardStep1ViewModel viewModel = mViewModel;

        // Example: a new first-name error sets only 0x2. 0x2 & 0x1a is nonzero, but 0x2 & 0x19 and
        // 0x2 & 0x1c are zero, so only the first-name LiveData is re-read and only
        // inputLayoutFirstName is updated, and the 0x10 adapters are skipped.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.lastNameInputError
                    viewModelLastNameInputError = viewModel.getLastNameInputError();
                }
                // Registering even a null LiveData re-points slot 0, so a replaced view model's
                // last-name error no longer drives this view.
                updateLiveDataRegistration(0, viewModelLastNameInputError);


                if (viewModelLastNameInputError != null) {
                    // read viewModel.lastNameInputError.getValue()
                    viewModelLastNameInputErrorGet = viewModelLastNameInputError.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.firstNameInputError
                    viewModelFirstNameInputError = viewModel.getFirstNameInputError();
                }
                // Slot 1 is re-pointed the same way for the first-name error.
                updateLiveDataRegistration(1, viewModelFirstNameInputError);


                if (viewModelFirstNameInputError != null) {
                    // read viewModel.firstNameInputError.getValue()
                    viewModelFirstNameInputErrorGet = viewModelFirstNameInputError.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.prefixInputError
                    viewModelPrefixInputError = viewModel.getPrefixInputError();
                }
                // Slot 2 is re-pointed the same way for the prefix error.
                updateLiveDataRegistration(2, viewModelPrefixInputError);


                if (viewModelPrefixInputError != null) {
                    // read viewModel.prefixInputError.getValue()
                    viewModelPrefixInputErrorGet = viewModelPrefixInputError.getValue();
                }
            }
        }
        // Runs only when bit 0x10 is set, from the constructor or invalidateAll, so insets and
        // translation are applied once per full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutFirstName, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutLastName, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutPrefix, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView3, true);
        }
        // Each setter is guarded by the same mask as its read above, so it always receives a value
        // read in this pass; the three updates do not depend on one another.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.p97.phillips.ui.bindingadapters.EditTextBindingAdapterKt.setInputError(this.inputLayoutFirstName, viewModelFirstNameInputErrorGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.p97.phillips.ui.bindingadapters.EditTextBindingAdapterKt.setInputError(this.inputLayoutLastName, viewModelLastNameInputErrorGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.p97.phillips.ui.bindingadapters.EditTextBindingAdapterKt.setInputError(this.inputLayoutPrefix, viewModelPrefixInputErrorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
