/*
 * Drives the sign-in layout from MapcoSignInViewModel. Construction maps thirteen views into slots
 * and calls invalidateAll, which schedules the first executeBindings. Three dirty bits in
 * mDirtyFlags, read and written under this object's lock, record a new view model, a change in its
 * loading LiveData and a full invalidate; executeBindings clears them and applies what they name.
 * The one-time pass sets insets, the navigation bar and translate on labelled views. Every pass
 * maps loading to the progress bar's visibility and to the enabled state of the forgot-password
 * button, sign-in button and both text-input layouts.
 */
package com.p97.authui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.authui.BR;
import com.p97.authui.R;
import com.p97.i18n.BindingAdaptersKt;
import com.p97.uiutils.InsetsBindingAdapter;
import com.p97.uiutils.NavBarBindingAdapter;

public class FragmentMapcoSigninBindingImpl extends FragmentMapcoSigninBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views have ids but no expressions; they take slots 9 to 12, after the root
        // and the eight expression views in slots 0 to 8.
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(R.id.logoContainer, 10);
        sViewsWithIds.put(R.id.etEmailAddress, 11);
        sViewsWithIds.put(R.id.etPassword, 12);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentMapcoSigninBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the root, the eight expression views and the four id-only views
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMapcoSigninBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, the loading LiveData as field 0; the two edit texts come
        // from the id-only slots 11 and 12, so they get no tag clearing below.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.appbarlayout.setTag(null);
        this.btnForgotPass.setTag(null);
        this.btnSignIn.setTag(null);
        this.etEmailAddressLayout.setTag(null);
        this.etPasswordLayout.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressbar.setTag(null);
        this.tvForgotPassDescription.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // Starts with bit 0x4 only; the first executeBindings still reads loading because 0x4 is
        // inside the 0x7 mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which is enough because any bit in 0x7 triggers the
                // full loading recompute.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean executeBindings has not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.viewModel; the cast throws ClassCastException if a value of
        // another type is passed under that id.
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.mapco.signin.MapcoSignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.authui.mapco.signin.MapcoSignInViewModel ViewModel) {
        // Null is accepted: executeBindings then unregisters loading and shows the idle state.
        mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Fires the change for anything observing this binding's viewModel property, then
        // schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case 0 matches the updateLiveDataRegistration(0, ...) call in executeBindings.
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only the whole-value notification counts; returning true asks the base class to rebind.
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
        // Taking and zeroing the flags in one locked step means a later setViewModel or loading
        // change sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean boolean1 = false;
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewNull = false;
        com.p97.authui.mapco.signin.MapcoSignInViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingEnabled = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingEnabledJavaLangObjectNull1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Passing null clears any earlier observer, so swapping view models never leaves
                // the old LiveData wired to these views.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    boolean1 = viewModelLoading.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingEnabledJavaLangObjectNull1 = androidx.databinding.ViewDataBinding.safeUnbox(boolean1);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingEnabledJavaLangObjectNull1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewNull = !androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingEnabledJavaLangObjectNull1;
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
                viewModelLoadingViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingEnabledJavaLangObjectNull1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()))
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingEnabled = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewNull);
        }
        // Runs only when invalidateAll set 0x4, not on a view model or loading change.
        if ((dirtyFlags & 0x4L) != 0) {
            InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            BindingAdaptersKt.translate(this.btnForgotPass, true);
            BindingAdaptersKt.translate(this.btnSignIn, true);
            BindingAdaptersKt.translate(this.etEmailAddressLayout, true);
            BindingAdaptersKt.translate(this.etPasswordLayout, true);
            BindingAdaptersKt.translate(this.materialtoolbar, true);
            NavBarBindingAdapter.lightNavigationBar(this.mboundView0, true);
            InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, false);
            BindingAdaptersKt.translate(this.tvForgotPassDescription, true);
        }
        // Example: loading is posted true, so onChangeViewModelLoading sets 0x1, the pass unboxes
        // true, the progress bar becomes VISIBLE and the four inputs are disabled. Posting false
        // or null reverses this, and INVISIBLE keeps the bar's space in the layout.
        if ((dirtyFlags & 0x7L) != 0) {
            this.btnForgotPass.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingEnabled);
            this.btnSignIn.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingEnabled);
            this.etEmailAddressLayout.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingEnabled);
            this.etPasswordLayout.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingEnabled);
            this.progressbar.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) is false
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) is true
    flag mapping end*/
}
