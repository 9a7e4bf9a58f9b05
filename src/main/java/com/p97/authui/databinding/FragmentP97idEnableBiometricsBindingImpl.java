/*
 * Drives the enable-biometrics screen from a BiometricsViewModel. The view model's loading
 * LiveData shows or hides the progress bar, and a full invalidation applies insets, translation
 * and a localized toolbar title. setViewModel and the loading callback OR bits into mDirtyFlags
 * and request a rebind; executeBindings takes and clears those bits under the lock and acts on the
 * masks 0xd and 0x8. setView only stores the fragment, and executeBindings never reads mView.
 */
package com.p97.authui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.authui.BR;
import com.p97.authui.R;

public class FragmentP97idEnableBiometricsBindingImpl extends FragmentP97idEnableBiometricsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have no binding expression and take slots 8 and 9, after the tagged
        // views in slots 0 to 7.
        sViewsWithIds.put(R.id.enable_biometrics, 8);
        sViewsWithIds.put(R.id.switch_enable_biometrics, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootCoordinator;

    public FragmentP97idEnableBiometricsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the length of the bindings array, covering slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentP97idEnableBiometricsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one local field, viewModel.loading in slot 0, is observed.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[7]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        this.appbarlayout.setTag(null);
        this.buttonNext.setTag(null);
        // The root coordinator is kept privately for the insets adapter, because the base class
        // does not expose it.
        this.rootCoordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootCoordinator.setTag(null);
        this.progressbar.setTag(null);
        this.textviewBiometricsDescription.setTag(null);
        this.textviewBiometricsSubtitle.setTag(null);
        this.textviewEnableBiometricsTitle.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Sets 0x8, which is inside mask 0xd as well, so the first pass reads loading and also
        // applies the one-time setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone reaches both branches of executeBindings, so the assignment needs no
                // OR.
                mDirtyFlags = 0x8L;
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
            setView((com.p97.authui.p97identity.bio.BiometricsFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.p97identity.bio.BiometricsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment without setting a dirty bit, notifying or requesting a rebind, so
     * replacing it changes no view.
     */
    public void setView(@Nullable com.p97.authui.p97identity.bio.BiometricsFragment View) {
        this.mView = View;
    }
    /**
     * Bit 0x4 is inside mask 0xd, so the next pass rereads the loading LiveData from the new view
     * model and registers it in slot 0.
     */
    public void setViewModel(@Nullable com.p97.authui.p97identity.bio.BiometricsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other localFieldId returns false and triggers
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only the BR._all id sets the loading bit 0x1; any other fieldId leaves the flags
        // unchanged.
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
        // Copying and clearing under the lock means a change that arrives mid-pass sets fresh bits
        // for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        com.p97.authui.p97identity.bio.BiometricsViewModel viewModel = mViewModel;
        boolean androidxDataBindingViewDataBindingSafeUnboxViewModelLoading = false;
        java.lang.Boolean viewModelLoadingGetNull = null;

        // 0xd is loading (0x1), viewModel (0x4) or all (0x8). A null view model leaves the
        // LiveData null and registers null in slot 0.
        if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(0, viewModelLoading);

                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetNull = viewModelLoading.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading)
                    androidxDataBindingViewDataBindingSafeUnboxViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetNull);

                // The branch bits 0x20 and 0x10 are set only on the local copy and match flags 5
                // and 4 in the mapping below.
                if(androidxDataBindingViewDataBindingSafeUnboxViewModelLoading) {
                        dirtyFlags |= 0x20L;
                    }
                else {
                        dirtyFlags |= 0x10L;
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading) ? View.VISIBLE : View.INVISIBLE
                    viewModelLoadingViewVISIBLEViewINVISIBLE = ((androidxDataBindingViewDataBindingSafeUnboxViewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Runs only on a full invalidation, so the toolbar title and translations are not
        // refreshed when the view model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonNext, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.rootCoordinator, true, false, true, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewBiometricsDescription, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewBiometricsSubtitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewEnableBiometricsTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
            // Looks up the title resource and passes it through getLocalizedString before setting
            // it. This runs after translate(toolbar), so the toolbar ends with this title.
            this.toolbar.setTitle(com.p97.i18n.utils.LocalizationUtilsKt.getLocalizedString(this.toolbar.getResources().getString(R.string.p66_custom_enable_biometric_title)));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Loading true shows the bar; false or a null value gives INVISIBLE, so the bar still
            // takes up its layout space.
            this.progressbar.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): all bindings
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading) is false
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading) is true
    flag mapping end*/
}
