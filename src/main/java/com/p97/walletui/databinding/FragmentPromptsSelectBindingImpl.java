/*
 * Binds the prompt-selection screen's views to a fragment and a view model held by this binding.
 * The constructor looks up six views under the root: slot 0 is the root container and slots 1–5
 * come from sViewsWithIds. It then calls invalidateAll, which marks the binding dirty and requests
 * a rebind. setView and setViewModel store their value, set their own dirty bit and request a
 * rebind. executeBindings later takes and clears the bits under the lock and, when a fragment is
 * present, wires the apply button's click to it.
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

public class FragmentPromptsSelectBindingImpl extends FragmentPromptsSelectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Gives each view id its slot in the bindings array. Slot 0 is kept for the root container,
    // which is why mapBindings is asked for 6 slots while only 5 ids are listed.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.materialtoolbar, 1);
    sViewsWithIds.put(R.id.emptyStateLayout, 2);
    sViewsWithIds.put(R.id.emptyTitle, 3);
    sViewsWithIds.put(R.id.rvContent, 4);
    sViewsWithIds.put(R.id.buttonApply, 5);
  }

  public FragmentPromptsSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentPromptsSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts pick slots by the table above: bindings[5] is the apply button and bindings[0] the
    // root LinearLayout. The superclass takes its views in its own argument order, not in slot
    // order.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    // Clears the root container's tag so that setRootTag can attach this binding to the root view.
    this.container.setTag(null);
    setRootTag(root);
    // Runs last, so all view fields are assigned before the first rebind is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only bit 2 (0x4), the bit for no variable. Any non-zero value makes
      // hasPendingBindings true and matches the 0x7 mask in executeBindings.
      mDirtyFlags = 0x4L;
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
    if (BR.view == variableId) {
      setView((com.p97.walletui.rewards.promts.selection.PromptsSelectFragment) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.p97.walletui.rewards.promts.selection.PromptsSelectViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setView(@Nullable com.p97.walletui.rewards.promts.selection.PromptsSelectFragment View) {
    this.mView = View;
    synchronized(this) {
      // Bit 0 marks the fragment as changed; OR keeps any bits already pending.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.view);
    super.requestRebind();
  }

  public void setViewModel(@Nullable com.p97.walletui.rewards.promts.selection.PromptsSelectViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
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
    // Copies and clears the flags in one locked step. A setter that runs meanwhile then sets bits
    // for the next pass instead of having them lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.p97.walletui.rewards.promts.selection.PromptsSelectFragment view = mView;
    com.p97.walletui.rewards.promts.selection.PromptsSelectViewModel viewModel = mViewModel;
    // 0x7 covers all three bits, so any setter call or invalidateAll re-attaches the listener.
    // With a null fragment the button is left with whatever listener it already had.
    if ((dirtyFlags & 0x7L) != 0) {
      if (view != null) this.buttonApply.setOnClickListener(v -> view.applySelectedPrompts());
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): view
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
