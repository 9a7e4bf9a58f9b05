/*
 * Keeps the tutorial screen's four buttons disabled while the view model's loading LiveData holds
 * true, and applies translations and window insets once per full refresh. The LiveData is watched
 * in local field slot 0: when its value changes, onFieldChange sets bit 0x1 and a rebind follows.
 * executeBindings re-reads the view model, moves the observation to the current LiveData and
 * pushes one enabled state to all four buttons. Bit 0x1 stands for the loading value, 0x2 for the
 * view model and 0x4 for a full refresh.
 */
package com.p97.phillips.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.i18n.BindingAdaptersKt;
import com.p97.phillips.ui.tutorial.TutorialViewModel;
import com.p97.uiutils.InsetsBindingAdapter;

public class FragmentTutorialBindingImpl extends FragmentTutorialBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no extra id table, all six views are found through their binding tags, which fills
        // the six slots passed to mapBindings.
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that viewModel.loading
        // occupies.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.btnLogin.setTag(null);
        this.btnResetPassword.setTag(null);
        this.btnSignUp.setTag(null);
        this.btnSkipLogin.setTag(null);
        this.buttonContainer.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because 0x4 lies inside the 0x7 mask, the first pass after construction also
                // computes the button state.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36 is the only variable id this layout accepts; any other id returns false.
        if (36 == variableId) {
            setViewModel((TutorialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TutorialViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls within the 0x7 mask, so a new view model causes its loading LiveData
            // to be looked up, observed and applied on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; a change reported for any other slot returns false
        // and is dropped.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Returning true marks the binding dirty so ViewDataBinding requests a rebind; any other
        // fieldId is ignored.
        if (fieldId == 0) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingValue = null;
        boolean loadingUnboxed = false;
        TutorialViewModel viewModel = mViewModel;
        boolean loadingSafeUnboxed = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        boolean buttonsEnabled = false;

        // Any one of the three bits forces the whole view model to LiveData to value chain to be
        // read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Called even when the lookup gave null, so replacing or clearing the view model
                // stops observing the old LiveData and puts the current one, if any, in slot 0.
                updateLiveDataRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingValue = viewModelLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                loadingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()))
                loadingSafeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(loadingUnboxed);


                // read !androidx.databinding.ViewDataBinding.safeUnbox(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()))
                buttonsEnabled = !loadingSafeUnboxed;
        }
        // buttonsEnabled is the inverse of loading after safeUnbox turns a null Boolean into
        // false. Example: loading true disables all four buttons, while false, no value yet, no
        // LiveData or no view model leaves them enabled.
        if ((dirtyFlags & 0x7L) != 0) {
            this.btnLogin.setEnabled(buttonsEnabled);
            this.btnResetPassword.setEnabled(buttonsEnabled);
            this.btnSignUp.setEnabled(buttonsEnabled);
            this.btnSkipLogin.setEnabled(buttonsEnabled);
        }
        // Translations and insets do not depend on the view model, so they run only on a full
        // refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdaptersKt.translate(this.btnLogin, true);
            BindingAdaptersKt.translate(this.btnResetPassword, true);
            BindingAdaptersKt.translate(this.btnSignUp, true);
            BindingAdaptersKt.translate(this.btnSkipLogin, true);
            InsetsBindingAdapter.applySystemWindows(this.buttonContainer, false, false, false, true, false, false, false, false);
            InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, false, false, false, false, false);
        }
    }

}
