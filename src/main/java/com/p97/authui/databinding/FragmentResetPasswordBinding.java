/*
 * Abstract data binding for the reset-password screen. It holds the layout's next button, email
 * field and toolbar, plus a bindable view model slot. Its static factories either inflate the
 * layout or wrap a view already inflated from it. Each inflate overload ends in inflateInternal
 * with R.layout.fragment_reset_password, which returns a concrete subclass that supplies these
 * views through the constructor. Callers then pass the view model to setViewModel.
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

/** Binding of the layout fragment_reset_password (its views and variables). */
public abstract class FragmentResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonNext;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputEmail;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  @Bindable
  protected com.p97.authui.resetpassword.resetpassword.ResetPasswordViewModel mViewModel;

  /**
   * Only subclasses call this; _localFieldCount is how many observable slots they watch, and the
   * views arrive already found in the inflated tree.
   */
  protected FragmentResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton buttonNext, com.google.android.material.textfield.TextInputEditText inputEmail, com.google.android.material.appbar.MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.inputEmail = inputEmail;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable com.p97.authui.resetpassword.resetpassword.ResetPasswordViewModel ViewModel);

  @Nullable
  public com.p97.authui.resetpassword.resetpassword.ResetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default DataBindingComponent, which is null unless the app
    // has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from fragment_reset_password.
    return (FragmentResetPasswordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_reset_password);
  }
}
