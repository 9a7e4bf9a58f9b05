/*
 * Exposes the views of fragment_mapco_signup as public final fields, including six
 * TextInputEditText and TextInputLayout pairs, a checkbox, buttons and a progress bar. The
 * constructor fills every field once from views the generated subclass has already cast. The view
 * model sits in a @Bindable field behind an abstract setter. Static factories inflate or bind the
 * layout through ViewDataBinding with the default component.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.p97.authui.R;
import com.p97.authui.mapco.signup.MapcoSignUpViewModel;

public abstract class FragmentMapcoSignupBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton btnSignUp;

  @NonNull
  public final MaterialCheckBox cbTerms;

  @NonNull
  public final NestedScrollView container;

  /**
   * Each edit text and its enclosing layout are separate fields; there are six such pairs.
   */
  @NonNull
  public final TextInputEditText etCardNumber;

  @NonNull
  public final TextInputLayout etCardNumberLayout;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputLayout etConfirmPasswordLayout;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputLayout etEmailLayout;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputLayout etFirstNameLayout;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputLayout etLastNameLayout;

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
  public final ConstraintLayout termsContainer;

  @NonNull
  public final MaterialTextView tvTermsAndPrivacy;

  /**
   * Protected, so only the generated subclass writes it; getViewModel reads it back.
   */
  @Bindable
  protected MapcoSignUpViewModel mViewModel;

  /**
   * All views are non-null and final, assigned here once before any binding runs; _localFieldCount
   * is passed up unchanged.
   */
  protected FragmentMapcoSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, MaterialButton btnSignUp, MaterialCheckBox cbTerms,
      NestedScrollView container, TextInputEditText etCardNumber,
      TextInputLayout etCardNumberLayout, TextInputEditText etConfirmPassword,
      TextInputLayout etConfirmPasswordLayout, TextInputEditText etEmail,
      TextInputLayout etEmailLayout, TextInputEditText etFirstName,
      TextInputLayout etFirstNameLayout, TextInputEditText etLastName,
      TextInputLayout etLastNameLayout, TextInputEditText etPassword,
      TextInputLayout etPasswordLayout, FrameLayout logoContainer, MaterialToolbar materialtoolbar,
      ContentLoadingProgressBar progressbar, ConstraintLayout termsContainer,
      MaterialTextView tvTermsAndPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnSignUp = btnSignUp;
    this.cbTerms = cbTerms;
    this.container = container;
    this.etCardNumber = etCardNumber;
    this.etCardNumberLayout = etCardNumberLayout;
    this.etConfirmPassword = etConfirmPassword;
    this.etConfirmPasswordLayout = etConfirmPasswordLayout;
    this.etEmail = etEmail;
    this.etEmailLayout = etEmailLayout;
    this.etFirstName = etFirstName;
    this.etFirstNameLayout = etFirstNameLayout;
    this.etLastName = etLastName;
    this.etLastNameLayout = etLastNameLayout;
    this.etPassword = etPassword;
    this.etPasswordLayout = etPasswordLayout;
    this.logoContainer = logoContainer;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
    this.termsContainer = termsContainer;
    this.tvTermsAndPrivacy = tvTermsAndPrivacy;
  }

  /**
   * Left to the concrete binding; this class only holds the field that setter writes.
   */
  public abstract void setViewModel(@Nullable MapcoSignUpViewModel viewModel);

  @Nullable
  public MapcoSignUpViewModel getViewModel() {
    // Returns whatever was last set, which may be null.
    return mViewModel;
  }

  @NonNull
  public static FragmentMapcoSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMapcoSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_mapco_signup under root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentMapcoSignupBinding>inflateInternal(inflater, R.layout.fragment_mapco_signup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapcoSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Variant without a parent; delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMapcoSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root's layout parameters from a
    // parent are not applied.
    return ViewDataBinding.<FragmentMapcoSignupBinding>inflateInternal(inflater, R.layout.fragment_mapco_signup, null, false, component);
  }

  public static FragmentMapcoSignupBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapcoSignupBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that bind returns for fragment_mapco_signup to this type.
    return (FragmentMapcoSignupBinding)bind(component, view, R.layout.fragment_mapco_signup);
  }
}
