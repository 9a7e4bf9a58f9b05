/*
 * Binds a success-message screen: the fragment's args supply the toolbar title and the message
 * text, and a full refresh also applies window-inset padding to the app bar and root and
 * translation to the next button. setArgs and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits under the lock, then updates only the
 * views the set bits cover. Bit 0x1 means args changed and bit 0x2 means a full refresh, so the
 * first pass after construction runs both groups of updates.
 */
package com.p97.phillips.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.phillips.R;

public class FragmentSuccessMessageBindingImpl extends FragmentSuccessMessageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding tag are found by id; the numbers are their slots in the bindings
        // array, after the root at 0 and the tagged views at 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.snackbar_container, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentSuccessMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, four tagged views and the two id-only views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSuccessMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Tags served only to locate views while mapping, so they are cleared once the fields hold
        // the views.
        this.appbarlayout.setTag(null);
        this.btnNext.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMsg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any pending args bit, which is harmless because
                // the 0x3 checks in executeBindings also match 0x2.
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
        // Only variable id 2 (args) is known; any other id returns false and the value is ignored.
        if (2 == variableId) {
            setArgs((com.p97.phillips.ui.SuccessMessageFragmentArgs) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArgs(@Nullable com.p97.phillips.ui.SuccessMessageFragmentArgs Args) {
        this.mArgs = Args;
        synchronized(this) {
            // Null args are accepted; the next pass then clears the title and message.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and no change
        // callback applies.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing inside the lock means a setArgs during the pass sets a fresh
            // bit and schedules another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String msgValue = null;
        com.p97.phillips.ui.SuccessMessageFragmentArgs args = mArgs;
        java.lang.String titleValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null args both strings stay null, so the toolbar title and message are
                // cleared rather than left stale.
                if (args != null) {
                    // read args.message
                    msgValue = args.getMessage();
                    // read args.title
                    titleValue = args.getTitle();
                }
        }
        // Only a full refresh reapplies the inset and translation adapters; setArgs alone leaves
        // dirtyFlags at 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnNext, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, false);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.materialtoolbar.setTitle(titleValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsg, msgValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
