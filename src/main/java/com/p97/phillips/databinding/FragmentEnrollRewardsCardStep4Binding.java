/*
 * Holds the views of the step-4 layout, each set once in the constructor. Static factories inflate
 * the layout or bind an existing view through ViewDataBinding. Unlike the step-3 binding it has no
 * view-model field, getter or setter, so any state the layout shows must be set on these views
 * directly. The non-deprecated factories forward the default component from DataBindingUtil to the
 * overloads that take one explicitly.
 */
package com.p97.phillips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.p97.phillips.R;

/**
 * Binding for enrollment step 4, the e-mail address (the fragment shows its error itself; the layout binds no view model).
 */
public abstract class FragmentEnrollRewardsCardStep4Binding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnNext;

  @NonNull
  public final androidx.core.widget.NestedScrollView container;

  /**
   * inputEmail and inputLayoutEmail are the only input pair; the subclass translates the layout
   * but binds no value to either.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputEmail;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutEmail;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final android.widget.FrameLayout snackbarContainer;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvStep;

  /**
   * The subclass passes 0 as _localFieldCount, since it binds nothing observable.
   */
  protected FragmentEnrollRewardsCardStep4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      com.google.android.material.button.MaterialButton btnNext,
      androidx.core.widget.NestedScrollView container,
      com.google.android.material.textfield.TextInputEditText inputEmail,
      com.google.android.material.textfield.TextInputLayout inputLayoutEmail,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar,
      android.widget.FrameLayout snackbarContainer,
      com.google.android.material.textview.MaterialTextView tvStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.container = container;
    this.inputEmail = inputEmail;
    this.inputLayoutEmail = inputLayoutEmail;
    this.materialtoolbar = materialtoolbar;
    this.snackbarContainer = snackbarContainer;
    this.tvStep = tvStep;
  }

  @NonNull
  public static FragmentEnrollRewardsCardStep4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnrollRewardsCardStep4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentEnrollRewardsCardStep4Binding>inflateInternal(inflater, R.layout.fragment_enroll_rewards_card_step4, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnrollRewardsCardStep4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnrollRewardsCardStep4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and returned unattached.
    return ViewDataBinding.<FragmentEnrollRewardsCardStep4Binding>inflateInternal(inflater, R.layout.fragment_enroll_rewards_card_step4, null, false, component);
  }

  public static FragmentEnrollRewardsCardStep4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnrollRewardsCardStep4Binding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of the step-4 layout for the cast to hold.
    return (FragmentEnrollRewardsCardStep4Binding)bind(component, view, R.layout.fragment_enroll_rewards_card_step4);
  }
}
