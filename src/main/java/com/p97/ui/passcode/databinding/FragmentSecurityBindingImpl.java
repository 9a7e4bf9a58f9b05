/*
 * Implements the security screen's binding. It maps the layout's views into fields, watches two
 * Boolean LiveData on SecurityViewModel, and turns their values into the biometric row's
 * visibility and the biometric switch's checked state. Each change sets bits in mDirtyFlags under
 * the object's lock and requests a rebind. executeBindings later takes and clears those bits and
 * updates only the views the set bits cover. Clicks on the three rows go through numbered
 * OnClickListener callbacks to _internalCallbackOnClick, which calls the matching view model
 * method.
 */
package com.p97.ui.passcode.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.passcode.BR;
import com.p97.ui.passcode.R;
import com.p97.ui.passcode.generated.callback.OnClickListener;

public class FragmentSecurityBindingImpl extends FragmentSecurityBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have an id but no binding expression get slots 13 to 16 in the bindings array,
    // while slots 0 to 12 hold the tagged views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nestedScrollView, 13);
    sViewsWithIds.put(R.id.reset_password_divider, 14);
    sViewsWithIds.put(R.id.change_passcode_divider, 15);
    sViewsWithIds.put(R.id.divider_biometric, 16);
  }
  /**
   * Each callback is built once in the constructor with a source id from 1 to 3, and
   * _internalCallbackOnClick switches on that id.
   */
  @NonNull
  private final android.view.View.OnClickListener mCallback2;
  @NonNull
  private final android.view.View.OnClickListener mCallback3;
  @NonNull
  private final android.view.View.OnClickListener mCallback1;

  /**
   * The bits mean: 0x1 passcodeSetField changed, 0x2 isBiometricEnabled changed, 0x8 viewModel
   * set, 0x10 full rebind. The starting value of -1L is replaced by 0x10 when the constructor
   * calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FragmentSecurityBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 is the size of the bindings array, slots 0 to 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private FragmentSecurityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the number of observed fields: slot 0 holds passcodeSetField and slot 1 holds
    // isBiometricEnabled, matching onFieldChange.
    super(bindingComponent, root, 2
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[10]
        , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[12]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.view.View) bindings[15]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (android.view.View) bindings[16]
        , (android.widget.TextView) bindings[11]
        , (androidx.core.widget.NestedScrollView) bindings[13]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[14]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
        );
    // The tags used to find the views are cleared once the views are mapped, and setRootTag then
    // marks the root with this binding.
    this.appbarlayout.setTag(null);
    this.biometricContainer.setTag(null);
    this.biometricSwitch.setTag(null);
    this.changePasscodeContainer.setTag(null);
    this.changePasscodeSubTitle.setTag(null);
    this.changePasscodeTitle.setTag(null);
    this.container.setTag(null);
    this.emailPromotionsNotificationsTitle.setTag(null);
    this.resetPasswordContainer.setTag(null);
    this.resetPasswordDescription.setTag(null);
    this.resetPasswordSubTitle.setTag(null);
    this.resetPasswordTitle.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new OnClickListener(this, 2);
    mCallback3 = new OnClickListener(this, 3);
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, so 0x10 replaces any pending bits. Since 0x10 lies inside
      // every mask that executeBindings tests, no pending update is lost.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true while any bit is set, including right after construction.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.view and BR.viewModel are accepted; any other id returns false and changes nothing.
    if (BR.view == variableId) {
      setView((com.p97.ui.passcode.SecurityFragment) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.p97.ui.passcode.SecurityViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable com.p97.ui.passcode.SecurityFragment View) {
    // Stores the fragment without setting a dirty bit or requesting a rebind; executeBindings does
    // not read mView.
    this.mView = View;
  }

  @Override
  public void setViewModel(@Nullable com.p97.ui.passcode.SecurityViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 makes the next executeBindings re-read both LiveData from the new view model and
      // register them again.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that was given to updateLiveDataRegistration; any other slot
    // reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPasscodeSetField((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelIsBiometricEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelPasscodeSetField(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPasscodeSetField, int fieldId) {
    // A LiveData change arrives with field id _all (0), which is the only id that sets 0x1 and
    // returns true to request a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsBiometricEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBiometricEnabled, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change made while bindings run sets
      // fresh bits and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int androidxDatabindingViewDataBindingSafeUnboxViewModelPasscodeSetFieldViewVISIBLEViewGONE = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPasscodeSetField = null;
    com.p97.ui.passcode.SecurityViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBiometricEnabled = null;
    java.lang.Boolean viewModelIsBiometricEnabledSafeUnbox = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPasscodeSetField = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsBiometricEnabled = false;
    java.lang.Boolean viewModelPasscodeSetFieldSafeUnbox = false;

    // Example: a new view model sets 0x8, which falls in both 0x19 and 0x1a, so both LiveData are
    // read. It is not in 0x10, so the listeners and texts are not applied again.
    if ((dirtyFlags & 0x1bL) != 0) {


      if ((dirtyFlags & 0x19L) != 0) {
        if (viewModel != null) {
          // read viewModel.passcodeSetField
          viewModelPasscodeSetField = viewModel.getPasscodeSetField();
        }
        // Registering in slot 0 moves observation to the current LiveData. With a null view model
        // the LiveData is null, and observation in that slot stops.
        updateLiveDataRegistration(0, viewModelPasscodeSetField);


        // A null LiveData or a null value leaves the Boolean false, so the row becomes GONE.
        if (viewModelPasscodeSetField != null) {
          // read viewModel.passcodeSetField.getValue()
          viewModelPasscodeSetFieldSafeUnbox = viewModelPasscodeSetField.getValue();
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.passcodeSetField.getValue())
        androidxDatabindingViewDataBindingSafeUnboxViewModelPasscodeSetField = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPasscodeSetFieldSafeUnbox);
        if((dirtyFlags & 0x19L) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxViewModelPasscodeSetField) {
              dirtyFlags |= 0x40L;
          }
          else {
              dirtyFlags |= 0x20L;
          }
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.passcodeSetField.getValue()) ? View.VISIBLE : View.GONE
        androidxDatabindingViewDataBindingSafeUnboxViewModelPasscodeSetFieldViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelPasscodeSetField) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      // Example: a change to isBiometricEnabled alone gives 0x2, which misses 0x19, so only the
      // switch is updated and the row's visibility is left alone.
      if ((dirtyFlags & 0x1aL) != 0) {
        if (viewModel != null) {
          // read viewModel.isBiometricEnabled
          viewModelIsBiometricEnabled = viewModel.isBiometricEnabled();
        }
        updateLiveDataRegistration(1, viewModelIsBiometricEnabled);


        if (viewModelIsBiometricEnabled != null) {
          // read viewModel.isBiometricEnabled.getValue()
          viewModelIsBiometricEnabledSafeUnbox = viewModelIsBiometricEnabled.getValue();
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBiometricEnabled.getValue())
        androidxDatabindingViewDataBindingSafeUnboxViewModelIsBiometricEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBiometricEnabledSafeUnbox);
      }
    }
    // These bindings use only constants, so they run just on a full rebind: the click listeners,
    // the window insets, and the translate adapter on each text.
    if ((dirtyFlags & 0x10L) != 0) {

      com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
      this.biometricContainer.setOnClickListener(mCallback3);
      this.changePasscodeContainer.setOnClickListener(mCallback2);
      com.p97.i18n.BindingAdaptersKt.translate(this.changePasscodeSubTitle, true);
      com.p97.i18n.BindingAdaptersKt.translate(this.changePasscodeTitle, true);
      com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, false, false, false, false, false);
      com.p97.i18n.BindingAdaptersKt.translate(this.emailPromotionsNotificationsTitle, true);
      this.resetPasswordContainer.setOnClickListener(mCallback1);
      com.p97.i18n.BindingAdaptersKt.translate(this.resetPasswordDescription, true);
      com.p97.i18n.BindingAdaptersKt.translate(this.resetPasswordSubTitle, true);
      com.p97.i18n.BindingAdaptersKt.translate(this.resetPasswordTitle, true);
      com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
    }
    // When passcodeSetField is true the biometric row is shown; when it is false or null the row
    // is hidden with GONE.
    if ((dirtyFlags & 0x19L) != 0) {

      this.biometricContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelPasscodeSetFieldViewVISIBLEViewGONE);
    }
    // The switch follows isBiometricEnabled and is unchecked when the LiveData or its value is
    // null.
    if ((dirtyFlags & 0x1aL) != 0) {

      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.biometricSwitch, androidxDatabindingViewDataBindingSafeUnboxViewModelIsBiometricEnabled);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // The source ids match the constructor: 1 is the reset password row, 2 the change passcode row
    // and 3 the biometric row.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        com.p97.ui.passcode.SecurityViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, and a click with no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.openResetPasswordEvent();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        com.p97.ui.passcode.SecurityViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          viewModel.openChangePasscodeEvent();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        com.p97.ui.passcode.SecurityViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


          // A tap on the biometric row calls switchBiometric. The binding sets the switch's
          // checked state from isBiometricEnabled, not from this click.
          viewModel.switchBiometric();
        }
        break;
      }
    }
  }
}
