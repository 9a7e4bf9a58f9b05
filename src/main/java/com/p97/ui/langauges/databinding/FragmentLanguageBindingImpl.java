/*
 * Concrete binding for fragment_language. The constructor finds the four views, clears their tags
 * and schedules a first pass. executeBindings runs that pass once, setting up the app bar and
 * translating the toolbar. The view and view model variables are only stored; no binding step
 * reads them, so setting them never schedules another pass.
 */
package com.p97.ui.langauges.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.langauges.BR;
import com.p97.ui.langauges.R;

/** Binds fragment_language. Dirty flags: 0x1 full pass (insets, toolbar title translated). */
public class FragmentLanguageBindingImpl extends FragmentLanguageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the list is found by id; the other three views are found by their layout tags. The
        // indices are 0 coordinator, 1 app bar, 2 toolbar and 3 list, which is why mapBindings is
        // given 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemsList, 3);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    /**
     * All bits stay set until the constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The tags served only to find the views, so they are cleared here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Any other id, BR.viewmodel included, returns false and changes nothing.
        if (BR.view == variableId) {
            setView((com.p97.ui.languages.LanguageFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.languages.LanguageViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setView(@Nullable com.p97.ui.languages.LanguageFragment View) {
        // The value is stored only: no dirty bit is set and no rebind is requested, because
        // executeBindings never reads it.
        this.mView = View;
    }

    @Override
    public void setViewModel(@Nullable com.p97.ui.languages.LanguageViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means that a bit set while this pass runs
        // is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView1, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
        }
    }
}
