/*
 * Abstract data binding for the update-password screen. It holds the next button, the password
 * field and the toolbar, plus a bindable view model slot. Every inflate overload funnels into
 * inflateInternal with R.layout.fragment_update_password, which returns a concrete subclass that
 * hands these views to the constructor. bind wraps a view already inflated from the same layout.
 * Callers supply the model through setViewModel, and the subclass decides what storing it does.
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

/** Binding of the layout fragment_update_password (its views and variables). */
public abstract class FragmentUpdatePasswordBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonNext;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputPassword;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  @Bindable
  protected com.p97.authui.resetpassword.updatepassword.UpdatePasswordViewModel mViewModel;

  /**
   * Only subclasses construct this; _localFieldCount tells the base class how many observable
   * slots to track.
   */
  protected FragmentUpdatePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton buttonNext, com.google.android.material.textfield.TextInputEditText inputPassword, com.google.android.material.appbar.MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.inputPassword = inputPassword;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable com.p97.authui.resetpassword.updatepassword.UpdatePasswordViewModel ViewModel);

  @Nullable
  public com.p97.authui.resetpassword.updatepassword.UpdatePasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentUpdatePasswordBinding>inflateInternal(inflater, R.layout.fragment_update_password, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so parent layout params are not applied and the caller must
    // attach the root.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUpdatePasswordBinding bind(@NonNull View view) {
    // The cast holds only when the view came from fragment_update_password.
    return (FragmentUpdatePasswordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_update_password);
  }
}
