/*
 * Binds the email-and-password login layout to a LoginViewModel. The loading flag enables the two
 * buttons and shows the progress bar, and the email and password error values feed the two input
 * layouts. Setters and LiveData callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object lock, re-reads only the
 * changed values and pushes them into the views. Bit 0x1 is loading, 0x2 the email error, 0x4 the
 * password error, 0x10 a new view model and 0x20 a full refresh, which also runs the inset and
 * translation adapters.
 */
package com.p97.authui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.authui.BR;
import com.p97.authui.R;

/**
 * Concrete binding for this layout: its constructor locates all 18 views, hands the public ones to
 * FragmentP97idLoginBinding and schedules the first bind. The three observed LiveData sources use
 * local field ids 0 (loading), 1 (email error) and 2 (password error).
 */
public class FragmentP97idLoginBindingImpl extends FragmentP97idLoginBinding {

    /**
     * The layout includes no other binding layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to slots 12 to 17 of the bindings
     * array; slots 0 to 11 are found through the binding tags on bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 12);
        sViewsWithIds.put(R.id.edittext_email, 13);
        sViewsWithIds.put(R.id.edittext_password, 14);
        sViewsWithIds.put(R.id.imageview_fingerprint, 15);
        sViewsWithIds.put(R.id.relativelayout_enable_biometrics, 16);
        sViewsWithIds.put(R.id.switch_enable_biometrics, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Coordinator layout at slot 1, kept privately only so the full refresh can apply window
     * insets to it.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    /**
     * Frame layout at slot 10, likewise kept only for its insets adapter call.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView10;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills an array of 18 slots, one for each index 0 to 17 cast
     * below, and then the private constructor takes over.
     */
    public FragmentP97idLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed up is the number of observed LiveData fields, matching local ids 0 to 2 in
     * updateLiveDataRegistration and onFieldChange. The casts must follow the slot numbers in
     * sViewsWithIds and the layout's tags, so any change to the layout shifts these indices.
     */
    private FragmentP97idLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[9]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags removes the binding markers mapBindings used to find these views.
        this.appbarlayout.setTag(null);
        this.buttonForgotPassword.setTag(null);
        this.buttonNext.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.progressbar.setTag(null);
        this.textinputlayoutEmail.setTag(null);
        this.textinputlayoutPassword.setTag(null);
        this.textviewBiometricsDescription.setTag(null);
        this.textviewEnableBiometricsTitle.setTag(null);
        // Records this binding on the root view so the library can look the binding up from that
        // view later.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x20 and requests a rebind, so the first
        // executeBindings applies every adapter and reads every view-model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing drops pending bits without loss, because 0x20 is contained
        // in every mask executeBindings tests: 0x37, 0x31, 0x32 and 0x34.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any bit is set, including right after construction or invalidateAll, until
        // executeBindings clears them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.view and BR.viewModel, so the caller learns the
        // variable does not belong to this layout; an object of the wrong type for a known id
        // fails at the cast.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.authui.p97identity.login.LoginFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.p97identity.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the fragment; no bit is set and no rebind is requested, since no expression in
     * executeBindings reads mView.
     */
    public void setView(@Nullable com.p97.authui.p97identity.login.LoginFragment View) {
        this.mView = View;
    }

    /**
     * Bit 0x10 is part of every value mask, so the next pass re-reads loading and both error
     * values from the new object and re-registers their observers. A null view model is accepted:
     * the buttons end enabled, the progress bar invisible and both errors null.
     */
    public void setViewModel(@Nullable com.p97.authui.p97identity.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Listeners on this binding's BR.viewModel property hear of the swap first; the views
        // themselves only change on the rebind that follows.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a LiveData change by the local id given at registration; true tells the base
        // class the views need a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmailInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModelPasswordInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // LiveData changes are reported with BR._all, so this marks bit 0x1 and accepts; any other
        // field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelEmailInputError, int fieldId) {
        // Same rule for the email error LiveData, marking bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelPasswordInputError, int fieldId) {
        // Same rule for the password error LiveData, marking bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change arriving while the views
        // are updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object viewModelEmailInputError = null;
        boolean viewModelLoadingBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelEmailInputError1 = null;
        com.p97.authui.p97identity.login.LoginViewModel viewModel = mViewModel;
        java.lang.Object viewModelPasswordInputError = null;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelPasswordInputError1 = null;
        boolean viewModelLoadingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        int viewModelBooleanInt = 0;
        int viewModelLoadingVisibility = 0;

        // 0x37 is the union of all value masks; a pure full refresh of 0x20 also enters, since
        // 0x20 is in it.
        if ((dirtyFlags & 0x37L) != 0) {


            // Runs for bits 0x1, 0x10 or 0x20. For example, flags 0x10 after setViewModel give
            // 0x10 & 0x31 = 0x10, so loading is re-read from the new view model.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel.loading
                    viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Observes the loading LiveData under local id 0 in place of any earlier source;
                // with a null view model, null is passed and nothing is observed.
                updateLiveDataRegistration(0, viewModelLoading);


                // read ViewModel.loading.getValue()
                viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelLoadingGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read !ViewModel.loading.getValue()
                    viewModelLoadingBoolean = !viewModelLoadingGetValue;


                    // read androidx.databinding.ViewDataBinding.safeUnbox(!ViewModel.loading.getValue())
                    viewModelBooleanInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingBoolean) ? 1 : 0;
                    // read ViewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelLoadingVisibility = viewModelLoadingGetValue ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            // Runs for bits 0x2, 0x10 or 0x20; the error value stays null when the view model or
            // its LiveData is null.
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel.emailInputError
                    viewModelEmailInputError1 = null;
                if (viewModel != null) {
                    // read viewModel.emailInputError
                    viewModelEmailInputError1 = viewModel.getEmailInputError();
                }
                updateLiveDataRegistration(1, viewModelEmailInputError1);


                // read ViewModel.emailInputError.getValue()
                viewModelEmailInputError = viewModelEmailInputError1 != null ? viewModelEmailInputError1.getValue() : null;
            }
            // Runs for bits 0x4, 0x10 or 0x20 and registers the password error LiveData under
            // local id 2.
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel.passwordInputError
                    viewModelPasswordInputError1 = null;
                if (viewModel != null) {
                    // read viewModel.passwordInputError
                    viewModelPasswordInputError1 = viewModel.getPasswordInputError();
                }
                updateLiveDataRegistration(2, viewModelPasswordInputError1);


                // read ViewModel.passwordInputError.getValue()
                viewModelPasswordInputError = viewModelPasswordInputError1 != null ? viewModelPasswordInputError1.getValue() : null;
            }
        }
        // Runs only on a full refresh, because these adapters depend on no view-model value; later
        // loading or error changes never repeat them.
        if ((dirtyFlags & 0x20L) != 0) {
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonForgotPassword, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView1, true, false, true, true, false, false, false, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView10, false, false, false, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textinputlayoutEmail, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textinputlayoutPassword, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewBiometricsDescription, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewEnableBiometricsTitle, true);
        }
        // Loading true disables both buttons and shows the progress bar. False, null or a missing
        // view model unboxes to false: both buttons are enabled and the progress bar is INVISIBLE,
        // not GONE.
        if ((dirtyFlags & 0x31L) != 0) {

            this.buttonForgotPassword.setEnabled(viewModelBooleanInt != 0);
            this.buttonNext.setEnabled(viewModelBooleanInt != 0);
            this.progressbar.setVisibility(viewModelLoadingVisibility);
        }
        // Each error layout updates only on its own bit, a new view model or a full refresh, so a
        // password error change leaves the email layout untouched.
        if ((dirtyFlags & 0x32L) != 0) {

            com.p97.authui.EditTextBindingAdapterKt.setInputError(this.textinputlayoutEmail, viewModelEmailInputError);
        }
        // Passes the raw Object value, possibly null, to setInputError for the password layout.
        if ((dirtyFlags & 0x34L) != 0) {

            com.p97.authui.EditTextBindingAdapterKt.setInputError(this.textinputlayoutPassword, viewModelPasswordInputError);
        }
    }
}
