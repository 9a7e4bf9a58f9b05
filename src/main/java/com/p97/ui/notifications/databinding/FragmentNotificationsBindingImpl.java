/*
 * Binds the notification settings layout to a NotificationsViewModel. It watches three LiveData
 * values on the model and pushes their contents into switch states, enabled flags, row visibility
 * and a progress bar. Changes arrive through onFieldChange or setViewModel, which set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under the
 * lock and refreshes only the views tied to the bits that are set. Bit 0x1 stands for state, 0x2
 * for preferencesState, 0x4 for userPreferences, 0x10 for a new model and 0x20 for a full refresh,
 * and taps on one row go back to the model through mCallback1.
 */
package com.p97.ui.notifications.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.notifications.BR;
import com.p97.ui.notifications.R;
import com.p97.uiutils.InsetsBindingAdapter;

/**
 * Implements the click Listener so that the single OnClickListener held in mCallback1 can route
 * taps back into _internalCallbackOnClick.
 */
public class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding implements com.p97.ui.notifications.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no child binding layouts that this binding would have to
     * manage.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 24 to 26 of the bindings
        // array, after slots 0 to 23 that come from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 24);
        sViewsWithIds.put(R.id.settings_sub_title, 25);
        sViewsWithIds.put(R.id.snackbar_container, 26);
    }
    @NonNull
    private final LinearLayout mboundView14;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Starts with all bits set, but the constructor's final invalidateAll overwrites it with 0x20
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentNotificationsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the total slot count, one for each index from 0 to 26 that is used below and in
        // the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData fields, matching local field ids 0 to 2 in
        // onFieldChange and in the updateLiveDataRegistration calls.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[24]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.FrameLayout) bindings[26]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // The binding tags are needed only while mapBindings looks up the views, so each bound
        // view's tag is reset to null; the root instead gets setRootTag so the binding can be
        // found from the root view.
        this.appbarlayout.setTag(null);
        this.changePaperReceipts.setTag(null);
        this.container.setTag(null);
        this.emailPromotionsNotifications.setTag(null);
        this.emailPromotionsNotificationsSwitch.setTag(null);
        this.emailPromotionsNotificationsTitle.setTag(null);
        this.emailReceiptsNotifications.setTag(null);
        this.emailReceiptsNotificationsSwitch.setTag(null);
        this.emailReceiptsNotificationsTitle.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.paperReceiptsSwitch.setTag(null);
        this.paperReceiptsTitle.setTag(null);
        this.progress.setTag(null);
        this.promosHeadline.setTag(null);
        this.pushReceiptsNotifications.setTag(null);
        this.pushReceiptsNotificationsSwitch.setTag(null);
        this.pushReceiptsNotificationsTitle.setTag(null);
        this.settingsHeadline.setTag(null);
        this.settingsTitle.setTag(null);
        this.smsPromotionsNotifications.setTag(null);
        this.smsPromotionsNotificationsSwitch.setTag(null);
        this.smsPromotionsNotificationsTitle.setTag(null);
        this.toolbar.setTag(null);
        this.transactionsHeadline.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.p97.ui.notifications.generated.callback.OnClickListener(this, 1);
        // Runs last so that the full refresh it requests sees every field, including mCallback1,
        // already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x20 on its own already selects every block
                // in executeBindings; each mask there includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No child bindings are included, so only this object's own dirty bits decide the answer.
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
        // Any other id, such as BR.viewmodel (37), leaves variableSet false, which tells the
        // caller that the variable does not belong to this layout.
        if (BR.view == variableId) {
            setView((com.p97.ui.notifications.NotificationsFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.notifications.NotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.ui.notifications.NotificationsFragment View) {
        // Stores the fragment without setting a dirty bit or requesting a rebind, because
        // executeBindings never reads mView and so no view depends on it.
        this.mView = View;
    }

    @Override
    public void setViewModel(@Nullable com.p97.ui.notifications.NotificationsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of all three LiveData masks, so a new model makes the next pass re-read
            // state, preferencesState and userPreferences and re-register the observers on them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, 0 for state, 1 for
        // preferencesState and 2 for userPreferences; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.p97.auth.common.AuthState>) object, fieldId);
            case 1 :
                return onChangeViewModelPreferencesState((androidx.lifecycle.MutableLiveData<com.p97.ui.notifications.NotificationsViewModel.PreferencesState>) object, fieldId);
            case 2 :
                return onChangeViewModelUserPreferences((androidx.lifecycle.MutableLiveData<com.p97.smsmessagespromotion.network.response.UserPreferencesResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.p97.auth.common.AuthState> ViewModelState, int fieldId) {
        // Any field id other than BR._all is ignored and returns false, so only a whole-value
        // change of state sets bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPreferencesState(androidx.lifecycle.MutableLiveData<com.p97.ui.notifications.NotificationsViewModel.PreferencesState> ViewModelPreferencesState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 reaches both the enabled flags of the rows and the visibility of the
                    // progress bar.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPreferences(androidx.lifecycle.MutableLiveData<com.p97.smsmessagespromotion.network.response.UserPreferencesResponse> ViewModelUserPreferences, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 reaches only the checked states of the five switches.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the same lock the setters use, so a bit set after
            // this point is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelStateAuthorized = false;
        androidx.lifecycle.LiveData<com.p97.auth.common.AuthState> viewModelState = null;
        int viewModelStateGetValueViewVISIBLEViewGONE = 0;
        boolean viewModelPreferencesStateDone = false;
        com.p97.ui.notifications.NotificationsViewModel.PreferencesState viewModelPreferencesStateGetValue = null;
        boolean emailReceipts = false;
        boolean optInMarketingEmail = false;
        boolean viewModelPreferencesStateInProgress = false;
        boolean paperReceipts = false;
        androidx.lifecycle.MutableLiveData<com.p97.ui.notifications.NotificationsViewModel.PreferencesState> viewModelPreferencesState = null;
        boolean optInMarketingPush = false;
        boolean optInMarketingSms = false;
        com.p97.ui.notifications.NotificationsViewModel viewModel = mViewModel;
        int viewModelPreferencesStateInProgressViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<com.p97.smsmessagespromotion.network.response.UserPreferencesResponse> userPreferences = null;
        com.p97.smsmessagespromotion.network.response.UserPreferencesResponse userPreferencesGetValue = null;

        // 0x37 is the union of 0x1, 0x2, 0x4, 0x10 and 0x20; when none of these bits is set, no
        // model value is read at all.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x31 covers a state change, a new model or a full refresh.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    // Registering at slot 0 routes later state changes to onFieldChange case 0,
                    // and passing null when there is no model drops the earlier observation.
                    updateLiveDataRegistration(0, viewModelState);


                    // read viewModel.state.getValue() == com.p97.auth.common.AuthState.AUTHORIZED
                    viewModelStateAuthorized = (viewModelState != null ? viewModelState.getValue() : null) == com.p97.auth.common.AuthState.AUTHORIZED;
                // viewModelStateAuthorized is false whenever the model, its state or the state's
                // value is null, so both receipt rows end up GONE in that case.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelStateAuthorized) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read viewModel.state.getValue() == com.p97.auth.common.AuthState.AUTHORIZED ? View.VISIBLE : View.GONE
                viewModelStateGetValueViewVISIBLEViewGONE = ((viewModelStateAuthorized) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x32 covers a preferencesState change, a new model or a full refresh.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.preferencesState
                        viewModelPreferencesState = viewModel.getPreferencesState();
                    }
                    updateLiveDataRegistration(1, viewModelPreferencesState);


                    // DONE and INPROGRESS are tested separately, so any other value, or null,
                    // leaves both false: every row is disabled and the progress bar is INVISIBLE.
                    if (viewModelPreferencesState != null) {
                        // read viewModel.preferencesState.getValue()
                        viewModelPreferencesStateGetValue = viewModelPreferencesState.getValue();
                    }


                    // read viewModel.preferencesState.getValue() == com.p97.ui.notifications.NotificationsViewModel.PreferencesState.DONE
                    viewModelPreferencesStateDone = (viewModelPreferencesStateGetValue) == (com.p97.ui.notifications.NotificationsViewModel.PreferencesState.DONE);
                    // read viewModel.preferencesState.getValue() == com.p97.ui.notifications.NotificationsViewModel.PreferencesState.INPROGRESS
                    viewModelPreferencesStateInProgress = (viewModelPreferencesStateGetValue) == (com.p97.ui.notifications.NotificationsViewModel.PreferencesState.INPROGRESS);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelPreferencesStateInProgress) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read viewModel.preferencesState.getValue() == com.p97.ui.notifications.NotificationsViewModel.PreferencesState.INPROGRESS ? View.VISIBLE : View.INVISIBLE
                viewModelPreferencesStateInProgressViewVISIBLEViewINVISIBLE = ((viewModelPreferencesStateInProgress) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x34 covers a userPreferences change, a new model or a full refresh.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.userPreferences
                        userPreferences = viewModel.getUserPreferences();
                    }
                    updateLiveDataRegistration(2, userPreferences);


                    if (userPreferences != null) {
                        // read viewModel.userPreferences.getValue()
                        userPreferencesGetValue = userPreferences.getValue();
                    }
                    // With no preferences value, the five flags keep their false defaults, so
                    // every switch is shown unchecked.
                    if (userPreferencesGetValue != null) {
                        // read viewModel.userPreferences.getValue().getEmailReceipts()
                        emailReceipts = userPreferencesGetValue.getEmailReceipts();
                        // read viewModel.userPreferences.getValue().getOptInMarketingEmail()
                        optInMarketingEmail = userPreferencesGetValue.getOptInMarketingEmail();
                        // read viewModel.userPreferences.getValue().getPaperReceipts()
                        paperReceipts = userPreferencesGetValue.getPaperReceipts();
                        // read viewModel.userPreferences.getValue().getOptInMarketingPush()
                        optInMarketingPush = userPreferencesGetValue.getOptInMarketingPush();
                        // read viewModel.userPreferences.getValue().getOptInMarketingSms()
                        optInMarketingSms = userPreferencesGetValue.getOptInMarketingSms();
                    }
            }
        }

        // Only a full refresh applies the insets, the translate calls and the click listener; none
        // of them read model data, so model changes skip this block.
        if ((dirtyFlags & 0x20L) != 0) {

            InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.emailPromotionsNotificationsTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.emailReceiptsNotificationsTitle, true);
            // mCallback1 never changes, so attaching it once per full refresh is enough; the model
            // is looked up at click time instead.
            this.mboundView14.setOnClickListener(mCallback1);
            com.p97.i18n.BindingAdaptersKt.translate(this.paperReceiptsTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.promosHeadline, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.pushReceiptsNotificationsTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.settingsHeadline, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.settingsTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.smsPromotionsNotificationsTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.transactionsHeadline, true);
        }
        // Example: INPROGRESS gives done false and inProgress true, so every row and switch is
        // disabled while progress is VISIBLE. DONE gives the reverse with progress INVISIBLE,
        // which unlike GONE keeps its layout space.
        if ((dirtyFlags & 0x32L) != 0) {

            this.changePaperReceipts.setEnabled(viewModelPreferencesStateDone);
            this.emailPromotionsNotifications.setEnabled(viewModelPreferencesStateDone);
            this.emailPromotionsNotificationsSwitch.setEnabled(viewModelPreferencesStateDone);
            this.emailPromotionsNotificationsTitle.setEnabled(viewModelPreferencesStateDone);
            this.emailReceiptsNotifications.setEnabled(viewModelPreferencesStateDone);
            this.emailReceiptsNotificationsSwitch.setEnabled(viewModelPreferencesStateDone);
            this.emailReceiptsNotificationsTitle.setEnabled(viewModelPreferencesStateDone);
            this.paperReceiptsSwitch.setEnabled(viewModelPreferencesStateDone);
            this.paperReceiptsTitle.setEnabled(viewModelPreferencesStateDone);
            this.progress.setVisibility(viewModelPreferencesStateInProgressViewVISIBLEViewINVISIBLE);
            this.pushReceiptsNotifications.setEnabled(viewModelPreferencesStateDone);
            this.pushReceiptsNotificationsSwitch.setEnabled(viewModelPreferencesStateDone);
            this.pushReceiptsNotificationsTitle.setEnabled(viewModelPreferencesStateDone);
            this.smsPromotionsNotifications.setEnabled(viewModelPreferencesStateDone);
            this.smsPromotionsNotificationsSwitch.setEnabled(viewModelPreferencesStateDone);
            this.smsPromotionsNotificationsTitle.setEnabled(viewModelPreferencesStateDone);
        }
        // Runs on 0x4 even when 0x2 is clear, so checked states can change while the rows stay
        // disabled.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.emailPromotionsNotificationsSwitch, optInMarketingEmail);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.emailReceiptsNotificationsSwitch, emailReceipts);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.paperReceiptsSwitch, paperReceipts);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.pushReceiptsNotificationsSwitch, optInMarketingPush);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.smsPromotionsNotificationsSwitch, optInMarketingSms);
        }
        // Only the email and push receipt rows follow the auth state; this binding never sets the
        // visibility of the other rows.
        if ((dirtyFlags & 0x31L) != 0) {

            this.emailReceiptsNotifications.setVisibility(viewModelStateGetValueViewVISIBLEViewGONE);
            this.pushReceiptsNotifications.setVisibility(viewModelStateGetValueViewVISIBLEViewGONE);
        }
    }
    /**
     * sourceId is not checked because mCallback1, with id 1, is the only callback. The model is
     * read from mViewModel at click time, so the tap reaches the model most recently set, and a
     * tap with no model set is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.p97.ui.notifications.NotificationsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelNotNull = false;



        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {


            viewModel.openSettings();
        }
    }
}
