/*
 * Keeps one reward prompt row in step with its RewardPrompt. setPrompt stores the prompt, marks it
 * dirty and asks for a rebind. executeBindings then copies the prompt's text and checked state
 * onto the checkbox and wires the checkbox back to the prompt. mDirtyFlags is read and written
 * under this object's lock, so a setter on any thread and the rebind agree on what changed.
 * Checking the box writes straight into the bound RewardPrompt object, which is how
 * PromptsSelectViewModel later learns which rewards were picked.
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

public class ListitemPromptBindingImpl extends ListitemPromptBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The checkbox sits at index 1 of the bindings array and the root LinearLayout at index 0,
    // which is why mapBindings is asked for 2 slots.
    sViewsWithIds.put(R.id.checkboxPrompt, 1);
  }

  public ListitemPromptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ListitemPromptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        );
    // Clears the container's tag once it has been mapped. setRootTag then stores this binding on
    // the root view, and invalidateAll queues the first full bind.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the everything flag; with the prompt flag 0x1 it makes up the 0x3 mask that
      // executeBindings tests.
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
    boolean variableSet = true;
    // Any other id returns false, so the caller can tell that the variable does not belong to this
    // layout.
    if (BR.prompt == variableId) {
      setPrompt((com.p97.loyalty.data.network.response.RewardPrompt) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPrompt(@Nullable com.p97.loyalty.data.network.response.RewardPrompt Prompt) {
    this.mPrompt = Prompt;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.prompt);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The layout tracks no observable fields (the local field count passed up is 0), so no field
    // change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared under the lock, so a setPrompt that arrives during the bind
      // sets a fresh flag and gets its own rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.p97.loyalty.data.network.response.RewardPrompt prompt = mPrompt;
    // Example: after setPrompt only 0x1 is set, and 0x1 & 0x3 is 1, so the row rebinds. A null
    // prompt leaves the checkbox showing whatever it showed before.
    if ((dirtyFlags & 0x3L) != 0) {
      if (prompt != null) {
        final com.p97.loyalty.data.network.response.RewardPrompt boundPrompt = prompt;
        // The old listener is removed first because setChecked fires it. In a reused row that
        // listener still points at the previous prompt, whose checked state would otherwise be
        // overwritten with this prompt's.
        this.checkboxPrompt.setOnCheckedChangeListener(null);
        this.checkboxPrompt.setText(prompt.getPromptText());
        this.checkboxPrompt.setChecked(prompt.isChecked());
        // Each later tap writes the new state into this prompt object itself, so the choice stays
        // in the data after the row scrolls away.
        this.checkboxPrompt.setOnCheckedChangeListener((b, checked) -> boundPrompt.setChecked(checked));
      }
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): prompt
      flag 1 (0x2L): null
    flag mapping end*/
}
