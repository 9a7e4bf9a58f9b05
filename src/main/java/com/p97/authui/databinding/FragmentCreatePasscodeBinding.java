/*
 * Declares the data-binding contract for fragment_create_passcode: the passcode input and its
 * layout, a progress bar and a toolbar as public fields, plus a CreatePasscodeViewModel variable.
 * FragmentCreatePasscodeBindingImpl implements setViewModel and turns the view model's LiveData
 * into view updates. This class supplies only the fields and the inflate and bind factories.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.p97.authui.R;

/** Binding of the layout fragment_create_passcode (its views and variables). */
public abstract class FragmentCreatePasscodeBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutPasscode;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputPasscode;

  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar progressBar;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  /**
   * Set it through setViewModel, which in the subclass also marks and requests a rebind. Assigning
   * the field directly skips that step and leaves the views stale.
   */
  @Bindable
  protected com.p97.authui.updatephone.createpasscode.CreatePasscodeViewModel mViewModel;

  /**
   * The subclass passes six for _localFieldCount, one slot for each LiveData it observes.
   */
  protected FragmentCreatePasscodeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textfield.TextInputLayout inputLayoutPasscode, com.google.android.material.textfield.TextInputEditText inputPasscode, androidx.core.widget.ContentLoadingProgressBar progressBar, com.google.android.material.appbar.MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputLayoutPasscode = inputLayoutPasscode;
    this.inputPasscode = inputPasscode;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable com.p97.authui.updatephone.createpasscode.CreatePasscodeViewModel ViewModel);

  @Nullable
  public com.p97.authui.updatephone.createpasscode.CreatePasscodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreatePasscodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every factory ends here or in bind with the layout id fragment_create_passcode, using
   * DataBindingUtil's default component unless one is given.
   */
  @NonNull
  public static FragmentCreatePasscodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentCreatePasscodeBinding>inflateInternal(inflater, R.layout.fragment_create_passcode, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentCreatePasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCreatePasscodeBinding bind(@NonNull View view) {
    return (FragmentCreatePasscodeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_create_passcode);
  }
}
