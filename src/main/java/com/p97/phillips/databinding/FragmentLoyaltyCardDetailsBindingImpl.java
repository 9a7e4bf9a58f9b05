/*
 * Keeps the loyalty card detail views in step with a LoyaltyCardDetailsViewModel's four LiveData
 * sources: the need-validation flag, loading, the card and the balance. executeBindings registers
 * each source in its own slot, 0 to 3, through updateLiveDataRegistration. When a source emits,
 * onFieldChange maps its slot to a dirty bit from 0x1 to 0x8 and returns true, telling the base
 * class the binding changed. setViewModel sets 0x10, which re-reads and re-registers all four
 * sources from the new model. invalidateAll sets 0x20, which does the same and also applies the
 * one-time translation and insets setup. Each pass takes and clears the flags under the lock,
 * recomputes only the dirty sources and then updates just the affected views.
 */
package com.p97.phillips.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.phillips.R;

public class FragmentLoyaltyCardDetailsBindingImpl extends FragmentLoyaltyCardDetailsBinding {

    /**
     * No included layouts, so mapBindings creates no sub-bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The container, guideline and snackbar container carry no expressions and are found by id
     * into slots 13 to 15; slots 0 to 12 hold the views with expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 13);
        sViewsWithIds.put(R.id.guideline, 14);
        sViewsWithIds.put(R.id.snackbar_container, 15);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * mapBindings fills a 16-slot array for the private constructor to unpack.
     */
    public FragmentLoyaltyCardDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentLoyaltyCardDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches registration slots 0 to 3. The slot indices do not
        // follow the parameter order, so each cast must stay paired with its slot.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[12]
            , (android.widget.FrameLayout) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        this.appbarlayout.setTag(null);
        this.btnClubStatus.setTag(null);
        this.btnGameStatus.setTag(null);
        this.ivCardBackground.setTag(null);
        this.ivCardImage.setTag(null);
        this.materialtoolbar.setTag(null);
        // The root CoordinatorLayout sits in slot 0 and is kept privately because only the insets
        // adapter uses it.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressbar.setTag(null);
        this.tvCardNumber.setTag(null);
        this.tvCardNumberTitle.setTag(null);
        this.tvNeedValidation.setTag(null);
        this.tvPoints.setTag(null);
        this.tvPointsTitle.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first pass has every view available.
        invalidateAll();
    }

    /**
     * Bit 0x20 is inside every mask used in executeBindings (0x3f, 0x31, 0x32, 0x34, 0x38 and
     * 0x20), so a full invalidation re-reads every source and reapplies every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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

    /**
     * Only the view-model id is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (36 == variableId) {
            setViewModel((com.p97.phillips.ui.loyalty.carddetails.LoyaltyCardDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is part of all four source masks, so the next pass re-registers every slot against
     * the new model's LiveData. A null model leaves each slot registered with null and shows
     * default values.
     */
    public void setViewModel(@Nullable com.p97.phillips.ui.loyalty.carddetails.LoyaltyCardDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    /**
     * The slot numbers and casts must match the slots used in executeBindings'
     * updateLiveDataRegistration calls, or a change would mark the wrong bit or fail the cast.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoyaltyNeedValidationLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLoyaltyCardLiveData((androidx.lifecycle.LiveData<com.p97.loyalty.data.network.response.LoyaltyCard>) object, fieldId);
            case 3 :
                return onChangeViewModelLoyaltyBalanceLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with field id 0. Any other id sets no bit and returns false, so no
     * rebind follows.
     */
    private boolean onChangeViewModelLoyaltyNeedValidationLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoyaltyNeedValidationLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x2, which drives the progress bar and the enabled state of both buttons.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x4, which reloads both images and the card number text.
     */
    private boolean onChangeViewModelLoyaltyCardLiveData(androidx.lifecycle.LiveData<com.p97.loyalty.data.network.response.LoyaltyCard> ViewModelLoyaltyCardLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks bit 0x8, which refreshes only the points text.
     */
    private boolean onChangeViewModelLoyaltyBalanceLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelLoyaltyBalanceLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a LiveData emission during the pass sets
     * new bits and triggers another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.phillips.ui.loyalty.carddetails.LoyaltyCardDetailsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.p97.loyalty.data.network.response.LoyaltyCard> viewModelLoyaltyCardLiveData = null;
        java.lang.String viewModelLoyaltyCardLiveDataValueGetImageUrl = null;
        boolean notAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        java.lang.String viewModelLoyaltyCardLiveDataValueGetSecondaryDisplayText = null;
        com.p97.loyalty.data.network.response.LoyaltyCard viewModelLoyaltyCardLiveDataValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoyaltyNeedValidationLiveDataValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        java.lang.Boolean viewModelLoadingGetValue = null;
        java.lang.String viewModelLoyaltyBalanceLiveDataValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoyaltyNeedValidationLiveData = null;
        java.lang.Boolean viewModelLoyaltyNeedValidationLiveDataValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLoyaltyBalanceLiveData = null;
        int progressbarLoadingViewVisibleViewInvisible = 0;
        int androidxDatabindingViewDataBindingSafeUnboxTvNeedValidationVisibilityViewVISIBLEViewINVISIBLE = 0;

        // Mask 0x3f covers every source bit plus the view-model and full-refresh bits; the inner
        // masks then pick which sources to read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 is the validation slot, the view model or a full refresh. For example, if
            // only loading emits, the flags are 0x2: 0x2 & 0x31 is 0 and this block is skipped,
            // while 0x2 & 0x32 is nonzero.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.loyaltyNeedValidationLiveData
                        viewModelLoyaltyNeedValidationLiveData = viewModel.getLoyaltyNeedValidationLiveData();
                    }
                    // The slot is registered before its value is read, so the binding observes
                    // whichever LiveData the current model returns, including null.
                    updateLiveDataRegistration(0, viewModelLoyaltyNeedValidationLiveData);


                    // A missing LiveData or a null value unboxes to false, which makes
                    // tvNeedValidation INVISIBLE.
                    if (viewModelLoyaltyNeedValidationLiveData != null) {
                        // read ViewModel.loyaltyNeedValidationLiveData.getValue()
                        viewModelLoyaltyNeedValidationLiveDataValue = viewModelLoyaltyNeedValidationLiveData.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.loyaltyNeedValidationLiveData.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoyaltyNeedValidationLiveDataValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoyaltyNeedValidationLiveDataValue);
                if((dirtyFlags & 0x31L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoyaltyNeedValidationLiveDataValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.loyaltyNeedValidationLiveData.getValue()) ? View.VISIBLE : View.INVISIBLE
                androidxDatabindingViewDataBindingSafeUnboxTvNeedValidationVisibilityViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoyaltyNeedValidationLiveDataValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Mask 0x32 covers the loading slot, the view model and a full refresh.
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(1, viewModelLoading);


                    // true makes the progress bar VISIBLE and disables both status buttons; false
                    // or null makes it INVISIBLE and enables them, since both values come from the
                    // same unboxed flag.
                    if (viewModelLoading != null) {
                        // read ViewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if((dirtyFlags & 0x32L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.loading.getValue())
                notAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = !androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue;
                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
                progressbarLoadingViewVisibleViewInvisible = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Mask 0x34 covers the card slot; a missing card leaves the image URL and display text
            // null, and those nulls are still passed to the adapters.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.loyaltyCardLiveData
                        viewModelLoyaltyCardLiveData = viewModel.getLoyaltyCardLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelLoyaltyCardLiveData);


                    if (viewModelLoyaltyCardLiveData != null) {
                        // read ViewModel.loyaltyCardLiveData.getValue()
                        viewModelLoyaltyCardLiveDataValue = viewModelLoyaltyCardLiveData.getValue();
                    }


                    if (viewModelLoyaltyCardLiveDataValue != null) {
                        // read ViewModel.loyaltyCardLiveData.getValue().imageUrl
                        viewModelLoyaltyCardLiveDataValueGetImageUrl = viewModelLoyaltyCardLiveDataValue.getImageUrl();
                        // read ViewModel.loyaltyCardLiveData.getValue().secondaryDisplayText
                        viewModelLoyaltyCardLiveDataValueGetSecondaryDisplayText = viewModelLoyaltyCardLiveDataValue.getSecondaryDisplayText();
                    }
            }
            // Mask 0x38 covers the balance slot.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.loyaltyBalanceLiveData
                        viewModelLoyaltyBalanceLiveData = viewModel.getLoyaltyBalanceLiveData();
                    }
                    updateLiveDataRegistration(3, viewModelLoyaltyBalanceLiveData);


                    // A null balance reaches setText as null.
                    if (viewModelLoyaltyBalanceLiveData != null) {
                        // read ViewModel.loyaltyBalanceLiveData.getValue()
                        viewModelLoyaltyBalanceLiveDataValue = viewModelLoyaltyBalanceLiveData.getValue();
                    }
            }
        }
        // Only invalidateAll sets 0x20, so translation and insets are applied on a full refresh
        // and not when a source emits.
        if ((dirtyFlags & 0x20L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnClubStatus, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnGameStatus, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvCardNumberTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvNeedValidation, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvPointsTitle, true);
        }
        // The buttons are enabled exactly when not loading, while the progress bar shows during
        // loading.
        if ((dirtyFlags & 0x32L) != 0) {

            this.btnClubStatus.setEnabled(notAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
            this.btnGameStatus.setEnabled(notAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
            this.progressbar.setVisibility(progressbarLoadingViewVisibleViewInvisible);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The same image URL is loaded into both the background and the card image views.
            com.p97.phillips.ui.bindingadapters.ImageBindingAdapter.loadImage(this.ivCardBackground, viewModelLoyaltyCardLiveDataValueGetImageUrl);
            com.p97.phillips.ui.bindingadapters.ImageBindingAdapter.loadImage(this.ivCardImage, viewModelLoyaltyCardLiveDataValueGetImageUrl);
            // The card's secondary display text goes to tvCardNumber through
            // LoyaltyBindingAdapter.date rather than a plain setText.
            com.p97.phillips.ui.bindingadapters.LoyaltyBindingAdapter.date(this.tvCardNumber, viewModelLoyaltyCardLiveDataValueGetSecondaryDisplayText);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.tvNeedValidation.setVisibility(androidxDatabindingViewDataBindingSafeUnboxTvNeedValidationVisibilityViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoints, viewModelLoyaltyBalanceLiveDataValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loyaltyNeedValidationLiveData
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel.loyaltyCardLiveData
        flag 3 (0x8L): viewModel.loyaltyBalanceLiveData
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): !androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.loyaltyNeedValidationLiveData.getValue())
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.loyaltyNeedValidationLiveData.getValue())
        flag 8 (0x100L): !androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.loading.getValue())
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.loading.getValue())
    flag mapping end*/
}
