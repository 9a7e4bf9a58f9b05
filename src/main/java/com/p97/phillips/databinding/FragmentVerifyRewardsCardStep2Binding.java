/*
 * Declares the views of the step-two verification screen, with its PIN field, and holds the view
 * model that the generated subclass binds to them. Every static inflate and bind method ends in
 * the data-binding library, which creates the concrete binding for this layout, so callers see
 * only this type. The subclass's setViewModel stores the view model, and getViewModel reads it
 * back.
 */
package com.p97.phillips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.p97.phillips.R;

/**
 * Binding for verification step 2, the card PIN.
 */
public abstract class FragmentVerifyRewardsCardStep2Binding extends ViewDataBinding {
  /**
   * Each view field is final and filled once by the constructor from the slots the subclass maps.
   */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnNext;

  @NonNull
  public final androidx.core.widget.NestedScrollView container;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutPin;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputPin;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar progressBar;

  @NonNull
  public final android.widget.FrameLayout snackbarContainer;

  @Bindable
  protected com.p97.phillips.ui.loyalty.addrewards.verifyrewards.VerifyRewardsCardStep2ViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * subclass passes 2.
   */
  protected FragmentVerifyRewardsCardStep2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      com.google.android.material.button.MaterialButton btnNext,
      androidx.core.widget.NestedScrollView container,
      com.google.android.material.textfield.TextInputLayout inputLayoutPin,
      com.google.android.material.textfield.TextInputEditText inputPin,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar,
      androidx.core.widget.ContentLoadingProgressBar progressBar,
      android.widget.FrameLayout snackbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.container = container;
    this.inputLayoutPin = inputLayoutPin;
    this.inputPin = inputPin;
    this.materialtoolbar = materialtoolbar;
    this.progressBar = progressBar;
    this.snackbarContainer = snackbarContainer;
  }

  /**
   * The implementation also marks bindings dirty and schedules a rebind, so the views pick up the
   * new model on the next binding pass.
   */
  public abstract void setViewModel(@Nullable com.p97.phillips.ui.loyalty.addrewards.verifyrewards.VerifyRewardsCardStep2ViewModel viewModel);

  @Nullable
  public com.p97.phillips.ui.loyalty.addrewards.verifyrewards.VerifyRewardsCardStep2ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVerifyRewardsCardStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the overload below with the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyRewardsCardStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library creates for it,
    // typed by the type argument. With attachToRoot set, the view is also added to root.
    return ViewDataBinding.<FragmentVerifyRewardsCardStep2Binding>inflateInternal(inflater, R.layout.fragment_verify_rewards_card_step2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifyRewardsCardStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the view is inflated without parent layout parameters and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyRewardsCardStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentVerifyRewardsCardStep2Binding>inflateInternal(inflater, R.layout.fragment_verify_rewards_card_step2, null, false, component);
  }

  public static FragmentVerifyRewardsCardStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyRewardsCardStep2Binding bind(@NonNull View view, @Nullable Object component) {
    // Maps the views of an already inflated layout into a binding instead of inflating a new one.
    return (FragmentVerifyRewardsCardStep2Binding)bind(component, view, R.layout.fragment_verify_rewards_card_step2);
  }
}
