/*
 * Concrete binding for the promotions layout that keeps two switches in step with the view model's
 * user-preferences LiveData. Setting the view model raises bit 0x2 and requests a rebind. A new
 * LiveData value arrives through onFieldChange on slot 0 and raises 0x1. executeBindings then
 * re-registers slot 0 on the LiveData that the current model gives and checks each switch from the
 * marketing email and SMS flags. The fragment variable is only stored.
 */
package com.p97.authui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.authui.BR;
import com.p97.authui.R;

/**
 * Binds the layout fragment_sms_messages_promotion: its views are found by id; the two switches
 * show the view model's user preferences (bits: 0x1 the preferences, 0x2 view model replaced, 0x4
 * full rebind).
 */
public class FragmentSmsMessagesPromotionBindingImpl extends FragmentSmsMessagesPromotionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Indexes 1 to 6 here must match the casts in the private constructor; the root takes
        // index 0.
        sViewsWithIds.put(R.id.button_next, 1);
        sViewsWithIds.put(R.id.email_promotions_notifications, 2);
        sViewsWithIds.put(R.id.email_promotions_notifications_switch, 3);
        sViewsWithIds.put(R.id.sms_promotions_notifications, 4);
        sViewsWithIds.put(R.id.sms_promotions_notifications_switch, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * The -1 start value is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentSmsMessagesPromotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSmsMessagesPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, slot 0, which executeBindings points at the preferences LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 forces a complete pass; executeBindings treats any non-zero set of bits the same
            // way.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An id matching neither BR.view nor BR.viewModel returns false.
        if (BR.view == variableId) {
            setView((com.p97.authui.updatephone.smsmessagespromotion.SMSMessagesPromotionFragment) variable);
            return true;
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.updatephone.smsmessagespromotion.SMSMessagesPromotionViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setView(@Nullable com.p97.authui.updatephone.smsmessagespromotion.SMSMessagesPromotionFragment View) {
        // Stored only, with no dirty bit or rebind, so a new fragment changes no view.
        this.mView = View;
    }

    @Override
    public void setViewModel(@Nullable com.p97.authui.updatephone.smsmessagespromotion.SMSMessagesPromotionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the model as replaced, so the next pass re-reads preferences from the new
            // model and moves the observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Asks for executeBindings to run on a later frame instead of at once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slot 0: the user preferences
        if (localFieldId != 0 || fieldId != BR._all) return false;
        // 0x1 records that the preferences value itself changed.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // True tells the base class that the change matters, so it schedules a rebind; false drops
        // the change.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no bits pending, the pass skips all view work.
        if (dirtyFlags == 0) return;
        com.p97.authui.updatephone.smsmessagespromotion.SMSMessagesPromotionViewModel viewModel = mViewModel;
        // A null view model yields a null LiveData, which the next line uses to drop any slot-0
        // observer.
        androidx.lifecycle.MutableLiveData<com.p97.smsmessagespromotion.network.response.UserPreferencesResponse> viewModelUserPreferences = viewModel != null ? viewModel.getUserPreferences() : null;
        // Moves the observer to the current model's LiveData on each pass; its updates reach
        // onFieldChange only once the binding has a lifecycle owner.
        updateLiveDataRegistration(0, viewModelUserPreferences);
        com.p97.smsmessagespromotion.network.response.UserPreferencesResponse preferences = viewModelUserPreferences != null ? viewModelUserPreferences.getValue() : null;
        // While no preferences have arrived, the switches keep their current state rather than
        // being turned off.
        if (preferences != null) {
            // safeUnbox maps a null Boolean to false: marketing emails null and SMS true leaves
            // the email switch unchecked and the SMS switch checked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.emailPromotionsNotificationsSwitch, androidx.databinding.ViewDataBinding.safeUnbox(preferences.isMarketingEmailsEnabled()));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.smsPromotionsNotificationsSwitch, androidx.databinding.ViewDataBinding.safeUnbox(preferences.isMarketingSMSEnabled()));
        }
    }
}
