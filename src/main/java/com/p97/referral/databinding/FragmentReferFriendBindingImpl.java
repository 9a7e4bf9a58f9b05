/*
 * Concrete binding for the refer-a-friend layout. Its constructor finds the root and the five
 * views with ids in one pass through mapBindings, passes them to the abstract parent and marks the
 * binding dirty. No layout expression reads the view or the view model, so the setters only store
 * them, field changes are ignored and executeBindings just clears the dirty flags.
 */
package com.p97.referral.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.phillips.R;
import com.p97.referral.BR;

/** Binds the layout fragment_refer_friend: its views are found by id; the screen code fills them itself. */
public class FragmentReferFriendBindingImpl extends FragmentReferFriendBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so mapBindings
        // is asked for six slots.
        sViewsWithIds.put(R.id.button_share, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.textview_progress, 3);
        sViewsWithIds.put(R.id.textview_reward, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending, and the constructor's
     * invalidateAll then leaves only bit 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentReferFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentReferFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this guards mDirtyFlags, which hasPendingBindings and executeBindings also
        // touch under the same lock.
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // Returns true only for the two variables this layout declares; any other id returns false
        // and nothing is stored.
        if (BR.view == variableId) {
            setView((com.p97.referral.referfriend.ReferFriendFragment) variable);
            return true;
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.referral.referfriend.ReferFriendViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setView(@Nullable com.p97.referral.referfriend.ReferFriendFragment View) {
        this.mView = View;
    }

    @Override
    public void setViewModel(@Nullable com.p97.referral.referfriend.ReferFriendViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
