/*
 * Binds the create-account screen layout to a CreateAccountFragment and a CreateAccountViewModel,
 * turning the view model's loading LiveData into the progress bar's visibility and the next
 * button's enabled state. Setters and LiveData callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed. A one-time pass, marked by the bit invalidateAll sets, applies window-inset
 * adapters and translation to fixed views. After construction, every read and write of the shared
 * flag word happens under the object's lock.
 */
package com.p97.authui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.authui.BR;
import com.p97.authui.R;

public class FragmentP97idCreateAccountBindingImpl extends FragmentP97idCreateAccountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to their slots in the bindings
        // array: the scroll container goes to slot 7 and the field column to slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.linearlayout_fields, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView5;

    public FragmentP97idCreateAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 sizes the bindings array as slots 0 to 8. Slots 7 and 8 are filled through
        // sViewsWithIds; the rest are the tagged views cleared below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentP97idCreateAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches. It is only the loading
        // LiveData, registered under local id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            );
        // mapBindings found these views by their tags; once the views are held in fields, the tags
        // are cleared.
        this.appbarlayout.setTag(null);
        this.buttonNext.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.progressbar.setTag(null);
        this.resetPasswordContainer.setTag(null);
        // The root tag lets this binding be found again from the root view. invalidateAll then
        // schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 alone is enough because both masks tested in
                // executeBindings (0x8 and 0xd) include it, so every view gets set. Because the
                // field starts as all ones, the constructor's call narrows it to just 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included layouts, so only this binding's own flags decide the answer.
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
        // Returns false for ids this layout does not declare. A value of the wrong type fails the
        // cast with ClassCastException.
        if (BR.view == variableId) {
            setView((com.p97.authui.p97identity.laststep.CreateAccountFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.p97identity.laststep.CreateAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.authui.p97identity.laststep.CreateAccountFragment View) {
        // The fragment is only stored: no expression in executeBindings reads mView, so it sets no
        // dirty bit and requests no rebind.
        this.mView = View;
    }
    @Override
    public void setViewModel(@Nullable com.p97.authui.p97identity.laststep.CreateAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside mask 0xd, so the next pass re-reads loading from the new view model
            // and moves its LiveData registration.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the loading LiveData registered in executeBindings; any other id
                // is not watched.
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        switch (fieldId) {
            // LiveData changes arrive as BR._all. Setting 0x1 makes the next pass re-read loading,
            // and returning true tells the base class that a rebind is needed.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            // The snapshot is taken and cleared under the lock, so a change arriving while views
            // are being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean buttonNextEnabled = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;
        int viewModelLoading_Boolean_True_VISIBLE_p97id_View_INVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        com.p97.authui.p97identity.laststep.CreateAccountViewModel viewModel = mViewModel;
        boolean javaLangBooleanFalseViewModelLoading = false;
        if ((dirtyFlags & 0xdL) != 0) {



                // read viewModel != null ? viewModel.loading : null
                viewModelLoading = (viewModel != null) ? viewModel.getLoading() : null;
                // Points the observer at the current LiveData, or drops it when the view model or
                // its LiveData is null.
                updateLiveDataRegistration(0, viewModelLoading);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel != null ? viewModel.loading : null)
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel != null ? viewModel.loading : null) ? View.VISIBLE : View.INVISIBLE
                viewModelLoading_Boolean_True_VISIBLE_p97id_View_INVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel != null ? viewModel.loading : null)
                javaLangBooleanFalseViewModelLoading = !androidxDatabindingViewDataBindingSafeUnboxViewModelLoading;
            // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel != null ? viewModel.loading : null))
            buttonNextEnabled = androidx.databinding.ViewDataBinding.safeUnbox(javaLangBooleanFalseViewModelLoading);
        }
        if ((dirtyFlags & 0x8L) != 0) {




                    // Bit 0x8 is set only by invalidateAll, so these inset and translation
                    // adapters run on the first pass and after later invalidateAll calls, not on
                    // loading changes.
                    com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false,true,false,false,false,false,false,false


                        );
                    com.p97.i18n.BindingAdaptersKt.translate(this.buttonNext, true);
                    com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);

                    com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView5, false,false,false,true,false,false,false,true


                        );
                    com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.resetPasswordContainer, true,false,true,true,false,false,false,true


                        );
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both views follow loading together: while the bar shows, the button is disabled.
            this.buttonNext.setEnabled(buttonNextEnabled);
            this.progressbar.setVisibility(viewModelLoading_Boolean_True_VISIBLE_p97id_View_INVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): view
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
