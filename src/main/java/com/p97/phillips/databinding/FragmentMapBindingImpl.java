/*
 * Finds the root and the nav host once, clears the root's binding tag and registers the binding on
 * the root. After that, rebinds change nothing. With no variables and no observed fields, the
 * dirty mask only tracks whether a pass is pending, and executeBindings only resets it.
 */
package com.p97.phillips.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.phillips.R;

/**
 * The Stations tab's binding: its views only; the fragment and view model it is handed are not
 * bound to them.
 */
public class FragmentMapBindingImpl extends FragmentMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the nav host has an id entry, mapping it to slot 1. Slot 0 is the tagged root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_host_stations, 1);
    }

    private long mDirtyFlags = -1L;

    public FragmentMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root container, 1 for the nav host.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (androidx.fragment.app.FragmentContainerView) bindings[1]
        );
        // Frees the root's tag after mapBindings matched on it. The nav host, found by id, keeps
        // its tag.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit. It marks a pending pass, not a view to refresh.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so a value passed here, such as a view model, is neither
        // stored nor bound.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zeroing the mask makes hasPendingBindings return false. No view is updated.
            mDirtyFlags = 0;
        }
    }
}
