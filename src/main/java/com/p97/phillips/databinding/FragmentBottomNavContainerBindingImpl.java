/*
 * Concrete binding for the bottom navigation container: it maps the four views, stores the
 * fragment and view model handed to it, and binds nothing, so each pass only resets the dirty
 * flags. Because the setters neither set a flag nor request a rebind, passing a new fragment or
 * view model has no effect on the views.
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
 * The bottom navigation container's binding: the tab host, the tab bar and the snackbar area; the
 * fragment and its view model are held, nothing of them is bound to the views.
 */
public class FragmentBottomNavContainerBindingImpl extends FragmentBottomNavContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 3; slot 0 is the root container.
        sViewsWithIds.put(R.id.nav_host_bottom, 1);
        sViewsWithIds.put(R.id.snackbar_container, 2);
        sViewsWithIds.put(R.id.bottom_nav_view, 3);
    }

    private long mDirtyFlags = -1L;

    public FragmentBottomNavContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentBottomNavContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields; the CoordinatorLayout in slot 0 doubles as the container field.
        super(bindingComponent, root, 0
                , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (androidx.fragment.app.FragmentContainerView) bindings[1]
                , (android.widget.FrameLayout) bindings[2]
        );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x4 so a pass is pending; executeBindings clears it without reading it.
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Id 35 goes to setView and 36 to setViewModel; any other id returns false.
        if (35 == variableId) {
            setView((com.p97.phillips.ui.bottomnav.BottomNavContainerFragment) variable);
        } else if (36 == variableId) {
            setViewModel((com.p97.phillips.ui.bottomnav.BottomNavContainerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setView(@Nullable com.p97.phillips.ui.bottomnav.BottomNavContainerFragment View) {
        // Only stores the reference: there is no dirty bit, no notification and no rebind.
        this.mView = View;
    }

    public void setViewModel(@Nullable com.p97.phillips.ui.bottomnav.BottomNavContainerViewModel ViewModel) {
        // Same as setView: the view model is held for getViewModel only.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
