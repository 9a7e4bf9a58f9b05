/*
 * Concrete binding for the pay inside result layout: it finds its three views from the layout's
 * binding tags, and on its first pass applies window insets to the root and runs the translate
 * adapter on the title and the toolbar. Dirty flag 0x2 is the only bit it reads. The constructor
 * sets that bit through invalidateAll, and executeBindings clears the flags under the object lock
 * before acting, so a later invalidateAll starts a fresh full pass.
 */
package com.p97.ui.payinside.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.payinside.BR;
import com.p97.ui.payinside.R;
import com.p97.ui.payinside.result.PayInsideResultViewModel;

/**
 * Binds fragment_pay_inside_result: on a full rebind the toolbar and the message are translated;
 * the view model is only kept.
 */
public class FragmentPayInsideResultBindingImpl extends FragmentPayInsideResultBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // There are no id-only views: all three views carry binding tags, so mapBindings needs no id
    // lookup.
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentPayInsideResultBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 is the root LinearLayout, 1 the toolbar, 2 the title text, matching the casts
    // below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentPayInsideResultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the binding tags that mapBindings used to find the views.
    this.mboundView0.setTag(null);
    this.textviewTitle.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((PayInsideResultViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PayInsideResultViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields (the count passed above is 0), so no field change can mark
    // anything dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, true, true, true, false, false, false, false);
      com.p97.i18n.BindingAdaptersKt.translate(this.textviewTitle, true);
      com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
    }
  }

  /**
   * This initializer runs before the constructor body, where invalidateAll replaces the value with
   * 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
