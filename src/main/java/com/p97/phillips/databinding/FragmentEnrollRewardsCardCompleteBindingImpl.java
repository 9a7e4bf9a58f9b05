/*
 * Fills the enrollment completion screen from a single string variable, the loyalty card id. Its
 * dirty bitmask uses 0x1 for a new card id and 0x2 for a full refresh. setLoyaltyCardId and
 * invalidateAll set bits and request a rebind, and executeBindings takes and clears them under the
 * object lock. A full refresh applies window insets and translations, and any bit rebuilds the
 * message from a localized resource string and the id. No LiveData or observable field is watched,
 * so the text changes only through the setter.
 */
package com.p97.phillips.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.phillips.R;

public class FragmentEnrollRewardsCardCompleteBindingImpl extends FragmentEnrollRewardsCardCompleteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.snackbar_container, 6);
    }
    /**
     * Root CoordinatorLayout from slot 0, kept privately so insets can be applied to it.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Slot 3 text view that receives the composed message.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;

    public FragmentEnrollRewardsCardCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentEnrollRewardsCardCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields; the slots are 1 app bar, 2 toolbar, 4 button, 5 scroll container
        // and 6 snackbar frame.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            );
        this.appbarlayout.setTag(null);
        this.btnNext.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; both update masks include it, since 0x3 contains
                // 0x2.
                mDirtyFlags = 0x2L;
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
        // 20: loyaltyCardId variable id
        if (20 == variableId) {
            // 20 is the only variable id accepted; any other id returns false.
            setLoyaltyCardId((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoyaltyCardId(@Nullable String LoyaltyCardId) {
        this.mLoyaltyCardId = LoyaltyCardId;
        synchronized(this) {
            // 0x1 rebuilds only the text and skips the insets and translation setup.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change notification ever asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so changes made during this pass are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loyaltyCardId = mLoyaltyCardId;
        android.content.res.Resources mboundView3Resources = null;
        java.lang.String androidStringStringExtensionMboundView3ResourcesGetStringRId65e7423 = null;
        java.lang.String loyaltyCardIdMboundView3AndroidStringStringExtensionLoyaltyCardId = null;

        // Example: with card id 123, the text view shows the localized string with 123 on the next
        // line. Resources come from mboundView3, so the string follows that view's configuration.
        if ((dirtyFlags & 0x3L) != 0) {

            mboundView3Resources = mboundView3.getResources();
                // read com.p97.i18n.utils.LocalizationUtilsKt.getLocalizedString(mboundView3.getResources().getString(R.string.p66_custom_loyalty_enroll_complete))
                androidStringStringExtensionMboundView3ResourcesGetStringRId65e7423 = com.p97.i18n.utils.LocalizationUtilsKt.getLocalizedString(mboundView3Resources.getString(R.string.p66_custom_loyalty_enroll_complete));
                // localized text, a line break, then the card id
                loyaltyCardIdMboundView3AndroidStringStringExtensionLoyaltyCardId = androidStringStringExtensionMboundView3ResourcesGetStringRId65e7423 + ("\n") + (loyaltyCardId);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Only on a full refresh, so a later setLoyaltyCardId call does not reapply insets or
            // translations.
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs with the composed string whenever either bit is set, including the first pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, loyaltyCardIdMboundView3AndroidStringStringExtensionLoyaltyCardId);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
