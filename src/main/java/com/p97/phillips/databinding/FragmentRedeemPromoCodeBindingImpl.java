/*
 * Keeps the redeem-promo-code screen in step with its view model. The loading LiveData decides
 * whether the next button and the code input are enabled and whether the progress bar shows. The
 * code-input-error LiveData decides the error shown on the input layout. setViewModel and the two
 * LiveData observers only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes those bits under the lock and updates only the views whose bits are set, while the locale
 * and window-inset adapters run only on the all-views bit that invalidateAll sets from the
 * constructor.
 */
package com.p97.phillips.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.phillips.R;

/**
 * Concrete binding that fills the inherited view fields from the inflated hierarchy and observes
 * two LiveData slots: slot 0 for loading and slot 1 for the input error.
 */
public class FragmentRedeemPromoCodeBindingImpl extends FragmentRedeemPromoCodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression; mapBindings puts each at the given
        // index of the bindings array, after the tagged views at indices 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.inputCode, 8);
        sViewsWithIds.put(R.id.snackbar_container, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentRedeemPromoCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9; the private constructor then casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRedeemPromoCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData fields, matching local ids 0 and 1 in
        // onFieldChange; each bindings index is cast for the constructor parameter in that
        // position, so a misplaced index would cast the wrong view.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to locate views 0 to 6.
        this.appbarlayout.setTag(null);
        this.btnNext.setTag(null);
        this.inputLayoutCode.setTag(null);
        this.materialtoolbar.setTag(null);
        // The root CoordinatorLayout has no inherited field, so it is kept here for the inset
        // adapter in executeBindings.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the all-views bit and schedules
        // the first pass, so the first executeBindings runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any pending bits, which loses nothing because
                // 0x8 alone satisfies every mask checked in executeBindings (0xf, 0xd, 0xe and
                // 0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a bit set on another thread is seen; any
        // set bit means executeBindings has work to do.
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
        // 36 is the variable id this binding accepts for its view model, the same id setViewModel
        // notifies; any other id leaves the binding unchanged and returns false.
        if (36 == variableId) {
            setViewModel((com.p97.phillips.ui.more.promocode.RedeemPromoCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.phillips.ui.more.promocode.RedeemPromoCodeViewModel ViewModel) {
        // The field is written before the bit is set, so a pass that sees 0x4 reads the new model;
        // null is accepted and makes executeBindings fall back to its default values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells property listeners on this binding that the view model changed, then schedules
        // executeBindings.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the slots registered in executeBindings: 0 for loading and 1 for
        // codeInputError. Returning true asks the caller for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCodeInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // A LiveData observer reports field id 0 for a value change; only then is the loading bit
        // 0x1 set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelCodeInputError, int fieldId) {
        // Same rule as for loading, but sets bit 0x2, which only the 0xe mask picks up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared together under the lock, so a change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object viewModelCodeInputErrorGetValue = null;
        com.p97.phillips.ui.more.promocode.RedeemPromoCodeViewModel viewModel = mViewModel;
        boolean viewModelLoadingGetValueInverse = false;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelCodeInputError = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelLoadingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;

        // The masks combine source bits: 0xd is loading, view model and all views (0x1|0x4|0x8),
        // and 0xe is error, view model and all views (0x2|0x4|0x8). For example, a loading change
        // alone sets 0x1, so only the 0xd work runs and the error is neither re-read nor
        // re-applied.
        if ((dirtyFlags & 0xfL) != 0) {


            // Slot 0 is re-registered on each pass, so observation follows the current model's
            // loading LiveData. safeUnbox turns a null Boolean into false, so with no view model
            // or no value the progress bar is INVISIBLE and both controls are enabled.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel != null
                    viewModelLoading = (viewModel != null) ? viewModel.getLoading() : null;
                    // read viewModel.loading
                    updateLiveDataRegistration(0, viewModelLoading);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueViewVISIBLEViewINVISIBLE = ((viewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // The branch bits are recorded in the local copy only, not in mDirtyFlags.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelLoadingGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingGetValueInverse = !viewModelLoadingGetValue;
            }
            // The error value stays untyped and is null when the view model, the LiveData or its
            // value is null.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel != null
                    viewModelCodeInputError = (viewModel != null) ? viewModel.getCodeInputError() : null;
                    // read viewModel.codeInputError
                    updateLiveDataRegistration(1, viewModelCodeInputError);


                    // read viewModel.codeInputError.getValue()
                    viewModelCodeInputErrorGetValue = viewModelCodeInputError != null ? viewModelCodeInputError.getValue() : null;
            }
        }
        // Bit 0x8 comes only from invalidateAll, so the inset and translate adapters run on the
        // first pass and on later full invalidations, never on a LiveData change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutCode, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvTitle, true);
        }
        // The controls are enabled exactly when not loading. The progress bar uses INVISIBLE
        // rather than GONE, so it keeps its layout space while hidden.
        if ((dirtyFlags & 0xdL) != 0) {

            this.btnNext.setEnabled(viewModelLoadingGetValueInverse);
            this.inputLayoutCode.setEnabled(viewModelLoadingGetValueInverse);
            this.progressBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValueViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Passes the raw error value, null included, to the input-layout adapter after any
            // error, view-model or full change.
            com.p97.phillips.ui.bindingadapters.EditTextBindingAdapterKt.setInputError(this.inputLayoutCode, viewModelCodeInputErrorGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.loading
        0x2L: viewModel.codeInputError
        0x4L: viewModel
        0x8L: all views (invalidateAll)
        0x10L: viewModel.loading.getValue() is false
        0x20L: viewModel.loading.getValue() is true
    flag mapping end*/
}
