/*
 * Binds the Mapco sign-up screen's views to a MapcoSignUpViewModel, locking the form and showing a
 * progress bar while the model's loading LiveData holds true. Setting the view model, a change to
 * loading, or invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings
 * later reads and clears those bits and touches only the views the set bits cover. The styling
 * calls (translate, window insets, light navigation bar) run only on the invalidateAll bit, while
 * the enabled and visibility updates run on any of the three bits.
 */
package com.p97.authui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.authui.BR;
import com.p97.authui.R;

public class FragmentMapcoSignupBindingImpl extends FragmentMapcoSignupBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by binding
     * tag. Slots 13 to 21 are filled this way; the lower slots come from the layout's tagged
     * views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 13);
        sViewsWithIds.put(R.id.logoContainer, 14);
        sViewsWithIds.put(R.id.etCardNumber, 15);
        sViewsWithIds.put(R.id.etFirstName, 16);
        sViewsWithIds.put(R.id.etLastName, 17);
        sViewsWithIds.put(R.id.etEmail, 18);
        sViewsWithIds.put(R.id.etPassword, 19);
        sViewsWithIds.put(R.id.etConfirmPassword, 20);
        sViewsWithIds.put(R.id.termsContainer, 21);
    }
    /**
     * Root CoordinatorLayout from slot 0. The base class has no field for it, and it is the target
     * of the navigation-bar and insets adapters.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentMapcoSignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count, indices 0 through 21. It must cover the highest index in
        // sViewsWithIds and every index the private constructor reads, or those reads go out of
        // bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentMapcoSignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only slot 0, the loading LiveData, is
        // watched. Each array index must match the layout tag or sViewsWithIds entry for that
        // view; for example slot 15 is the card-number edit text registered by id above.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[14]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            );
        // Clears the tags the layout used to mark these views for lookup, so those views carry no
        // tag values afterwards. Views found only by id were never tagged and are not touched.
        this.appbarlayout.setTag(null);
        this.btnSignUp.setTag(null);
        this.cbTerms.setTag(null);
        this.etCardNumberLayout.setTag(null);
        this.etConfirmPasswordLayout.setTag(null);
        this.etEmailLayout.setTag(null);
        this.etFirstNameLayout.setTag(null);
        this.etLastNameLayout.setTag(null);
        this.etPasswordLayout.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressbar.setTag(null);
        this.tvTermsAndPrivacy.setTag(null);
        // Stores this binding on the root view, then forces a first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. Bit 0x4 lies inside the 0x7
                // mask, so this one bit makes executeBindings re-read loading as well as rerun the
                // styling calls.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed. This includes the all-ones start value held
            // before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here. Any other id returns false, which tells the
        // caller the value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.mapco.signup.MapcoSignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.authui.mapco.signup.MapcoSignUpViewModel ViewModel) {
        // Assigned before the flag is raised so the rebind sees the new model. A null model is
        // allowed and binds as not loading.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model as replaced, so executeBindings fetches loading from the new
            // model and moves the observer onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading LiveData registered in executeBindings; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // LiveData changes arrive as BR._all, so only that id sets bit 0x1. Returning true tells
        // the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that arrives while the views
        // are updating then sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean viewModelLoadingUnbox = false;
        com.p97.authui.mapco.signup.MapcoSignUpViewModel viewModel = mViewModel;
        boolean viewModelNotLoading = false;

        // Any of bits 0x1, 0x2 or 0x4 means loading may differ from the last bind and must be read
        // again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Runs even when viewModelLoading is null, so the observer in slot 0 always
                // follows the current model's LiveData and later value changes reach
                // onFieldChange.
                updateLiveDataRegistration(0, viewModelLoading);

                // safeUnbox turns a null model, null LiveData or null value into false. The
                // default state is therefore an enabled form with the progress bar hidden.
                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                viewModelLoadingUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLoadingUnbox) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                viewModelNotLoading = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelLoadingUnbox);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
                viewModelLoadingViewVISIBLEViewINVISIBLE = ((viewModelLoadingUnbox) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // Bit 0x4 is set only by invalidateAll. These calls therefore run on the first bind and on
        // explicit full refreshes, not on each loading change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnSignUp, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.etCardNumberLayout, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.etConfirmPasswordLayout, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.etEmailLayout, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.etFirstNameLayout, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.etLastNameLayout, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.etPasswordLayout, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.NavBarBindingAdapter.lightNavigationBar(this.mboundView0, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvTermsAndPrivacy, true);
        }
        // Example: loading set to true raises bit 0x1, so viewModelNotLoading is false, the
        // button, checkbox and six input layouts are disabled, and progressbar becomes VISIBLE.
        // False or null reverses all of this, and INVISIBLE keeps the bar's space in the layout.
        if ((dirtyFlags & 0x7L) != 0) {

            // Only the input layouts are disabled here, not the edit texts found by id; the terms
            // text view stays enabled.
            this.btnSignUp.setEnabled(viewModelNotLoading);
            this.cbTerms.setEnabled(viewModelNotLoading);
            this.etCardNumberLayout.setEnabled(viewModelNotLoading);
            this.etConfirmPasswordLayout.setEnabled(viewModelNotLoading);
            this.etEmailLayout.setEnabled(viewModelNotLoading);
            this.etFirstNameLayout.setEnabled(viewModelNotLoading);
            this.etLastNameLayout.setEnabled(viewModelNotLoading);
            this.etPasswordLayout.setEnabled(viewModelNotLoading);
            this.progressbar.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
