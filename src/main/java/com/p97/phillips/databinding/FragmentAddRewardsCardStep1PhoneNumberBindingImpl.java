/*
 * Keeps the phone-number screen's views in line with its view model by means of dirty-flag bits.
 * Assigning a view model, or a change in its loading LiveData or phone-number error LiveData, sets
 * one bit and requests a rebind. executeBindings later reads and clears the bits under a lock and
 * refreshes only the views tied to those bits. A true loading value disables the Next button and
 * the input layout and shows the progress bar; false or missing enables them and hides the bar.
 * The full rebind forced by invalidateAll in the constructor also runs the inset and translation
 * adapters.
 */
package com.p97.phillips.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.phillips.BR;
import com.p97.phillips.R;

public class FragmentAddRewardsCardStep1PhoneNumberBindingImpl extends FragmentAddRewardsCardStep1PhoneNumberBinding  {

    /**
     * The layout includes no other bindings, so none are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives ids of views without binding expressions their slots 7 to 10 in the bindings array, so
     * mapBindings can find them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.tvStep, 8);
        sViewsWithIds.put(R.id.inputPhoneNumber, 9);
        sViewsWithIds.put(R.id.snackbar_container, 10);
    }
    /**
     * Root view in slot 0, private because only the inset adapter uses it.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Text view in slot 3 without a public field, used only for translation.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    /**
     * 0x1 loading changed, 0x2 error changed, 0x4 new view model, 0x8 full rebind. The -1L start
     * sets every bit, so pending bindings are reported even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentAddRewardsCardStep1PhoneNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array from root. Views marked with tags take slots 0 to 6,
        // and ids from sViewsWithIds take 7 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAddRewardsCardStep1PhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two LiveData slots: 0 for loading and 1 for the phone error. The cast
        // order must follow the parent constructor's parameters, which here list the input layout
        // before the edit text.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        // The marker tags are cleared after the views are found. setRootTag attaches this binding
        // to root for later lookup from that view.
        this.appbarlayout.setTag(null);
        this.btnNext.setTag(null);
        this.inputLayoutPhoneNumber.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.progressbar.setTag(null);
        setRootTag(root);
        // Forces one complete pass, so the views are initialised before any model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x8 is in every mask tested by executeBindings (0xf,
                // 0xd, 0xe and 0x8), so all blocks run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, the initial -1L included.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 36 is handled; other ids return false and leave state untouched. A wrongly typed
        // object makes the cast throw ClassCastException.
        if (36 == variableId) {
            setViewModel((com.p97.phillips.ui.loyalty.addrewards.addrewardscard.AddRewardsCardStep1PhoneNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.p97.phillips.ui.loyalty.addrewards.addrewardscard.AddRewardsCardStep1PhoneNumberViewModel ViewModel) {
        // The model is stored before the bit is raised, so the coming pass reads it. The property
        // notification informs the binding's own observers, and requestRebind schedules
        // executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Uses the slot passed to updateLiveDataRegistration; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneNumberInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a BR._all notification marks the bit. Other field ids return false and trigger no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule but marks 0x2, which limits the refresh to the error view.
     */
    private boolean onChangeViewModelPhoneNumberInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelPhoneNumberInputError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing under the lock keeps a change made during the update as a new bit
            // for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object viewModelPhoneNumberInputErrorGetValue = null;
        int viewModelLoadingViewINVISIBLEViewVISIBLE = 0;
        boolean viewModelLoadingGetValueViewModelLoadingViewModelIsLoading = false;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelPhoneNumberInputError = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean viewModelLoadingBtnNextIsEnabledViewMODEL = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        com.p97.phillips.ui.loyalty.addrewards.addrewardscard.AddRewardsCardStep1PhoneNumberViewModel viewModel = mViewModel;

        // Example: dirtyFlags 0x2 gives 0x2 & 0xd zero, so loading is skipped, and 0x2 & 0xe
        // nonzero, so the error is reread.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is 0x8 | 0x4 | 0x1: a full rebind, a new model or a loading change.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }
                        // Slot 0 routes future loading changes to case 0 of onFieldChange. A null
                        // LiveData removes the earlier registration.
                        updateLiveDataRegistration(0, viewModelLoading);


                        if (viewModelLoading != null) {
                            // read viewModel.loading.getValue()
                            viewModelLoadingGetValue = viewModelLoading.getValue();
                        }

                        // Null at any step (model, LiveData or value) unboxes to false, leaving
                        // the button enabled and the bar invisible. The enabled state is always
                        // the negation of this value.
                        viewModelLoadingGetValueViewModelLoadingViewModelIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelLoadingGetValueViewModelLoadingViewModelIsLoading) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }



                        // read !viewModel.loading.value
                        viewModelLoadingBtnNextIsEnabledViewMODEL = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelLoadingGetValueViewModelLoadingViewModelIsLoading);
                    // read viewModel.loading.value ? VISIBLE : INVISIBLE
                    viewModelLoadingViewINVISIBLEViewVISIBLE = ((viewModelLoadingGetValueViewModelLoadingViewModelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
                // 0xe is 0x8 | 0x4 | 0x2, so a change to loading alone leaves the error untouched.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phoneNumberInputError
                            viewModelPhoneNumberInputError = viewModel.getPhoneNumberInputError();
                        }
                        // Slot 1 pairs with case 1 in onFieldChange; null drops the earlier
                        // observer.
                        updateLiveDataRegistration(1, viewModelPhoneNumberInputError);


                        if (viewModelPhoneNumberInputError != null) {
                            // read viewModel.phoneNumberInputError.getValue()
                            viewModelPhoneNumberInputErrorGetValue = viewModelPhoneNumberInputError.getValue();
                        }
                }
        }
        // Runs only on a full rebind, because these calls use constant arguments and read nothing
        // from the model.
        if ((dirtyFlags & 0x8L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutPhoneNumber, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView3, true);
        }
        // A fresh model (0x4) also enters here and applies its loading state.
        if ((dirtyFlags & 0xdL) != 0) {

            this.btnNext.setEnabled(viewModelLoadingBtnNextIsEnabledViewMODEL);
            this.inputLayoutPhoneNumber.setEnabled(viewModelLoadingBtnNextIsEnabledViewMODEL);
            this.progressbar.setVisibility(viewModelLoadingViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With no view model or an unset LiveData, setInputError receives null.
            com.p97.phillips.ui.bindingadapters.EditTextBindingAdapterKt.setInputError(this.inputLayoutPhoneNumber, viewModelPhoneNumberInputErrorGetValue);
        }
    }
}
