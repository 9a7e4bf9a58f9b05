/*
 * Concrete binding for fragment_zipline_welcome: it maps the inflated view tree onto the parent's
 * view fields and tracks pending work in a dirty-flag bit mask. Bit 0x1 marks the fragment
 * variable as changed and bit 0x2 forces a full rebind. setView and invalidateAll set these bits
 * and request a rebind, and executeBindings later reads and clears the mask under the same lock.
 * The fragment is read during binding, but no view property is set from it.
 */
package com.p97.walletui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.walletui.BR;
import com.p97.walletui.R;

public class FragmentZiplineWelcomeBindingImpl extends FragmentZiplineWelcomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each id maps to a slot in the bindings array. Slot 0 is the root container, so ids start at
    // 1, and mapBindings is asked for 4 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.materialtoolbar, 1);
    sViewsWithIds.put(R.id.textviewMessage, 2);
    sViewsWithIds.put(R.id.buttonContinue, 3);
  }

  public FragmentZiplineWelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentZiplineWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
    // Clears the tag that mapBindings read from the container before setRootTag associates this
    // binding with the root view.
    this.container.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit so a first binding pass runs even if setView is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the mask rather than OR-ing into it, because the full-rebind bit already covers
      // every binding.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings, since the mask starts with all
      // bits set.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.view is accepted; any other id leaves state untouched and returns false.
    if (BR.view == variableId) {
      setView((com.p97.walletui.zipline.ziplinewelcome.ZiplineWelcomeFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setView(@Nullable com.p97.walletui.zipline.ziplinewelcome.ZiplineWelcomeFragment View) {
    this.mView = View;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers hear about the new fragment before the rebind is scheduled.
    notifyPropertyChanged(BR.view);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never mark anything dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear happen in one locked step. A setView that lands during binding
      // therefore sets a fresh bit and triggers another pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.p97.walletui.zipline.ziplinewelcome.ZiplineWelcomeFragment view = mView;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): view
      flag 1 (0x2L): null
    flag mapping end*/
}
