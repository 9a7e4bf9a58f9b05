/*
 * Gives typed access to the fragment_mapco_enter_mobile_number layout: a continue button, a phone
 * number text field, a toolbar and a slot for a MapcoEnterMobileNumberViewModel. The inflate and
 * bind factories pass this layout id to ViewDataBinding and cast the binding it returns. The
 * subclass passes the located views into the protected constructor, which stores them in final
 * fields. The view model is held only for getViewModel to return.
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

/** Binding of the layout fragment_mapco_enter_mobile_number (its views and variables). */
public abstract class FragmentMapcoEnterMobileNumberBinding extends ViewDataBinding {
  /**
   * Set once from the view mapped for this id and never reassigned.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton btnContinue;

  /**
   * The phone number entry field, exposed so the screen code can read and edit its text.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etPhoneNumber;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  /**
   * Null until setViewModel is called; the subclass writes it.
   */
  @Bindable
  protected com.p97.authui.mapco.signup.entermobilenumber.MapcoEnterMobileNumberViewModel mViewModel;

  /**
   * The views are assigned to fields in parameter order; swapping arguments of the same type would
   * mismatch the fields.
   */
  protected FragmentMapcoEnterMobileNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btnContinue, com.google.android.material.textfield.TextInputEditText etPhoneNumber, com.google.android.material.appbar.MaterialToolbar materialtoolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.etPhoneNumber = etPhoneNumber;
    this.materialtoolbar = materialtoolbar;
  }

  /**
   * The subclass provides the behavior, which may or may not schedule a rebind.
   */
  public abstract void setViewModel(@Nullable com.p97.authui.mapco.signup.entermobilenumber.MapcoEnterMobileNumberViewModel ViewModel);

  @Nullable
  public com.p97.authui.mapco.signup.entermobilenumber.MapcoEnterMobileNumberViewModel getViewModel() {
    // Returns null if setViewModel has not yet been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentMapcoEnterMobileNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and forwards to the full overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMapcoEnterMobileNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout by id and casts the binding; when attachToRoot is true the view is added
    // to root.
    return ViewDataBinding.<FragmentMapcoEnterMobileNumberBinding>inflateInternal(inflater, R.layout.fragment_mapco_enter_mobile_number, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMapcoEnterMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no parent params apply.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMapcoEnterMobileNumberBinding bind(@NonNull View view) {
    // The cast succeeds only for a view inflated from this layout.
    return (FragmentMapcoEnterMobileNumberBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mapco_enter_mobile_number);
  }
}
