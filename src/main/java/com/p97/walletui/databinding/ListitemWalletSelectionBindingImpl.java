/*
 * Fills a selectable wallet row's icon, price and title from the current Wallet, and redraws only
 * when a dirty bit is set. The constructor maps the layout into seven view slots, passes them to
 * the base fields in its own parameter order and calls invalidateAll, so the first binding pass
 * draws the row. setWallet and invalidateAll set bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings takes and clears the bits and calls PaymentItemBindingAdapter2
 * when either bit is present. The checkbox, guideline and plain view get no data from this class.
 */
package com.p97.walletui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.p97.wallets.data.response.Wallet;
import com.p97.walletui.BR;
import com.p97.walletui.R;
import com.p97.walletui.utils.PaymentItemBindingAdapter2;

public class ListitemWalletSelectionBindingImpl extends ListitemWalletSelectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The checkbox, plain view and guideline take slots 4 to 6 in that order. The constructor must
    // read them from the same slots: bindings[4] is the checkbox and bindings[6] is the guideline.
    sViewsWithIds.put(R.id.checkbox_wallet_selected, 4);
    sViewsWithIds.put(R.id.view, 5);
    sViewsWithIds.put(R.id.guidelineHorizontalCenter, 6);
  }

  public ListitemWalletSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The seven slots cover the four tagged views in slots 0 to 3 and the three id-only views
    // listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ListitemWalletSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialCheckBox) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (Guideline) bindings[6]
        , (AppCompatImageView) bindings[1]
        , (MaterialTextView) bindings[3]
        , (MaterialTextView) bindings[2]
        , (View) bindings[5]
        );
    this.container.setTag(null);
    this.imageviewWalletIcon.setTag(null);
    this.textviewPrice.setTag(null);
    this.textviewTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The assignment drops any pending wallet bit, but 0x2 alone still passes the 0x3 mask, so
      // all three bound views redraw.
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
    if (BR.wallet == variableId) {
      setWallet((Wallet) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setWallet(@Nullable Wallet Wallet) {
    this.mWallet = Wallet;
    synchronized(this) {
      // The bit only marks the row dirty. The views change when the requested binding pass runs,
      // not during this call.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.wallet);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Wallet wallet = mWallet;

    // The mask covers both flags. After only setWallet the bits are 0x1, after only invalidateAll
    // they are 0x2, and either way the three adapter calls run; when the bits are 0 no view is
    // touched.
    if ((dirtyFlags & 0x3L) != 0) {
      PaymentItemBindingAdapter2.loadImageForPaymentItem(this.imageviewWalletIcon, wallet);
      PaymentItemBindingAdapter2.cardNameSubtitle(this.textviewPrice, wallet);
      PaymentItemBindingAdapter2.cardNameTitle(this.textviewTitle, wallet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): wallet
      flag 1 (0x2L): null
    flag mapping end*/
}
