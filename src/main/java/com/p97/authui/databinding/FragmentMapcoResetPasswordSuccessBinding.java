/*
 * Gives typed access to the fragment_mapco_reset_password_success layout: a continue button, a
 * toolbar and a slot for a MapcoResetPasswordSuccessViewModel. The static factories pass this
 * layout id to ViewDataBinding and cast the binding it returns. The subclass stores the located
 * views through the protected constructor. getViewModel returns whatever setViewModel stored last.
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

/** Binding of the layout fragment_mapco_reset_password_success (its views and variables). */
public abstract class FragmentMapcoResetPasswordSuccessBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton btnContinue;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  /**
   * Null until setViewModel is called.
   */
  @Bindable
  protected com.p97.authui.mapco.resetpasswordsuccess.MapcoResetPasswordSuccessViewModel mViewModel;

  /**
   * The two views are stored in the order passed, which must match the declared parameters.
   */
  protected FragmentMapcoResetPasswordSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btnContinue, com.google.android.material.appbar.MaterialToolbar materialtoolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.materialtoolbar = materialtoolbar;
  }

  /**
   * The subclass chooses whether storing a value also triggers a rebind.
   */
  public abstract void setViewModel(@Nullable com.p97.authui.mapco.resetpasswordsuccess.MapcoResetPasswordSuccessViewModel ViewModel);

  @Nullable
  public com.p97.authui.mapco.resetpasswordsuccess.MapcoResetPasswordSuccessViewModel getViewModel() {
    // Returns null before the first set.
    return mViewModel;
  }

  @NonNull
  public static FragmentMapcoResetPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMapcoResetPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates by layout id and casts the binding; when attachToRoot is true the view is added to
    // root.
    return ViewDataBinding.<FragmentMapcoResetPasswordSuccessBinding>inflateInternal(inflater, R.layout.fragment_mapco_reset_password_success, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMapcoResetPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view stays unattached.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMapcoResetPasswordSuccessBinding bind(@NonNull View view) {
    // The cast fails unless the view was inflated from this layout.
    return (FragmentMapcoResetPasswordSuccessBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mapco_reset_password_success);
  }
}
