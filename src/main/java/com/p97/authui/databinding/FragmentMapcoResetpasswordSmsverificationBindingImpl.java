/*
 * Binds the SMS-verification reset-password layout to its view model. The constructor maps the
 * inflated views into slots, then invalidateAll schedules a first pass of executeBindings. A long
 * of dirty bits, guarded by synchronizing on this, records what changed: setViewModel sets one
 * bit, a change in the view model's loading LiveData sets another, and invalidateAll sets the bit
 * for one-time view setup. executeBindings takes and clears those bits and reads loading once.
 * While loading is true it shows the progress bar and disables the continue button, resend button
 * and code field.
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

public class FragmentMapcoResetpasswordSmsverificationBindingImpl extends FragmentMapcoResetpasswordSmsverificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no binding expressions are listed here; container takes slot 8, the
        // last of the nine slots mapBindings fills below.
        sViewsWithIds.put(R.id.container, 8);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentMapcoResetpasswordSmsverificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the nine views indexed by slot, which the
        // private constructor then casts to the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMapcoResetpasswordSmsverificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the loading LiveData is watched, as
        // field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[7]
            );
        // Clears the binding tag each mapped view carried, once mapping is done.
        this.appbarlayout.setTag(null);
        this.btnContinue.setTag(null);
        this.btnResendCode.setTag(null);
        this.etCode.setTag(null);
        this.mapSmsVerificationDescription1.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressbar.setTag(null);
        // setRootTag stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x4 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, not an OR, so the viewModel and loading bits are dropped;
                // executeBindings still recomputes them because its 0x7 mask includes 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the flags; the constructor's invalidateAll makes
            // it true from the start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves state untouched and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.mapco.resetpasswordsmsverification.MapcoResetPasswordSMSVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.authui.mapco.resetpasswordsmsverification.MapcoResetPasswordSMSVerificationViewModel ViewModel) {
        // A null view model is allowed; executeBindings then treats loading as false.
        mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding's viewModel property about the change before the rebind
        // is scheduled.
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
        // LiveData changes arrive with BR._all; returning true makes the base class request a
        // rebind for bit 0x1.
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
        // Snapshot then clear under the lock, so a change that arrives while views are being set
        // marks a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean boolean1 = false;
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewNull = false;
        com.p97.authui.mapco.resetpasswordsmsverification.MapcoResetPasswordSMSVerificationViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingEnabled = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingEnabledJavaLangObjectNull1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;

        // Mask 0x7 covers a new view model, a loading change and a full invalidate, so any of the
        // three recomputes the loading state.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Re-registers field 0 on every pass, so replacing the view model moves the
                // observer to the new loading LiveData, and null drops it.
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
        // Bit 0x4 is set only by invalidateAll, so the insets, navigation-bar and translate
        // adapters run once per full invalidate, not on each loading change.
        if ((dirtyFlags & 0x4L) != 0) {
            InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            BindingAdaptersKt.translate(this.btnContinue, true);
            BindingAdaptersKt.translate(this.btnResendCode, true);
            BindingAdaptersKt.translate(this.etCode, true);
            BindingAdaptersKt.translate(this.mapSmsVerificationDescription1, true);
            BindingAdaptersKt.translate(this.materialtoolbar, true);
            NavBarBindingAdapter.lightNavigationBar(this.mboundView0, true);
            InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, false);
        }
        // Example: loading holds true, so safeUnbox gives true, the progress bar becomes VISIBLE
        // and the three inputs are disabled. A null view model, a null LiveData or a null value
        // unboxes to false, giving INVISIBLE and enabled inputs.
        if ((dirtyFlags & 0x7L) != 0) {
            this.btnContinue.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingEnabled);
            this.btnResendCode.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingEnabled);
            this.etCode.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingEnabled);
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
