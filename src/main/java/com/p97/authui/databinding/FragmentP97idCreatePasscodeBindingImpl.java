/*
 * Binds the passcode-creation screen to a CreatePasscodeFragment and a CreatePasscodeViewModel,
 * watching five LiveData fields of the view model: progress, hint, header, title and helper. Each
 * LiveData callback sets its own bit in mDirtyFlags. setViewModel sets a bit that covers all five,
 * and invalidateAll sets one that also covers the one-time inset and translation setup.
 * executeBindings takes and clears the flags under the lock, re-reads and re-registers only the
 * LiveData whose masks match, then pushes the values to the passcode input layout, progress bar,
 * title text and toolbar.
 */
package com.p97.authui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.authui.BR;
import com.p97.authui.R;

public class FragmentP97idCreatePasscodeBindingImpl extends FragmentP97idCreatePasscodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the passcode edit text has an id without a binding expression; it fills slot 6 of
        // the 7-slot bindings array.
        sViewsWithIds.put(R.id.inputPasscode, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentP97idCreatePasscodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentP97idCreatePasscodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields. They match local ids 0 to 4 in onFieldChange:
        // progress, hint, header, title and helper.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        this.appbarlayout.setTag(null);
        this.inputLayoutPasscode.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.textviewTitle.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask executeBindings tests (0xdf, 0xc1, 0xc2, 0xc4, 0xc8, 0xd0
                // and 0x80), so this one bit forces every read, registration and view update.
                // Because it assigns, it also replaces the all-ones starting value during
                // construction.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any bit is set; there are no included bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare. A value of the wrong type fails the
        // cast with ClassCastException.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.authui.p97identity.passcode.CreatePasscodeFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.p97identity.passcode.CreatePasscodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.authui.p97identity.passcode.CreatePasscodeFragment View) {
        // The fragment is only stored. Flag 0x20 is never set because no expression reads it.
        this.mView = View;
    }
    @Override
    public void setViewModel(@Nullable com.p97.authui.p97identity.passcode.CreatePasscodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in each per-field mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0), so a new view model
            // makes all five LiveData be fetched and registered again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id matches an updateLiveDataRegistration call in executeBindings: 0 progress,
        // 1 hint, 2 header, 3 title, 4 helper. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHeader((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelHelper((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelProgress, int fieldId) {
        switch (fieldId) {
            // Sets 0x1 so that only the progress branch (mask 0xc1) re-runs. Field ids other than
            // BR._all are ignored.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelHint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHint, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Flag 0x2 selects the hint branch, mask 0xc2.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelHeader(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHeader, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Flag 0x4 selects the header branch, mask 0xc4, which updates the toolbar
                        // title.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Flag 0x8 selects the title branch, mask 0xc8, which updates the title
                        // text view.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelHelper(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHelper, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Flag 0x10 selects the helper branch, mask 0xd0.
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so a change arriving during the
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Holds View.VISIBLE when progress is true and View.INVISIBLE otherwise; it drives the
        // progress bar.
        int viewModelProgress_Boolean_False_VISIBLE_p97id_View_GONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProgress = false;
        // Holds the negation of progress and becomes the passcode input layout's enabled state.
        boolean viewModelProgress_Boolean_True_VISIBLE_p97id_View_INVISIBLE = false;
        java.lang.Boolean viewModelProgress_Boolean_False = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHeader = null;
        java.lang.String viewModelTitleGetValue = null;
        java.lang.String viewModelHelperGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHint = null;
        com.p97.authui.p97identity.passcode.CreatePasscodeViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelProgress = null;
        java.lang.String viewModelHintGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHelper = null;
        java.lang.String viewModelHeaderGetValue = null;
        // 0xdf covers every flag except 0x20, the fragment, because no read here depends on it.
        if ((dirtyFlags & 0xdfL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.getProgress();
                    }
                    // Moves the observer to the current progress LiveData, or removes it when
                    // there is none.
                    updateLiveDataRegistration(0, viewModelProgress);


                    if (viewModelProgress != null) {
                        // read viewModel.progress.getValue()
                        viewModelProgress_Boolean_False = viewModelProgress.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel != null ? viewModel.progress : null)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelProgress = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgress_Boolean_False);
                if((dirtyFlags & 0xc1L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelProgress) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel != null ? viewModel.progress : null) ? View.VISIBLE : View.INVISIBLE
                    viewModelProgress_Boolean_False_VISIBLE_p97id_View_GONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelProgress) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel != null ? viewModel.progress : null)
                    viewModelProgress_Boolean_True_VISIBLE_p97id_View_INVISIBLE = !androidxDatabindingViewDataBindingSafeUnboxViewModelProgress;
            }
            // For example, if only the hint LiveData changed, dirtyFlags is 0x2 and only this
            // branch runs. Progress, header, title and helper are neither re-read nor pushed to
            // views.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hint
                        viewModelHint = viewModel.getHint();
                    }
                    updateLiveDataRegistration(1, viewModelHint);


                    if (viewModelHint != null) {
                        // read viewModel.hint.getValue()
                        viewModelHintGetValue = viewModelHint.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.header
                        viewModelHeader = viewModel.getHeader();
                    }
                    updateLiveDataRegistration(2, viewModelHeader);


                    if (viewModelHeader != null) {
                        // read viewModel.header.getValue()
                        viewModelHeaderGetValue = viewModelHeader.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(3, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.helper
                        viewModelHelper = viewModel.getHelper();
                    }
                    updateLiveDataRegistration(4, viewModelHelper);


                    if (viewModelHelper != null) {
                        // read viewModel.helper.getValue()
                        viewModelHelperGetValue = viewModelHelper.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {







                    // These run only when 0x80 is set, which happens on the first pass and after
                    // invalidateAll, never on LiveData changes alone.
                    com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false,true,false,false,false,false,false,false


                        );

                    com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutPasscode, true);
                    com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true,false,true,true,false,false,false,false


                        );

                    com.p97.i18n.BindingAdaptersKt.translate(this.textviewTitle, true);
                    com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
        }
        // The input is disabled while progress shows: progress true gives enabled false and a
        // VISIBLE bar.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.inputLayoutPasscode.setEnabled(viewModelProgress_Boolean_True_VISIBLE_p97id_View_INVISIBLE);
            this.progressBar.setVisibility(viewModelProgress_Boolean_False_VISIBLE_p97id_View_GONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // With no view model or hint LiveData, viewModelHintGetValue stays null and null is
            // what setHint receives; the helper, title and header values follow the same rule.
            this.inputLayoutPasscode.setHint(viewModelHintGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.inputLayoutPasscode.setHelperText(viewModelHelperGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewTitle, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.toolbar.setTitle(viewModelHeaderGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progress
        flag 1 (0x2L): viewModel.hint
        flag 2 (0x4L): viewModel.header
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel.helper
        flag 5 (0x20L): view
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
