/*
 * Abstract binding for the phone-verification screen. It holds the next and resend buttons, the
 * code input layout with its edit text, and the toolbar, plus a bindable view model slot. Every
 * inflate overload ends in inflateInternal with fragment_verify_phone, and bind wraps a view
 * already inflated from it. The subclass stores the model in setViewModel and, on rebind, shows
 * the model's verification-code input error on inputLayoutVerificationCode.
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

/** Binding of the layout fragment_verify_phone (its views and variables). */
public abstract class FragmentVerifyPhoneBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonNext;

  /**
   * Exposed for screen code; the subclass's binding logic never touches it.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonResend;

  /**
   * The subclass writes the verification-code input error here, on the wrapper rather than the
   * edit text.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutVerificationCode;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputVerificationCode;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel.
   */
  @Bindable
  protected com.p97.authui.updatephone.verifyphone.VerifyPhoneViewModel mViewModel;

  /**
   * Views are passed in the order of indexes 1 to 5 of the subclass's mapped array.
   */
  protected FragmentVerifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton buttonNext, com.google.android.material.button.MaterialButton buttonResend, com.google.android.material.textfield.TextInputLayout inputLayoutVerificationCode, com.google.android.material.textfield.TextInputEditText inputVerificationCode, com.google.android.material.appbar.MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.buttonResend = buttonResend;
    this.inputLayoutVerificationCode = inputLayoutVerificationCode;
    this.inputVerificationCode = inputVerificationCode;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable com.p97.authui.updatephone.verifyphone.VerifyPhoneViewModel ViewModel);

  @Nullable
  public com.p97.authui.updatephone.verifyphone.VerifyPhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null when none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentVerifyPhoneBinding>inflateInternal(inflater, R.layout.fragment_verify_phone, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached, leaving it to the caller to attach the root.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVerifyPhoneBinding bind(@NonNull View view) {
    // The cast assumes the view came from fragment_verify_phone.
    return (FragmentVerifyPhoneBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_verify_phone);
  }
}
