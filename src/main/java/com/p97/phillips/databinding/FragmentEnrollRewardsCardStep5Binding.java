/*
 * Exposes the views of the step-five layout as final fields, filled once by the constructor, and
 * stores the view model that the concrete binding reads when it rebinds. Every static inflate and
 * bind method ends in ViewDataBinding.inflateInternal or bind with the
 * fragment_enroll_rewards_card_step5 layout id, so the binding it returns already points at the
 * inflated views. The overloads that take no component pass DataBindingUtil's default one. A
 * caller then hands over a view model through setViewModel. Its body lives in
 * FragmentEnrollRewardsCardStep5BindingImpl, which knows which views to refresh.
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
 * Binding for enrollment step 5, the phone number.
 */
public abstract class FragmentEnrollRewardsCardStep5Binding extends ViewDataBinding {
  /**
   * The view fields are final and assigned only in the constructor, so each keeps referring to the
   * same view object for the life of the binding.
   */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnNext;

  @NonNull
  public final androidx.core.widget.NestedScrollView container;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutPhoneNumber;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputPhoneNumber;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final android.widget.FrameLayout snackbarContainer;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvStep;

  /**
   * Written by setViewModel in the concrete binding. getViewModel returns it as stored, so it can
   * be newer than what the views show until the pending rebind runs.
   */
  @Bindable
  protected com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard.EnrollRewardsCardStep5ViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete binding tracks: the Impl
   * passes 1, for the phone error LiveData. The view arguments arrive in the order of the field
   * declarations.
   */
  protected FragmentEnrollRewardsCardStep5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      com.google.android.material.button.MaterialButton btnNext,
      androidx.core.widget.NestedScrollView container,
      com.google.android.material.textfield.TextInputLayout inputLayoutPhoneNumber,
      com.google.android.material.textfield.TextInputEditText inputPhoneNumber,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar,
      android.widget.FrameLayout snackbarContainer,
      com.google.android.material.textview.MaterialTextView tvStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.container = container;
    this.inputLayoutPhoneNumber = inputLayoutPhoneNumber;
    this.inputPhoneNumber = inputPhoneNumber;
    this.materialtoolbar = materialtoolbar;
    this.snackbarContainer = snackbarContainer;
    this.tvStep = tvStep;
  }

  /**
   * Abstract so the implementation can store the model, mark it dirty and schedule a rebind. Null
   * is accepted: the next pass then passes a null error to the phone input layout.
   */
  public abstract void setViewModel(@Nullable com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard.EnrollRewardsCardStep5ViewModel viewModel);

  @Nullable
  public com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard.EnrollRewardsCardStep5ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under root with the default component. When attachToRoot is false, root only supplies
   * layout parameters and the caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentEnrollRewardsCardStep5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit binding component. The three-argument overload
   * delegates here.
   */
  @NonNull
  @Deprecated
  public static FragmentEnrollRewardsCardStep5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEnrollRewardsCardStep5Binding>inflateInternal(inflater, R.layout.fragment_enroll_rewards_card_step5, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment by way of the two-argument overload. The caller must
   * place the returned root into a container.
   */
  @NonNull
  public static FragmentEnrollRewardsCardStep5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnrollRewardsCardStep5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEnrollRewardsCardStep5Binding>inflateInternal(inflater, R.layout.fragment_enroll_rewards_card_step5, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static FragmentEnrollRewardsCardStep5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind to this type, so the view must come from
   * fragment_enroll_rewards_card_step5 for the cast to match.
   */
  @Deprecated
  public static FragmentEnrollRewardsCardStep5Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEnrollRewardsCardStep5Binding)bind(component, view, R.layout.fragment_enroll_rewards_card_step5);
  }
}
