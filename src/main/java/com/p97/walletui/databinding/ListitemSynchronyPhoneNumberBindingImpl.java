/*
 * Fills the phone number row's text view from a PhoneSelection. setPhoneNumber stores the value,
 * sets dirty flag 0x1 under the object's lock and asks for a rebind; executeBindings later copies
 * the selection's contact into textviewPhoneNumber. invalidateAll sets flag 0x2 to force a full
 * pass. The constructor calls it once, so a fresh row is bound even before any phone number is
 * set.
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

public class ListitemSynchronyPhoneNumberBindingImpl extends ListitemSynchronyPhoneNumberBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The text view sits at index 1 of the bindings array and the root LinearLayout at index 0.
    sViewsWithIds.put(R.id.textviewPhoneNumber, 1);
  }

  public ListitemSynchronyPhoneNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ListitemSynchronyPhoneNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
    this.container.setTag(null);
    setRootTag(root);
    // Queues the first bind; with no phone number set yet, that bind clears the text.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.phoneNumber is accepted; any other id returns false.
    if (BR.phoneNumber == variableId) {
      setPhoneNumber((com.p97.wallets.data.response.PhoneSelection) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPhoneNumber(@Nullable com.p97.wallets.data.response.PhoneSelection PhoneNumber) {
    this.mPhoneNumber = PhoneNumber;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.phoneNumber);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The layout tracks no observable fields, so this is never a reason to rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a setPhoneNumber during the bind
      // schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.p97.wallets.data.response.PhoneSelection phoneNumber = mPhoneNumber;
    if ((dirtyFlags & 0x3L) != 0) {
      // Unlike the prompt row, a null selection still binds: the text is set to null, which
      // empties the view. Example: right after construction the flags are 0x2, and 0x2 & 0x3 is 2,
      // so the text is cleared.
      this.textviewPhoneNumber.setText(phoneNumber != null ? phoneNumber.getContact() : null);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): phoneNumber
      flag 1 (0x2L): null
    flag mapping end*/
}
