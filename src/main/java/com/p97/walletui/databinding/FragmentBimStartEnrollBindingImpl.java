/*
 * Connects the start-enroll form layout to its views and to one BimSharedViewModel variable. A
 * static id table gives each view with an id a slot. From the inflated root, mapBindings fills a
 * 31-slot array, and the private constructor casts those slots into the superclass fields. A
 * single dirty-flag word, guarded by the binding's own lock, records what has changed.
 * setViewModel and invalidateAll set bits and request a rebind, hasPendingBindings reads the bits,
 * and executeBindings takes and clears them.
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

public class FragmentBimStartEnrollBindingImpl extends FragmentBimStartEnrollBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array, covering slots 1 to 30. Slot 0 is not in
   * the table; the constructor casts it to a LinearLayout. The count of 31 passed to mapBindings
   * must stay one more than the highest slot here, or a slot would fall outside the array.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.materialtoolbar, 1);
    sViewsWithIds.put(R.id.scroll, 2);
    sViewsWithIds.put(R.id.content, 3);
    sViewsWithIds.put(R.id.inputLayoutFirstName, 4);
    sViewsWithIds.put(R.id.inputFirstName, 5);
    sViewsWithIds.put(R.id.inputLayoutMiddleName, 6);
    sViewsWithIds.put(R.id.inputMiddleName, 7);
    sViewsWithIds.put(R.id.inputLayoutLastName, 8);
    sViewsWithIds.put(R.id.inputLastName, 9);
    sViewsWithIds.put(R.id.inputLayoutBirthDate, 10);
    sViewsWithIds.put(R.id.inputBirthDate, 11);
    sViewsWithIds.put(R.id.inputLayoutAddress, 12);
    sViewsWithIds.put(R.id.inputAddress, 13);
    sViewsWithIds.put(R.id.inputLayoutAddress2, 14);
    sViewsWithIds.put(R.id.inputAddress2, 15);
    sViewsWithIds.put(R.id.inputLayoutCity, 16);
    sViewsWithIds.put(R.id.inputCity, 17);
    sViewsWithIds.put(R.id.inputLayoutState, 18);
    sViewsWithIds.put(R.id.inputState, 19);
    sViewsWithIds.put(R.id.inputLayoutZipCode, 20);
    sViewsWithIds.put(R.id.inputZipCode, 21);
    sViewsWithIds.put(R.id.inputLayoutHomePhone, 22);
    sViewsWithIds.put(R.id.inputHomePhone, 23);
    sViewsWithIds.put(R.id.inputLayoutMobilePhone, 24);
    sViewsWithIds.put(R.id.inputMobilePhone, 25);
    sViewsWithIds.put(R.id.inputLayoutDriverLicenseNumber, 26);
    sViewsWithIds.put(R.id.inputDriverLicenseNumber, 27);
    sViewsWithIds.put(R.id.inputLayoutDriverLicenseState, 28);
    sViewsWithIds.put(R.id.inputDriverLicenseState, 29);
    sViewsWithIds.put(R.id.buttonContinue, 30);
  }

  /**
   * mapBindings walks the root's view tree and returns 31 slots; for example, the view with
   * R.id.buttonContinue lands in slot 30. The private constructor then consumes that array.
   */
  public FragmentBimStartEnrollBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }

  /**
   * Passes 0 as the local field count because no observable fields are tracked, then each slot
   * cast to its widget type. A slot holding a view of another type throws ClassCastException here,
   * so these casts must follow the layout. The arguments go in superclass parameter order, not
   * slot order, which is why slot 30 comes first and slot 2 last.
   */
  private FragmentBimStartEnrollBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[30]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[13]
        , (com.google.android.material.textfield.TextInputEditText) bindings[15]
        , (com.google.android.material.textfield.TextInputEditText) bindings[11]
        , (com.google.android.material.textfield.TextInputEditText) bindings[17]
        , (com.google.android.material.textfield.TextInputEditText) bindings[27]
        , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[29]
        , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        , (com.google.android.material.textfield.TextInputEditText) bindings[23]
        , (com.google.android.material.textfield.TextInputEditText) bindings[9]
        , (com.google.android.material.textfield.TextInputLayout) bindings[12]
        , (com.google.android.material.textfield.TextInputLayout) bindings[14]
        , (com.google.android.material.textfield.TextInputLayout) bindings[10]
        , (com.google.android.material.textfield.TextInputLayout) bindings[16]
        , (com.google.android.material.textfield.TextInputLayout) bindings[26]
        , (com.google.android.material.textfield.TextInputLayout) bindings[28]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[22]
        , (com.google.android.material.textfield.TextInputLayout) bindings[8]
        , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        , (com.google.android.material.textfield.TextInputLayout) bindings[24]
        , (com.google.android.material.textfield.TextInputLayout) bindings[18]
        , (com.google.android.material.textfield.TextInputLayout) bindings[20]
        , (com.google.android.material.textfield.TextInputEditText) bindings[7]
        , (com.google.android.material.textfield.TextInputEditText) bindings[25]
        , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[19]
        , (com.google.android.material.textfield.TextInputEditText) bindings[21]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        );
    // Clears the container's tag after mapBindings has located the views. setRootTag then
    // registers this binding on the root view, and invalidateAll marks it for its first bind. This
    // comes last, so every field is already assigned before a rebind is requested.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Replaces any earlier bits with 0x2 instead of adding to them. Because the constructor ends
    // by calling this method, the field's all-ones starting value is replaced here.
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock that setViewModel and executeBindings use, so a bit set on another
    // thread is seen. Returns true for any set bit until executeBindings zeroes the word.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true only for BR.viewModel; any other id leaves the binding untouched and returns
    // false. The cast throws ClassCastException for an object that is not a BimSharedViewModel,
    // while null passes through and clears the model.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.p97.walletui.bim.BimSharedViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.p97.walletui.bim.BimSharedViewModel ViewModel) {
    // Stores the model before setting bit 0x1, so the pass triggered by the rebind request reads
    // the new value. notifyPropertyChanged tells BR.viewModel listeners before the rebind is
    // scheduled.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is ever registered and this path never
    // reports a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and zeroes the flags in one locked step. A setViewModel call arriving during this
    // pass therefore sets a fresh bit and requests another pass, and hasPendingBindings returns
    // false once this pass has cleared them. No view is written from the model here.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.p97.walletui.bim.BimSharedViewModel viewModel = mViewModel;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
