/*
 * Drives the settings screen from its view model. The state LiveData decides whether the profile,
 * notifications and security rows show. isDevModeEnabled and isAuthorized, read only when the view
 * model is set or all views are invalidated, decide the developer row and the sign-out button. Six
 * click listeners carry a source id back into _internalCallbackOnClick, which forwards each click
 * to one view-model method. Setters and the state observer only set bits in mDirtyFlags and
 * request a rebind; executeBindings later applies just the blocks those bits select.
 */
package com.p97.phillips.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.phillips.R;

/**
 * Implements the callback listener interface so that one method receives clicks from all six
 * listeners, told apart by the id each was built with.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements com.p97.phillips.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no expressions take indices 17 to 30 of the bindings array; indices 0
        // to 16 are the tagged views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 17);
        sViewsWithIds.put(R.id.profile_imageview, 18);
        sViewsWithIds.put(R.id.profile_divider, 19);
        sViewsWithIds.put(R.id.notifications_imageview, 20);
        sViewsWithIds.put(R.id.notifications_divider, 21);
        sViewsWithIds.put(R.id.security_imageview, 22);
        sViewsWithIds.put(R.id.security_divider, 23);
        sViewsWithIds.put(R.id.nightmode_imageview, 24);
        sViewsWithIds.put(R.id.nightmode_sub_title, 25);
        sViewsWithIds.put(R.id.nightmode_divider, 26);
        sViewsWithIds.put(R.id.developer_imageview, 27);
        sViewsWithIds.put(R.id.developer_subtitle, 28);
        sViewsWithIds.put(R.id.developer_divider, 29);
        sViewsWithIds.put(R.id.snackbar_container, 30);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    /**
     * Like the other five listener fields, built once in the constructor with its own source id;
     * the digits in the names are not those ids (33 carries 1, 34 carries 2, 35 carries 3, 36
     * carries 4, 37 carries 5, 38 carries 6).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots cover indices 0 to 30: the 17 tagged views plus the 14 id-only views listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed LiveData fields, slot 0 for state. Each bindings index
        // is cast for the constructor parameter in that position; for example, developerContainer
        // comes from 14 and signOut from 16.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.view.View) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.view.View) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.view.View) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.FrameLayout) bindings[30]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        // Clears the binding tags that mapBindings used to locate views 0 to 16.
        this.appbarlayout.setTag(null);
        this.container.setTag(null);
        this.developerContainer.setTag(null);
        this.developerTitle.setTag(null);
        this.nightmodeContainer.setTag(null);
        this.nightmodeTitle.setTag(null);
        this.notificationsContainer.setTag(null);
        this.notificationsSubTitle.setTag(null);
        this.notificationsTitle.setTag(null);
        this.profileContainer.setTag(null);
        this.profileSubTitle.setTag(null);
        this.profileTitle.setTag(null);
        this.securityContainer.setTag(null);
        this.securitySubTitle.setTag(null);
        this.securityTitle.setTag(null);
        this.signOut.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root so it can be found from the view. The listeners are then
        // built before invalidateAll schedules the first pass, which attaches them.
        setRootTag(root);
        // listeners
        mCallback35 = new com.p97.phillips.generated.callback.OnClickListener(this, 3);
        mCallback36 = new com.p97.phillips.generated.callback.OnClickListener(this, 4);
        mCallback37 = new com.p97.phillips.generated.callback.OnClickListener(this, 5);
        mCallback33 = new com.p97.phillips.generated.callback.OnClickListener(this, 1);
        mCallback38 = new com.p97.phillips.generated.callback.OnClickListener(this, 6);
        mCallback34 = new com.p97.phillips.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flags with 0x4 and schedules the first pass, which runs
        // every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies every mask in executeBindings (0x7, 0x6 and 0x4), so
                // dropping other pending bits loses nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks under the lock the setters use; any set bit means executeBindings has work to do.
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
        // 36 is the id this binding accepts for its view model, the same id setViewModel notifies;
        // other ids are ignored and return false.
        if (36 == variableId) {
            setViewModel((com.p97.phillips.ui.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.phillips.ui.settings.SettingsViewModel ViewModel) {
        // Bit 0x2 falls in both the 0x7 and 0x6 masks, so a new model re-reads state and both
        // boolean getters. A null model is accepted and hides every row and the button whose
        // visibility it drives.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the state LiveData registered in executeBindings, is observed; any other id
        // returns false, so no rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.p97.auth.common.AuthState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.p97.auth.common.AuthState> ViewModelState, int fieldId) {
        // A LiveData observer reports field id 0 for a value change, which sets 0x1; only the 0x7
        // mask includes that bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock, so changes during this pass set new bits and
        // schedule another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelStateGetValueTypeAuthStateAUTHORIZEDViewVISIBLEViewGONE = 0;
        int viewModelIsDevModeEnabledViewVISIBLEViewGONE = 0;
        com.p97.phillips.ui.settings.SettingsViewModel viewModel = mViewModel;
        boolean viewModelIsDevModeEnabled = false;
        int viewModelIsAuthorizedViewVISIBLEViewGONE = 0;
        boolean viewModelIsAuthorized = false;
        boolean viewModelStateGetValueTypeAuthStateAUTHORIZED = false;
        com.p97.auth.common.AuthState viewModelStateGetValue = null;
        androidx.lifecycle.LiveData<com.p97.auth.common.AuthState> viewModelState = null;

        // Runs for a state change, a new view model or full invalidation (0x1|0x2|0x4).
        // Re-registering slot 0 each time moves observation to the current model's state LiveData.
        // With a null model, LiveData or value, the comparison with AUTHORIZED is false and the
        // three account rows become GONE.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel != null
                    viewModelState = (viewModel != null) ? viewModel.getState() : null;
                    // read viewModel.state
                    updateLiveDataRegistration(0, viewModelState);


                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState != null ? viewModelState.getValue() : null;


                    // read viewModel.state.getValue() == (com.p97.auth.common.AuthState.AUTHORIZED)
                    viewModelStateGetValueTypeAuthStateAUTHORIZED = ((viewModelStateGetValue) == (com.p97.auth.common.AuthState.AUTHORIZED));
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelStateGetValueTypeAuthStateAUTHORIZED) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read viewModel.state.getValue() == (com.p97.auth.common.AuthState.AUTHORIZED) ? View.VISIBLE : View.GONE
                viewModelStateGetValueTypeAuthStateAUTHORIZEDViewVISIBLEViewGONE = viewModelStateGetValueTypeAuthStateAUTHORIZED ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // 0x6 leaves out the state bit, so both getters are re-read only on a view-model set or
        // full invalidation. For example, if state turns AUTHORIZED while isAuthorized() was false
        // at the last such pass, the account rows appear but sign-out stays GONE until the next
        // 0x2 or 0x4 pass. With a null model both values stay false.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isDevModeEnabled()
                    viewModelIsDevModeEnabled = viewModel.isDevModeEnabled();
                    // read viewModel.isAuthorized()
                    viewModelIsAuthorized = viewModel.isAuthorized();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelIsDevModeEnabled) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelIsAuthorized) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read viewModel.isDevModeEnabled() ? View.VISIBLE : View.GONE
                viewModelIsDevModeEnabledViewVISIBLEViewGONE = (viewModelIsDevModeEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read viewModel.isAuthorized() ? View.VISIBLE : View.GONE
                viewModelIsAuthorizedViewVISIBLEViewGONE = (viewModelIsAuthorized) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Bit 0x4 comes only from invalidateAll, so insets, translations and listeners are set on
        // the first pass and on full invalidations. The listeners read mViewModel at click time,
        // so a new view model needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, false, false, false, false, false);
            // Each container or button gets the listener whose source id the switch below maps to
            // its action: 5 developer, 4 night mode, 2 notifications, 1 profile, 3 security and 6
            // sign out.
            this.developerContainer.setOnClickListener(mCallback37);
            com.p97.i18n.BindingAdaptersKt.translate(this.developerTitle, true);
            this.nightmodeContainer.setOnClickListener(mCallback36);
            com.p97.i18n.BindingAdaptersKt.translate(this.nightmodeTitle, true);
            this.notificationsContainer.setOnClickListener(mCallback34);
            com.p97.i18n.BindingAdaptersKt.translate(this.notificationsSubTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.notificationsTitle, true);
            this.profileContainer.setOnClickListener(mCallback33);
            com.p97.i18n.BindingAdaptersKt.translate(this.profileSubTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.profileTitle, true);
            this.securityContainer.setOnClickListener(mCallback35);
            com.p97.i18n.BindingAdaptersKt.translate(this.securitySubTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.securityTitle, true);
            this.signOut.setOnClickListener(mCallback38);
            com.p97.i18n.BindingAdaptersKt.translate(this.signOut, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
        }
        // GONE removes the developer row and the sign-out button from layout entirely while their
        // flags are false.
        if ((dirtyFlags & 0x6L) != 0) {

            this.developerContainer.setVisibility(viewModelIsDevModeEnabledViewVISIBLEViewGONE);
            this.signOut.setVisibility(viewModelIsAuthorizedViewVISIBLEViewGONE);
        }
        // All three account rows share the one visibility value derived from state.
        if ((dirtyFlags & 0x7L) != 0) {

            this.notificationsContainer.setVisibility(viewModelStateGetValueTypeAuthStateAUTHORIZEDViewVISIBLEViewGONE);
            this.profileContainer.setVisibility(viewModelStateGetValueTypeAuthStateAUTHORIZEDViewVISIBLEViewGONE);
            this.securityContainer.setVisibility(viewModelStateGetValueTypeAuthStateAUTHORIZEDViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.p97.phillips.ui.settings.SettingsViewModel viewModel = mViewModel;



        // The view model is read once into a local, so a concurrent setViewModel cannot swap it
        // between the null check and the call. With no view model, a click does nothing, and an id
        // outside 1 to 6 matches no case.
        switch(sourceId) {
            // Id 1 comes from the profile row's listener.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.openPersonalInfoEvent()

                    viewModel.openPersonalInfoEvent();
                }
                break;
            }
            // Id 2 comes from the notifications row.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.openNotificationsEvent()

                    viewModel.openNotificationsEvent();
                }
                break;
            }
            // Id 3 comes from the security row.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.openSecurityEvent()

                    viewModel.openSecurityEvent();
                }
                break;
            }
            // Id 4 comes from the night-mode row.
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.switchNightMode()

                    viewModel.switchNightMode();
                }
                break;
            }
            // Id 5 comes from the developer row, which is visible only when developer mode was
            // enabled at the last view-model read.
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.openDeveloperModeEvent()

                    viewModel.openDeveloperModeEvent();
                }
                break;
            }
            // Id 6 comes from the sign-out button, which is visible only when isAuthorized() was
            // true at the last view-model read.
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.signOutBtnClick()

                    viewModel.signOutBtnClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.state
        0x2L: viewModel
        0x4L: all views (invalidateAll)
        0x8L: viewModel.isAuthorized() is false
        0x10L: viewModel.isAuthorized() is true
        0x20L: viewModel.isDevModeEnabled() is false
        0x40L: viewModel.isDevModeEnabled() is true
        0x80L: viewModel.state.getValue() != AuthState.AUTHORIZED
        0x100L: viewModel.state.getValue() == AuthState.AUTHORIZED
    flag mapping end*/
}
