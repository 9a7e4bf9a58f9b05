/*
 * Binds the security code layout to SynchronySecurityCodeViewModel and shows the view model's
 * input error on the security code input layout. The constructor reads the layout's views into a
 * seven-slot array, hands them to the superclass and then forces one full binding pass.
 * setViewModel and any change to the observed error LiveData set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock, re-registers the LiveData
 * and pushes its current value into the input layout. Only the viewModel variable is accepted.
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

public class FragmentSynchronySecurityCodeBindingImpl extends FragmentSynchronySecurityCodeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The number given with each view id is its index in the array from mapBindings; index 0 is
    // the root.
    sViewsWithIds.put(R.id.materialtoolbar, 1);
    sViewsWithIds.put(R.id.content, 2);
    sViewsWithIds.put(R.id.inputLayoutSecurityCode, 3);
    sViewsWithIds.put(R.id.inputSecurityCode, 4);
    sViewsWithIds.put(R.id.buttonNext, 5);
    sViewsWithIds.put(R.id.buttonResend, 6);
  }

  public FragmentSynchronySecurityCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root at index 0 plus the six views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentSynchronySecurityCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed-field slots; slot 0 is the error LiveData registered in
    // executeBindings.
    super(bindingComponent, root, 1
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        );
    // Clears the plain tag that the mapper matched; setRootTag then ties the root to this binding.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns flag 2, the everything bit; on its own it already passes the 0x7 test in
      // executeBindings.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nothing is included into this layout, so pending work is just a nonzero flag word.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, so the caller can tell that the variable is unknown here.
    if (BR.viewModel == variableId) {
      setViewModel((com.p97.walletui.synchrony.add.SynchronySecurityCodeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.p97.walletui.synchrony.add.SynchronySecurityCodeViewModel ViewModel) {
    // Field, flag, property notice, then rebind: the rebind must find the new view model and flag
    // 0x2 already in place. Null is allowed; the next pass then unregisters the LiveData and
    // leaves the error text as it was.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Slot 0 is the only observed field, the error LiveData from the last pass.
      case 0 :
        return onChangeViewModelSecurityCodeInputError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSecurityCodeInputError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSecurityCodeInputError, int fieldId) {
    // Only a whole-object change (_all) marks flag 0x1; any other field id returns false and
    // leaves the flags unchanged.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared together under the lock, so a change that arrives during
      // this pass sets them again for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.p97.walletui.synchrony.add.SynchronySecurityCodeViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSecurityCodeInputError = null;
    // Mask 0x7 covers all three flags; for example, setViewModel alone leaves 0x2, which is enough
    // to run this block.
    if ((dirtyFlags & 0x7L) != 0) {
      viewModelSecurityCodeInputError = viewModel != null ? viewModel.getSecurityCodeInputError() : null;
      // Re-registers slot 0 on every pass, so a new view model's LiveData replaces the old one,
      // and null unregisters it.
      updateLiveDataRegistration(0, viewModelSecurityCodeInputError);
      if (viewModel != null) this.inputLayoutSecurityCode.setError(viewModelSecurityCodeInputError.getValue());
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.securityCodeInputError
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
