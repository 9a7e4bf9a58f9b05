/*
 * Declares the data-binding contract for fragment_confirm_code: the button, code input and toolbar
 * as fields, plus a ConfirmCodeViewModel variable. The class is abstract, and
 * FragmentConfirmCodeBindingImpl supplies setViewModel. Every inflate overload and bind goes
 * through ViewDataBinding with the layout id fragment_confirm_code and returns the binding object
 * created for it.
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

/** Binding of the layout fragment_confirm_code (its views and variables). */
public abstract class FragmentConfirmCodeBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonNext;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputCode;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  @Bindable
  protected com.p97.authui.resetpassword.confirmcode.ConfirmCodeViewModel mViewModel;

  protected FragmentConfirmCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton buttonNext, com.google.android.material.textfield.TextInputEditText inputCode, com.google.android.material.appbar.MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.inputCode = inputCode;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable com.p97.authui.resetpassword.confirmcode.ConfirmCodeViewModel ViewModel);

  @Nullable
  public com.p97.authui.resetpassword.confirmcode.ConfirmCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentConfirmCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConfirmCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentConfirmCodeBinding>inflateInternal(inflater, R.layout.fragment_confirm_code, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentConfirmCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that has already been inflated instead of inflating one. The view must be the
   * root of a fragment_confirm_code layout for the cast to hold.
   */
  @NonNull
  public static FragmentConfirmCodeBinding bind(@NonNull View view) {
    return (FragmentConfirmCodeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_confirm_code);
  }
}
