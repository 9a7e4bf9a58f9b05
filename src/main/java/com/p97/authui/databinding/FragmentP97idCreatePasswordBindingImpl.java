/*
 * Binds the create-password screen to a PasswordFragment, which supplies the toolbar title, and to
 * a PasswordViewModel, which supplies a loading flag and a password input error. Setters and
 * LiveData callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock and refreshes only the views whose expressions depend on the
 * bits it took. The constructor ends with invalidateAll, so the first pass also applies window
 * insets and translation, which later passes skip unless everything is invalidated again.
 */
package com.p97.authui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.authui.BR;
import com.p97.authui.R;

public class FragmentP97idCreatePasswordBindingImpl extends FragmentP97idCreatePasswordBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with an id but no binding expression, keyed by id and mapped to their slot in the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views get slots 11 to 13; slots 0 to 10 are filled from the layout's binding
        // tags.
        sViewsWithIds.put(R.id.container, 11);
        sViewsWithIds.put(R.id.edittext_password, 12);
        sViewsWithIds.put(R.id.edittext_password_confirm, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorContainer;
    @NonNull
    private final android.widget.FrameLayout bottomFrame;
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public FragmentP97idCreatePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the length of the bindings array, covering slots 0 to 13 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentP97idCreatePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields: loading, title and passwordInputError use
        // localFieldId 0, 1 and 2 in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Clearing each bound view's tag drops the binding marker from the layout, leaving the tag
        // free for other uses.
        this.appbarlayout.setTag(null);
        this.buttonForgotPassword.setTag(null);
        this.buttonNext.setTag(null);
        this.materialtoolbar.setTag(null);
        // The root, coordinator and bottom frame are not exposed by the base class, so they are
        // held here for the insets adapter in executeBindings.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.coordinatorContainer = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.coordinatorContainer.setTag(null);
        this.bottomFrame = (android.widget.FrameLayout) bindings[9];
        this.bottomFrame.setTag(null);
        this.progressbar.setTag(null);
        this.textinputlayoutPassword.setTag(null);
        this.textinputlayoutPasswordConfirm.setTag(null);
        this.textviewPasswordCaption.setTag(null);
        // Links the root view to this binding, so later binding lookups on the same root find this
        // instance.
        setRootTag(root);
        // invalidateAll sets only 0x20, but every mask in executeBindings (0x2a, 0x35, 0x31, 0x34)
        // includes 0x20, so the first pass evaluates every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because 0x20 alone already selects every branch
                // of executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids return false, so the caller can tell this layout ignored the value.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.authui.p97identity.laststep.PasswordFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.p97identity.laststep.PasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is part of mask 0x2a, so the next pass reads view.getTitle() again and moves the
     * slot-1 registration to the new title LiveData.
     */
    public void setView(@Nullable com.p97.authui.p97identity.laststep.PasswordFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is part of masks 0x35, 0x31 and 0x34, so a new view model makes the next pass
     * reread both loading and passwordInputError.
     */
    public void setViewModel(@Nullable com.p97.authui.p97identity.laststep.PasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration; true tells the base class
        // to schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPasswordInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only the BR._all id marks the loading bit; any other fieldId leaves the flags unchanged
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelPasswordInputError, int fieldId) {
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
        // Copying and clearing under the same lock used by the setters means a change that arrives
        // during this pass sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewTitle = null;
        int viewModelLoadingBooleanValue = 0;
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewTitleGet = null;
        com.p97.authui.p97identity.laststep.PasswordFragment view = mView;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelPasswordInputError = null;
        com.p97.authui.p97identity.laststep.PasswordViewModel viewModel = mViewModel;
        java.lang.Object viewModelPasswordInputErrorGetNull = null;
        boolean viewModelLoadingGetNull = false;
        boolean androidxDataBindingViewDataBindingSafeUnboxViewViewModelLoading = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;

        // Runs when the title LiveData, the view or everything is dirty. A null view registers
        // null in slot 1, and the title stays null.
        if ((dirtyFlags & 0x2aL) != 0) {
            // read view.title
            viewTitle = ((view != null) ? view.getTitle() : null);
            updateLiveDataRegistration(1, viewTitle);

            if (viewTitle != null) {
                    // read view.title.getValue()
                    viewTitleGet = viewTitle.getValue();
            }
        }
        // The outer mask 0x35 is the union of the loading mask 0x31 and the error mask 0x34, so
        // each inner block reads only what changed.
        if ((dirtyFlags & 0x35L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registers even when the view model is null, so slot 0 follows whatever LiveData
                // is current, including none.
                updateLiveDataRegistration(0, viewModelLoading);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingGetNull = androidx.databinding.ViewDataBinding.safeUnbox((viewModelLoading != null) ? viewModelLoading.getValue() : null);

                // These branch bits go only into the local dirtyFlags copy and match flags 6 and 7
                // in the mapping below; mDirtyFlags is not touched.
                if(viewModelLoadingGetNull) {
                        dirtyFlags |= 0x80L;
                    }
                else {
                        dirtyFlags |= 0x40L;
                }
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading)
                    androidxDataBindingViewDataBindingSafeUnboxViewViewModelLoading = !viewModelLoadingGetNull;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading))
                    viewModelLoadingBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(androidxDataBindingViewDataBindingSafeUnboxViewViewModelLoading))?1:0;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading) ? View.VISIBLE : View.INVISIBLE
                    viewModelLoadingViewVISIBLEViewINVISIBLE = ((viewModelLoadingGetNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

            // The error value is kept as a plain Object and passed to both input layouts
            // unchanged.
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.passwordInputError
                    viewModelPasswordInputError = viewModel.getPasswordInputError();
                }
                updateLiveDataRegistration(2, viewModelPasswordInputError);

                // A null view model or a null LiveData leaves the value null, and null is what
                // setInputError then receives.
                if (viewModelPasswordInputError != null) {
                    // read viewModel.passwordInputError.getValue()
                    viewModelPasswordInputErrorGetNull = viewModelPasswordInputError.getValue();
                }
            }
        }
        // Only a full invalidation (0x20) applies insets and translation, so data changes never
        // repeat this work.
        if ((dirtyFlags & 0x20L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonForgotPassword, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.coordinatorContainer, true, false, true, true, false, false, false, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.bottomFrame, false, false, false, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textinputlayoutPassword, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textinputlayoutPasswordConfirm, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewPasswordCaption, true);
        }
        // Buttons are enabled when not loading. For example, loading true gives a value of 0, so
        // both buttons are disabled and the progress bar is VISIBLE; loading false or null unboxes
        // to false, so both buttons are enabled and the bar is INVISIBLE.
        if ((dirtyFlags & 0x31L) != 0) {

            this.buttonForgotPassword.setEnabled(viewModelLoadingBooleanValue != 0);
            this.buttonNext.setEnabled(viewModelLoadingBooleanValue != 0);
            this.progressbar.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
        }
        // When the view or its title LiveData is null, the toolbar title is set to null.
        if ((dirtyFlags & 0x2aL) != 0) {

            this.materialtoolbar.setTitle(viewTitleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The password and confirmation layouts always show the same error object.
            com.p97.authui.EditTextBindingAdapterKt.setInputError(this.textinputlayoutPassword, viewModelPasswordInputErrorGetNull);
            com.p97.authui.EditTextBindingAdapterKt.setInputError(this.textinputlayoutPasswordConfirm, viewModelPasswordInputErrorGetNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): view.title
        flag 2 (0x4L): viewModel.passwordInputError
        flag 3 (0x8L): view
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): all bindings
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading) is false
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading) is true
    flag mapping end*/
}
