/*
 * Concrete binding for the rewards card entry screen. It has no variables and observes nothing, so
 * the one pass after invalidateAll applies system-window insets to the app bar and root and runs
 * the translate adapter on the toolbar and five text views. The constructor reads every view out
 * of the slot array, clears the binding tags and schedules that pass; later passes happen only
 * when invalidateAll is called again.
 */
package com.p97.phillips.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.phillips.BR;
import com.p97.phillips.R;

/**
 * Binds layout fragment_check_reward_card_exist (slots: bound views by their binding tags, then the views with ids).
 * Dirty flags: 0x1 full pass (insets, translation).
 */
public class FragmentCheckRewardCardExistBindingImpl extends FragmentCheckRewardCardExistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-mapped views take slots 8 to 10, after the eight tagged views in slots 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintlayoutAddCard, 8);
        sViewsWithIds.put(R.id.constraintlayoutEnroll, 9);
        sViewsWithIds.put(R.id.container, 10);
    }
    /**
     * The root and five text views are tagged but have no public field; these private fields let
     * executeBindings reach them.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView5;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView6;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView7;
    private long mDirtyFlags = -1L;

    public FragmentCheckRewardCardExistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots in all: eight tagged and three by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentCheckRewardCardExistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the app bar and slot 2 the toolbar; the zero means no observable fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Tags are cleared once each view is captured, including those of the public app bar and
        // toolbar.
        this.mboundView0.setTag(null);
        this.appbarlayout.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textview.MaterialTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textview.MaterialTextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit, so any pending state means a full pass.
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
        // No variables are bound here, so every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and zeroed under the lock; after construction the copy is 0x1, so
            // the block below runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The app bar and the root receive different boolean sets from the insets adapter, so
            // each gets its own inset handling.
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            // The same translate call, with true, repeats for the toolbar and each text view on
            // every pass.
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView3, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView4, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView5, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView6, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView7, true);
        }
    }
}
