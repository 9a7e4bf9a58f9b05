/*
 * Binds the "more" screen layout to a MoreFragment and a MoreViewModel, keeping menu visibility, a
 * progress bar, the toolbar title and eleven click handlers in step with them. Setters and
 * LiveData change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes a snapshot of those bits, clears them, and reapplies only the view properties whose
 * inputs changed. Four LiveData sources from the view model (state, loading, referFriendVisible,
 * greeting) are observed as local fields 0 to 3 and are re-registered on each pass that reads
 * them. Clicks arrive through listeners carrying ids 1 to 11, which _internalCallbackOnClick
 * routes to view model or fragment methods.
 */
package com.p97.phillips.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.phillips.R;

/**
 * Implements the callback Listener so that every OnClickListener built in the constructor calls
 * back into _internalCallbackOnClick with its own id. Dirty bits: 0x1 to 0x8 are the four LiveData
 * fields, 0x10 the fragment, 0x20 the view model and 0x40 a full invalidation. Bits 0x80 to 0x4000
 * record which side of each visibility choice was taken.
 */
public class FragmentMoreBindingImpl extends FragmentMoreBinding implements com.p97.phillips.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get array slots 32 to 51, found by id; bound
        // views take slots 0 to 31.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 32);
        sViewsWithIds.put(R.id.settings_imageview, 33);
        sViewsWithIds.put(R.id.settings_divider, 34);
        sViewsWithIds.put(R.id.change_payment_imageview, 35);
        sViewsWithIds.put(R.id.payment_divider, 36);
        sViewsWithIds.put(R.id.manage_card_imageview, 37);
        sViewsWithIds.put(R.id.card_divider, 38);
        sViewsWithIds.put(R.id.promo_code_imageview, 39);
        sViewsWithIds.put(R.id.promo_divider, 40);
        sViewsWithIds.put(R.id.loyalty_imageview, 41);
        sViewsWithIds.put(R.id.loyalty_divider, 42);
        sViewsWithIds.put(R.id.ref_imageview, 43);
        sViewsWithIds.put(R.id.ref_divider, 44);
        sViewsWithIds.put(R.id.help_imageview, 45);
        sViewsWithIds.put(R.id.help_divider, 46);
        sViewsWithIds.put(R.id.privacy_imageview, 47);
        sViewsWithIds.put(R.id.privacy_divider, 48);
        sViewsWithIds.put(R.id.about_imageview, 49);
        sViewsWithIds.put(R.id.about_subtitle, 50);
        sViewsWithIds.put(R.id.about_divider, 51);
    }
    /**
     * One listener per clickable view. The number in a field's name is not the id it carries
     * (mCallback9 carries id 1), and the id is what the click switch tests.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks the inflated tree into a 52-slot array, so the highest slot used, 51, is
     * the last valid index.
     */
    public FragmentMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private FragmentMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed LiveData fields, matching ids 0 to 3 in onFieldChange and
        // updateLiveDataRegistration. The slots are cast in the parent constructor's parameter
        // order, so any mismatch puts a view in the wrong field.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[28]
            , (android.view.View) bindings[51]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[29]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[30]
            , (android.view.View) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.view.View) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[31]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.view.View) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[32]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[36]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.view.View) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[3]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[40]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.view.View) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        // Clears the markers the inflated layout left in these views' tags once mapping has used
        // them, leaving the tags empty.
        this.aboutContainer.setTag(null);
        this.aboutTitle.setTag(null);
        this.appbarlayout.setTag(null);
        this.authBtn.setTag(null);
        this.changePaymentSubTitle.setTag(null);
        this.changePaymentTitle.setTag(null);
        this.container.setTag(null);
        this.helpContainer.setTag(null);
        this.helpSubtitle.setTag(null);
        this.helpTitle.setTag(null);
        this.loginBtn.setTag(null);
        this.loyaltyContainer.setTag(null);
        this.loyaltySubtitle.setTag(null);
        this.loyaltyTitle.setTag(null);
        this.manageCardContainer.setTag(null);
        this.manageCardSubtitle.setTag(null);
        this.manageCardTitle.setTag(null);
        this.paymentContainer.setTag(null);
        this.privacyContainer.setTag(null);
        this.privacySubtitle.setTag(null);
        this.privacyTitle.setTag(null);
        this.progress.setTag(null);
        this.promoCodeContainer.setTag(null);
        this.promoCodeSubtitle.setTag(null);
        this.promoCodeTitle.setTag(null);
        this.refContainer.setTag(null);
        this.refSubtitle.setTag(null);
        this.refTitle.setTag(null);
        this.settingsContainer.setTag(null);
        this.settingsSubTitle.setTag(null);
        this.settingsTitle.setTag(null);
        this.toolbar.setTag(null);
        // Links the root view to this binding so it can be looked up from the root later.
        setRootTag(root);
        // listeners
        mCallback15 = new com.p97.phillips.generated.callback.OnClickListener(this, 7);
        mCallback11 = new com.p97.phillips.generated.callback.OnClickListener(this, 3);
        mCallback19 = new com.p97.phillips.generated.callback.OnClickListener(this, 11);
        mCallback16 = new com.p97.phillips.generated.callback.OnClickListener(this, 8);
        mCallback12 = new com.p97.phillips.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.p97.phillips.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.p97.phillips.generated.callback.OnClickListener(this, 9);
        mCallback13 = new com.p97.phillips.generated.callback.OnClickListener(this, 5);
        mCallback14 = new com.p97.phillips.generated.callback.OnClickListener(this, 6);
        mCallback10 = new com.p97.phillips.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.p97.phillips.generated.callback.OnClickListener(this, 10);
        // Called last, after every listener field is assigned, so the first pass attaches real
        // listeners. It replaces the all-ones initial value of mDirtyFlags with 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping pending bits. This is harmless because every
                // mask tested in executeBindings includes 0x40, so a full pass refreshes
                // everything.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter, LiveData change or invalidation until executeBindings clears
            // the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 selects the fragment and 36 the view model. Any other id leaves both untouched and
        // returns false, so the caller knows the variable was not taken here.
        if (35 == variableId) {
            setView((com.p97.phillips.ui.more.MoreFragment) variable);
        }
        else if (36 == variableId) {
            setViewModel((com.p97.phillips.ui.more.MoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 appears in none of the masks tested by executeBindings, so changing the fragment
     * alters no view. The fragment is read only when case 10 or 11 of a click arrives.
     */
    public void setView(@Nullable com.p97.phillips.ui.more.MoreFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in every mask except the bare 0x40 one, so a new view model recomputes every
     * derived value and re-registers all four LiveData observers against it.
     */
    public void setViewModel(@Nullable com.p97.phillips.ui.more.MoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.p97.auth.common.AuthState>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelReferFriendVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelGreeting((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true, meaning a rebind is needed, only when fieldId is 0; other field ids leave the
     * flags alone. The three handlers below follow the same pattern with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.p97.auth.common.AuthState> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReferFriendVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelReferFriendVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGreeting(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGreeting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the same lock the setters use, so a change that lands during
            // this pass sets fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied once so the whole pass works against one fragment and one view model even if a
        // setter runs meanwhile.
        com.p97.phillips.ui.more.MoreFragment view = mView;
        com.p97.phillips.ui.more.MoreViewModel viewModel = mViewModel;
        int viewViewModelLoadingBooleanVISIBLEViewINVISIBLE = 0;
        boolean viewModelAuthorized = false;
        int viewVisibilityAuthorizedColorVISIBLEGONE = 0;
        int viewModeAuthorizedGONEViewModeNotAuColor1 = 0;
        java.lang.String viewModelGreetingGetValue = null;
        com.p97.auth.common.AuthState viewModelStateGetValue = null;
        androidx.lifecycle.LiveData<com.p97.auth.common.AuthState> ViewModelState = null;
        int viewViewModelReferFriendVisibleColorGONEVISIBLE = 0;
        java.lang.Boolean viewModelReferFriendVisibleGetValue = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGreeting = null;
        boolean viewModelStateGetValueEnumAuthorizedViewModel = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelReferFriendVisible = null;

        // 0x6f covers every input except the fragment bit 0x10. For example, a greeting change
        // sets only 0x8, so among the branches below only the 0x68 one matches, and only the
        // toolbar title is set.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Runs on a state change, a new view model or a full invalidation. Because the state
            // value is compared with AUTHORIZED by identity, a null view model, null LiveData or
            // null value all yield GONE for the four payment-related containers.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        ViewModelState = viewModel.getState();
                    }
                    // Re-pointing field 0 here keeps the observer on the current view model's
                    // LiveData; when viewModel is null, a null is passed for this field.
                    updateLiveDataRegistration(0, ViewModelState);


                    if (ViewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateGetValue = ViewModelState.getValue();
                    }


                    // read viewModel.state.getValue() == EnumAuthorized
                    viewModelStateGetValueEnumAuthorizedViewModel = (viewModelStateGetValue) == (com.p97.auth.common.AuthState.AUTHORIZED);
                // Records the chosen side in 0x400 (authorized) or 0x200 (not) on the local
                // snapshot only.
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelStateGetValueEnumAuthorizedViewModel) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.state.getValue() == EnumAuthorized ? View.VISIBLE : View.GONE
                    viewModeAuthorizedGONEViewModeNotAuColor1 = ((viewModelStateGetValueEnumAuthorizedViewModel) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // safeUnbox turns a missing value into false, so with no loading value the progress
            // bar is INVISIBLE, keeping its layout space, rather than GONE.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        ViewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(1, ViewModelLoading);


                    if (ViewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = ViewModelLoading.getValue();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue)) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewViewModelLoadingBooleanVISIBLEViewINVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // A null or false referFriendVisible value yields GONE for refContainer; only an
            // explicit true shows it.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.referFriendVisible
                        ViewModelReferFriendVisible = viewModel.getReferFriendVisible();
                    }
                    updateLiveDataRegistration(2, ViewModelReferFriendVisible);


                    if (ViewModelReferFriendVisible != null) {
                        // read viewModel.referFriendVisible.getValue()
                        viewModelReferFriendVisibleGetValue = ViewModelReferFriendVisible.getValue();
                    }
                if((dirtyFlags & 0x64L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelReferFriendVisibleGetValue)) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read safeUnbox(viewModel.referFriendVisible.getValue()) ? View.VISIBLE : View.GONE
                    viewViewModelReferFriendVisibleColorGONEVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelReferFriendVisibleGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isAuthorized is a plain getter, not LiveData, so it is re-read only on 0x20 or 0x40.
            // A state change alone (0x1) does not update the auth and login buttons. The mapping
            // is inverted: true gives GONE and false gives VISIBLE.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.authorized
                        viewModelAuthorized = viewModel.isAuthorized();
                    }
                if((dirtyFlags & 0x60L) != 0) {
                    if(viewModelAuthorized) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.authorized ? View.GONE : View.VISIBLE
                    viewVisibilityAuthorizedColorVISIBLEGONE = ((viewModelAuthorized) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // No visibility choice here; a null LiveData or null value passes a null title to the
            // toolbar.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.greeting
                        ViewModelGreeting = viewModel.getGreeting();
                    }
                    updateLiveDataRegistration(3, ViewModelGreeting);


                    if (ViewModelGreeting != null) {
                        // read viewModel.greeting.getValue()
                        viewModelGreetingGetValue = ViewModelGreeting.getValue();
                    }
            }
        }
        // Both buttons always share one visibility, so they appear or disappear together.
        if ((dirtyFlags & 0x60L) != 0) {

            this.authBtn.setVisibility(viewVisibilityAuthorizedColorVISIBLEGONE);
            this.loginBtn.setVisibility(viewVisibilityAuthorizedColorVISIBLEGONE);
        }
        // Only a full invalidation reaches this block. Listeners, translate calls and window-inset
        // setup therefore run once after construction or a later invalidateAll, not on each data
        // change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.aboutContainer.setOnClickListener(mCallback17);
            com.p97.i18n.BindingAdaptersKt.translate(this.aboutTitle, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            this.authBtn.setOnClickListener(mCallback18);
            com.p97.i18n.BindingAdaptersKt.translate(this.authBtn, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.changePaymentSubTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.changePaymentTitle, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, false, false, false, false, false);
            this.helpContainer.setOnClickListener(mCallback15);
            com.p97.i18n.BindingAdaptersKt.translate(this.helpSubtitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.helpTitle, true);
            this.loginBtn.setOnClickListener(mCallback19);
            com.p97.i18n.BindingAdaptersKt.translate(this.loginBtn, true);
            this.loyaltyContainer.setOnClickListener(mCallback13);
            com.p97.i18n.BindingAdaptersKt.translate(this.loyaltySubtitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.loyaltyTitle, true);
            this.manageCardContainer.setOnClickListener(mCallback11);
            com.p97.i18n.BindingAdaptersKt.translate(this.manageCardSubtitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.manageCardTitle, true);
            this.paymentContainer.setOnClickListener(mCallback10);
            this.privacyContainer.setOnClickListener(mCallback16);
            com.p97.i18n.BindingAdaptersKt.translate(this.privacySubtitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.privacyTitle, true);
            this.promoCodeContainer.setOnClickListener(mCallback12);
            com.p97.i18n.BindingAdaptersKt.translate(this.promoCodeSubtitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.promoCodeTitle, true);
            this.refContainer.setOnClickListener(mCallback14);
            com.p97.i18n.BindingAdaptersKt.translate(this.refSubtitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.refTitle, true);
            this.settingsContainer.setOnClickListener(mCallback9);
            com.p97.i18n.BindingAdaptersKt.translate(this.settingsSubTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.settingsTitle, true);
        }
        // All four containers share the value from the state comparison, so they always show or
        // hide together.
        if ((dirtyFlags & 0x61L) != 0) {

            this.loyaltyContainer.setVisibility(viewModeAuthorizedGONEViewModeNotAuColor1);
            this.manageCardContainer.setVisibility(viewModeAuthorizedGONEViewModeNotAuColor1);
            this.paymentContainer.setVisibility(viewModeAuthorizedGONEViewModeNotAuColor1);
            this.promoCodeContainer.setVisibility(viewModeAuthorizedGONEViewModeNotAuColor1);
        }
        // Only this block touches the progress bar, and only after a loading change, a new view
        // model or a full invalidation.
        if ((dirtyFlags & 0x62L) != 0) {

            this.progress.setVisibility(viewViewModelLoadingBooleanVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.refContainer.setVisibility(viewViewModelReferFriendVisibleColorGONEVISIBLE);
        }
        // Set even when the value is null, which passes a null title to the toolbar.
        if ((dirtyFlags & 0x68L) != 0) {

            this.toolbar.setTitle(viewModelGreetingGetValue);
        }
    }
    /**
     * Reads both fields into locals once so that the null test and the call see the same object.
     * Ids 1 to 9 call the view model and ids 10 and 11 call the fragment. A null target, or an id
     * outside 1 to 11, drops the click.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.p97.phillips.ui.more.MoreViewModel viewModel = mViewModel;
        com.p97.phillips.ui.more.MoreFragment view = mView;
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view != null
        boolean viewJavaLangObjectNull1 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull4 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull5 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull6 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull7 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull9 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull11 = false;


        // Id to view: 1 settingsContainer, 2 paymentContainer, 3 manageCardContainer, 4
        // promoCodeContainer, 5 loyaltyContainer, 6 refContainer, 7 helpContainer, 8
        // privacyContainer, 9 aboutContainer, 10 authBtn, 11 loginBtn.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull5 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull5) {

                    viewModel.openSettingsEvent();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull4 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull4) {

                    viewModel.showPayments();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {

                    viewModel.managePhillipsCreditCard();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull7 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull7) {

                    viewModel.openPromoCodeEvent();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull11 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull11) {

                    viewModel.openLoyalty();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull9 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull9) {

                    viewModel.openReferFriendEvent();
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openHelpEvent();
                }
                break;
            }
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull6 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull6) {

                    viewModel.openPrivacyAndTermsEvent();
                }
                break;
            }
            case 9: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {

                    viewModel.about();
                }
                break;
            }
            // authBtn (id 10) goes to the fragment's openSignUp, not the view model.
            case 10: {
                // view != null
                viewJavaLangObjectNull1 = (view) != (null);
                if (viewJavaLangObjectNull1) {



                    view.openSignUp();
                }
                break;
            }
            // loginBtn (id 11) goes to the fragment's openLogin, so it does nothing until setView
            // has supplied a fragment.
            case 11: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.openLogin();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
