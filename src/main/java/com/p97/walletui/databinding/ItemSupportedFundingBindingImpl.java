/*
 * Concrete binding for item_supported_funding that resolves the icon and title views and pushes
 * the current SupportedFunding into them. A two-bit dirty mask records work: 0x1 when setFunding
 * is called and 0x2 when invalidateAll asks for everything. executeBindings takes and clears the
 * mask under lock, then calls PaymentItemBindingAdapter2 to set the title text and load the icon
 * whenever either bit is set.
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

public class ItemSupportedFundingBindingImpl extends ItemSupportedFundingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The icon and title sit in slots 1 and 2, slot 0 is the root container, and mapBindings is
    // sized for 3 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageviewFundingIcon, 1);
    sViewsWithIds.put(R.id.textviewTitle, 2);
  }

  public ItemSupportedFundingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Binds the already-inflated root; the private constructor casts each slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemSupportedFundingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
    // Clears the container's tag after mapBindings has used it, then setRootTag links this binding
    // to the root.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A full rebind needs only bit 0x2, since executeBindings tests both bits together.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the all-ones starting value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.funding is handled; other ids return false with no change.
    if (BR.funding == variableId) {
      setFunding((com.p97.wallets.data.response.SupportedFunding) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setFunding(@Nullable com.p97.wallets.data.response.SupportedFunding Funding) {
    // The field is written before the bit is set, so the pass that the bit triggers reads the new
    // value.
    this.mFunding = Funding;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property observers before the rebind is queued.
    notifyPropertyChanged(BR.funding);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields registered, no field change can dirty this binding.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy-and-clear under lock, so a setFunding during binding sets a fresh bit for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.p97.wallets.data.response.SupportedFunding funding = mFunding;
    // Mask 0x3 matches either bit. For example, setFunding after the first pass leaves flags 0x1,
    // and 0x1 & 0x3 = 0x1, so both adapters run. After invalidateAll, 0x2 & 0x3 = 0x2 and they run
    // as well.
    if ((dirtyFlags & 0x3L) != 0) {
      // The funding is passed as read, null included; the adapter decides what to show for it.
      com.p97.walletui.utils.PaymentItemBindingAdapter2.fundingTitle(this.textviewTitle, funding);
      com.p97.walletui.utils.PaymentItemBindingAdapter2.loadImageForFunding(this.imageviewFundingIcon, funding);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): funding
      flag 1 (0x2L): null
    flag mapping end*/
}
