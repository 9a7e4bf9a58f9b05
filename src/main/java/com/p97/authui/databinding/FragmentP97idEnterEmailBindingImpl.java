/*
 * Connects the enter-email screen's views to an EnterEmailViewModel through a bit set of dirty
 * flags. Setters and LiveData change callbacks set bits under the object's lock and request a
 * rebind. executeBindings later swaps the bits to zero and refreshes only the views those bits
 * cover. Two LiveData sources are observed: loading in slot 0, which drives the progress bar, and
 * emailInputError in slot 1, which drives both email input errors. The insets and translation
 * setup runs only when bit 0x10 is set by invalidateAll, which the constructor calls so that the
 * first pass applies everything.
 */
package com.p97.authui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.authui.BR;
import com.p97.authui.EditTextBindingAdapterKt;
import com.p97.authui.R;
import com.p97.uiutils.InsetsBindingAdapter;

public class FragmentP97idEnterEmailBindingImpl extends FragmentP97idEnterEmailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container, 10);
        sViewsWithIds.put(R.id.regContentContainer, 11);
        sViewsWithIds.put(R.id.edittext_email, 12);
        sViewsWithIds.put(R.id.edittext_email_confirm, 13);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView8;

    /**
     * Bits: 0x1 loading changed, 0x2 emailInputError changed, 0x8 view model replaced, 0x10 full
     * refresh. Starting with all bits set keeps hasPendingBindings true until the constructor's
     * invalidateAll narrows the value to 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentP97idEnterEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The view tree is scanned into a 14-slot array, indices 0 to 13, which the private
        // constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentP97idEnterEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed here is the count of observed fields, matching the two slots used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
                , (com.google.android.material.appbar.AppBarLayout) bindings[2]
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (androidx.core.widget.NestedScrollView) bindings[10]
                , (com.google.android.material.textfield.TextInputEditText) bindings[12]
                , (com.google.android.material.textfield.TextInputEditText) bindings[13]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
                , (androidx.core.widget.ContentLoadingProgressBar) bindings[7]
                , (android.widget.LinearLayout) bindings[11]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        );
        // The tags used to find these views during mapping are cleared once the views are held in
        // fields.
        this.appbarlayout.setTag(null);
        this.buttonNext.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.progressbar.setTag(null);
        this.textinputlayoutEmail.setTag(null);
        this.textinputlayoutEmailConfirm.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x10, so the first executeBindings applies insets and translations and
        // also recomputes both LiveData-driven views, since 0x10 lies inside the 0x19 and 0x1a
        // masks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because 0x10 alone enters every branch of
                // executeBindings, so any earlier bits add nothing.
                mDirtyFlags = 0x10L;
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
        if (BR.view == variableId) {
            setView((com.p97.authui.p97identity.enteremail.EnterEmailFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.p97identity.enteremail.EnterEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.authui.p97identity.enteremail.EnterEmailFragment View) {
        // Only stores the fragment: no dirty bit or rebind follows, and executeBindings never
        // reads mView, so setting it changes no view.
        this.mView = View;
    }
    @Override
    public void setViewModel(@Nullable com.p97.authui.p97identity.enteremail.EnterEmailViewModel ViewModel) {
        // Bit 0x8 makes the next pass re-read both LiveData from the new model and re-point their
        // observers; notifyPropertyChanged informs listeners on the viewModel property.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmailInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only BR._all, the whole-value change a LiveData reports, marks bit 0x1; returning true
        // asks the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelEmailInputError, int fieldId) {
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
        // The bits are snapshotted and cleared under the lock, so changes that arrive during this
        // pass set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        com.p97.authui.p97identity.enteremail.EnterEmailViewModel viewModel = mViewModel;
        boolean ViewModelLoadingGetValue = false;
        java.lang.Object ViewModelEmailInputErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelEmailInputError = null;

        // 0x1b is the union of 0x1, 0x2, 0x8 and 0x10: any of them means at least one LiveData
        // must be re-read.
        if ((dirtyFlags & 0x1bL) != 0) {


                // 0x19 covers a loading change, a new view model or a full refresh. Example: after
                // setViewModel alone the bits are 0x8, and 0x8 & 0x19 is nonzero, so the progress
                // bar is recomputed while the 0x10 block below is skipped.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }
                        // Re-points observer slot 0 at the current model's LiveData, or at nothing
                        // when the model is null, so that later emissions arrive through
                        // onFieldChange.
                        updateLiveDataRegistration(0, viewModelLoading);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                        ViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                    if((dirtyFlags & 0x19L) != 0) {
                        if(ViewModelLoadingGetValue) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
                        ViewModelLoadingViewVISIBLEViewINVISIBLE = ((ViewModelLoadingGetValue) ? (View.VISIBLE) : (View.INVISIBLE));
                }
                // 0x1a covers an error change, a new model or a full refresh; a loading change
                // alone (0x1) leaves the error untouched.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.emailInputError
                            viewModelEmailInputError = viewModel.getEmailInputError();
                        }
                        // Slot 1 is re-pointed the same way, at emailInputError.
                        updateLiveDataRegistration(1, viewModelEmailInputError);


                        // read viewModel.emailInputError.getValue()
                        ViewModelEmailInputErrorGetValue = viewModelEmailInputError != null ? viewModelEmailInputError.getValue() : null;
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Each of the three containers gets its own fixed set of insets flags, applied only on
            // a full refresh because none of them depends on the model.
            InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            InsetsBindingAdapter.applySystemWindows(this.mboundView1, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView4, true);
            InsetsBindingAdapter.applySystemWindows(this.mboundView8, false, false, false, true, false, false, false, true);

            com.p97.i18n.BindingAdaptersKt.translate(this.textinputlayoutEmail, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textinputlayoutEmailConfirm, true);
        }
        // Uses the same 0x19 mask as the read above, so the visibility set here is always the one
        // just computed and never the default 0.
        if ((dirtyFlags & 0x19L) != 0) {

            this.progressbar.setVisibility(ViewModelLoadingViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The email layout and the confirmation layout both show the same error value, which
            // is passed on even when null.
            EditTextBindingAdapterKt.setInputError(this.textinputlayoutEmail, ViewModelEmailInputErrorGetValue);
            EditTextBindingAdapterKt.setInputError(this.textinputlayoutEmailConfirm, ViewModelEmailInputErrorGetValue);
        }
    }
}
