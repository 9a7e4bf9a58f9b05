/*
 * Declares the typed binding for the fragment_mapco_signin layout. Public final fields expose each
 * view with an id, and a protected field holds the sign-in view model. Static inflate and bind
 * factories build the concrete binding through ViewDataBinding using the default binding
 * component. setViewModel is abstract, so the generated subclass decides how storing a view model
 * marks bindings dirty.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.p97.authui.R;
import com.p97.authui.mapco.signin.MapcoSignInViewModel;

public abstract class FragmentMapcoSigninBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final TextView btnForgotPass;

  @NonNull
  public final MaterialButton btnSignIn;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputEditText etEmailAddress;

  @NonNull
  public final TextInputLayout etEmailAddressLayout;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputLayout etPasswordLayout;

  @NonNull
  public final FrameLayout logoContainer;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  @NonNull
  public final TextView tvForgotPassDescription;

  @Bindable
  protected MapcoSignInViewModel mViewModel;

  /**
   * The views arrive already cast from the subclass's slot array; this base only stores them, and
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected FragmentMapcoSigninBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, TextView btnForgotPass, MaterialButton btnSignIn,
      NestedScrollView container, TextInputEditText etEmailAddress,
      TextInputLayout etEmailAddressLayout, TextInputEditText etPassword,
      TextInputLayout etPasswordLayout, FrameLayout logoContainer, MaterialToolbar materialtoolbar,
      ContentLoadingProgressBar progressbar, TextView tvForgotPassDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnForgotPass = btnForgotPass;
    this.btnSignIn = btnSignIn;
    this.container = container;
    this.etEmailAddress = etEmailAddress;
    this.etEmailAddressLayout = etEmailAddressLayout;
    this.etPassword = etPassword;
    this.etPasswordLayout = etPasswordLayout;
    this.logoContainer = logoContainer;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
    this.tvForgotPassDescription = tvForgotPassDescription;
  }

  public abstract void setViewModel(@Nullable MapcoSignInViewModel viewModel);

  @Nullable
  public MapcoSignInViewModel getViewModel() {
    // Null until a view model is set, and null again if null is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentMapcoSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil and passes the parent and
    // attachToRoot straight through to layout inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMapcoSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_mapco_signin and returns the binding created for
    // it, typed as this class.
    return ViewDataBinding.<FragmentMapcoSigninBinding>inflateInternal(inflater, R.layout.fragment_mapco_signin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapcoSigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMapcoSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root is inflated unattached, so the caller must add getRoot() to a view
    // tree itself.
    return ViewDataBinding.<FragmentMapcoSigninBinding>inflateInternal(inflater, R.layout.fragment_mapco_signin, null, false, component);
  }

  public static FragmentMapcoSigninBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapcoSigninBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from fragment_mapco_signin and
    // casts it to this type.
    return (FragmentMapcoSigninBinding)bind(component, view, R.layout.fragment_mapco_signin);
  }
}
