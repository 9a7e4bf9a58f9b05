/*
 * Binds the phone-number login layout to a LoginViewModel. The loading flag enables the two
 * buttons and shows the progress bar, and the phone and password error values feed their input
 * layouts. Setters and LiveData callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object lock and updates only the
 * affected views. Bit 0x1 is loading, 0x2 the phone error, 0x4 the password error, 0x10 a new view
 * model and 0x20 a full refresh that also runs the inset and translation adapters.
 */
package com.p97.authui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.authui.BR;
import com.p97.authui.R;

/**
 * Concrete binding whose constructor locates 16 views, passes the public ones to
 * FragmentP97idLoginPhoneBinding and schedules the first bind. Local field ids are 0 for loading,
 * 1 for the phone error and 2 for the password error.
 */
public class FragmentP97idLoginPhoneBindingImpl extends FragmentP97idLoginPhoneBinding {

    /**
     * No included binding layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to slots 10 to 15; slots 0 to 9 come
     * from binding tags on bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 10);
        sViewsWithIds.put(R.id.inputPhoneNumber, 11);
        sViewsWithIds.put(R.id.edittext_password, 12);
        sViewsWithIds.put(R.id.imageview_fingerprint, 13);
        sViewsWithIds.put(R.id.relativelayout_enable_biometrics, 14);
        sViewsWithIds.put(R.id.switch_enable_biometrics, 15);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentP97idLoginPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 here must cover every slot index cast below, 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentP97idLoginPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up matches the three LiveData sources at local ids 0 to 2. Slot order
        // differs from the email layout: the app bar is at 1, the toolbar at 2 and the phone input
        // layout at 3, so each cast must follow this layout's own numbering.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[8]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.appbarlayout.setTag(null);
        this.buttonForgotPassword.setTag(null);
        this.buttonNext.setTag(null);
        this.inputLayoutPhoneNumber.setTag(null);
        this.materialtoolbar.setTag(null);
        // The coordinator root at slot 0 has no public field; it is kept only for the insets
        // adapter in the full refresh.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressbar.setTag(null);
        this.textinputlayoutPassword.setTag(null);
        this.textviewBiometricsDescription.setTag(null);
        this.textviewEnableBiometricsTitle.setTag(null);
        // Records this binding on the root view so the library can find it from that view.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x20 and requests the first rebind, which reads
        // every value and runs every adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is contained in every mask executeBindings tests, so overwriting pending
                // bits loses no work.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work until executeBindings clears the flags, including right after
        // construction.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids return false; a wrong object type for BR.view or BR.viewModel fails
        // at the cast.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.authui.p97identity.login.LoginPhoneFragment) variable);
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
     * Stores the fragment only; nothing in executeBindings reads mView, so no rebind is requested.
     */
    public void setView(@Nullable com.p97.authui.p97identity.login.LoginPhoneFragment View) {
        this.mView = View;
    }

    /**
     * Accepts null: the next pass then sees no LiveData, leaving both buttons enabled, the
     * progress bar invisible and both errors null.
     */
    public void setViewModel(@Nullable com.p97.authui.p97identity.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all three value masks, so every value is re-read and every observer
            // re-registered against the new view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a LiveData change by its registration id; true asks the base class for a rebind,
        // and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneInputError((androidx.lifecycle.MutableLiveData<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModelPasswordInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Observed LiveData reports BR._all, which sets the loading bit 0x1; other field ids are
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneInputError(androidx.lifecycle.MutableLiveData<java.lang.Object> ViewModelPhoneInputError, int fieldId) {
        // Same rule for the phone error source, whose type here is MutableLiveData, marking bit
        // 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelPasswordInputError, int fieldId) {
        // Same rule for the password error source, marking bit 0x4.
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
        synchronized(this) {
            // Clearing inside the lock lets changes arriving during this pass set new bits and
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Object> viewModelPhoneInputError1 = null;
        java.lang.Object viewModelPasswordInputError = null;
        com.p97.authui.p97identity.login.LoginViewModel viewModel = mViewModel;
        boolean viewModelLoadingBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Object viewModelPhoneInputError = null;
        int viewModelLoadingVisibility = 0;
        int viewModelBooleanInt = 0;
        boolean viewModelLoadingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelPasswordInputError1 = null;

        // 0x37 joins the three value masks; a full refresh of 0x20 alone enters too.
        if ((dirtyFlags & 0x37L) != 0) {


            // Runs for bits 0x1, 0x10 or 0x20. For example, a loading change alone gives 0x1 &
            // 0x31 = 0x1, so only this section and the button and progress bar updates run.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel.loading
                    viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Observes the loading LiveData under id 0 in place of any earlier source; null
                // stops observation when the view model is null.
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
            // Runs for bits 0x2, 0x10 or 0x20; a null view model or LiveData leaves the phone
            // error value null.
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel.phoneInputError
                    viewModelPhoneInputError1 = null;
                if (viewModel != null) {
                    // read viewModel.phoneInputError
                    viewModelPhoneInputError1 = viewModel.getPhoneInputError();
                }
                // Registers the phone error source under local id 1, the id onFieldChange maps to
                // bit 0x2.
                updateLiveDataRegistration(1, viewModelPhoneInputError1);


                // read ViewModel.phoneInputError.getValue()
                viewModelPhoneInputError = viewModelPhoneInputError1 != null ? viewModelPhoneInputError1.getValue() : null;
            }
            // Runs for bits 0x4, 0x10 or 0x20 and observes the password error under local id 2.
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
        // Only a full refresh runs these adapters, because they take no view-model value; changes
        // in loading or errors do not repeat them.
        if ((dirtyFlags & 0x20L) != 0) {
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonForgotPassword, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutPhoneNumber, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textinputlayoutPassword, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewBiometricsDescription, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewEnableBiometricsTitle, true);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Buttons are enabled exactly when loading unboxes to false: true gives disabled
            // buttons and a VISIBLE progress bar, while false or null gives enabled buttons and an
            // INVISIBLE one.
            this.buttonForgotPassword.setEnabled(viewModelBooleanInt != 0);
            this.buttonNext.setEnabled(viewModelBooleanInt != 0);
            this.progressbar.setVisibility(viewModelLoadingVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Updated only for bit 0x2, a new view model or a full refresh; the raw Object value,
            // possibly null, goes to setInputError.
            com.p97.authui.EditTextBindingAdapterKt.setInputError(this.inputLayoutPhoneNumber, viewModelPhoneInputError);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The password layout updates independently of the phone layout, on bit 0x4, 0x10 or
            // 0x20.
            com.p97.authui.EditTextBindingAdapterKt.setInputError(this.textinputlayoutPassword, viewModelPasswordInputError);
        }
    }
}
