/*
 * Concrete binding for fragment_profile that keeps pending work as a bit mask in mDirtyFlags and
 * applies it in executeBindings. invalidateAll sets 0x2, the full pass that translates the
 * toolbar; setViewModel adds 0x1 and requests a rebind. Each pass with either bit resets the swipe
 * layout's refresh listener to the current view model's loadProfileData, or clears it when the
 * view model is null. The fragment variable is stored but not read by executeBindings, so setting
 * it changes no view.
 */
package com.p97.uiuserprofile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.uiuserprofile.BR;
import com.p97.uiuserprofile.R;

/**
 * Binds fragment_profile. Dirty flags: 0x1 viewModel (pull to reload calls its loadProfileData),
 * 0x2 full pass (toolbar title translated).
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Lists the views that have ids but no binding expression; the numbers are their slots in
        // the array filled by mapBindings, matching bindings[3] and bindings[4] below.
        sViewsWithIds.put(R.id.itemsList, 3);
        sViewsWithIds.put(R.id.progress, 4);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with exactly
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: slot 0 root, 1 toolbar, 2 swipe layout, 3 list, 4
        // progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is tracked, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to find these views in the inflated tree.
        this.mboundView0.setTag(null);
        this.swipeRefresh.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. The listener step tests 0x3, so a full pass also resets the
            // refresh listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any set bit until executeBindings zeroes the mask.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.view == variableId) {
            setView((com.p97.uiuserprofile.profile.ProfileFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.p97.uiuserprofile.profile.ProfileViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setView(@Nullable com.p97.uiuserprofile.profile.ProfileFragment View) {
        this.mView = View;
    }

    @Override
    public void setViewModel(@Nullable com.p97.uiuserprofile.profile.ProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only the view model bit. A later setViewModel after the first pass replaces the
            // listener without translating the toolbar again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing under one lock means a flag set during the pass starts a new
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.p97.uiuserprofile.profile.ProfileViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {
            com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Null view model gives a null listener, so pulling to refresh then calls nothing.
            this.swipeRefresh.setOnRefreshListener(viewModel == null ? null : viewModel::loadProfileData);
        }
    }
}
