/*
 * Concrete binding for the terms-confirmation layout. The constructor maps five views (the root at
 * slot 0 plus four ids), passes them to the base class, tags the root and marks the binding dirty.
 * setViewModel stores the only variable, sets bit 0 and asks for a rebind. executeBindings takes
 * and clears the pending bits under the lock and reads the view model.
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

public class FragmentSynchronyConfirmTermsBindingImpl extends FragmentSynchronyConfirmTermsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots follow the put order; 5 slots means these four ids plus slot 0 for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.materialtoolbar, 1);
    sViewsWithIds.put(R.id.webview, 2);
    sViewsWithIds.put(R.id.agreeButton, 3);
    sViewsWithIds.put(R.id.disagreeButton, 4);
  }

  public FragmentSynchronyConfirmTermsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentSynchronyConfirmTermsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Agree is bindings[3] and disagree bindings[4]. They are passed in the base constructor's
    // order, with the root container from slot 0 between them.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        , (android.webkit.WebView) bindings[2]
        );
    // Clears the root container's tag so setRootTag can attach this binding to the root view.
    this.container.setTag(null);
    setRootTag(root);
    // Last step, so the first rebind request sees all view fields assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 (0x2) is the bit for no variable and keeps hasPendingBindings true.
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
    // Only BR.viewModel returns true. A mistyped value throws ClassCastException at the cast.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.p97.walletui.synchrony.add.SynchronyConfirmTermsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.p97.walletui.synchrony.add.SynchronyConfirmTermsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Sets bit 0 with OR so a pending invalidateAll bit survives.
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
    long dirtyFlags = 0;
    // Reads and clears the flags in one locked step, so updates made during the pass are not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.p97.walletui.synchrony.add.SynchronyConfirmTermsViewModel viewModel = mViewModel;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
