/*
 * Holds the views of the step-3 layout and the view model field. Static factories inflate the
 * layout or bind an existing view through ViewDataBinding, returning an instance whose constructor
 * fills these fields. The non-deprecated factories pass the default component from DataBindingUtil
 * to the deprecated overloads that take one explicitly. Callers set the view model through
 * setViewModel, which the subclass implements so that the change also schedules a rebind.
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
 * Binding for enrollment step 3, the mailing address.
 */
public abstract class FragmentEnrollRewardsCardStep3Binding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor from the subclass's bindings array.
   */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnNext;

  /**
   * container, the four edit texts, inputState, tvStep and snackbarContainer are found by id only;
   * the subclass binds no expression to them.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView container;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputAddress;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputAddress2;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputCity;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutAddress;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutAddress2;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutCity;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutState;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutZipCode;

  /**
   * inputState is the only input typed as MaterialAutoCompleteTextView; the other four inputs are
   * TextInputEditText.
   */
  @NonNull
  public final com.google.android.material.textfield.MaterialAutoCompleteTextView inputState;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputZipCode;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final android.widget.FrameLayout snackbarContainer;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvStep;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; it is null until a view model
   * is set.
   */
  @Bindable
  protected com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard.EnrollRewardsCardStep3ViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass reserves. The views arrive in
   * the declared order from its bindings array.
   */
  protected FragmentEnrollRewardsCardStep3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      com.google.android.material.button.MaterialButton btnNext,
      androidx.core.widget.NestedScrollView container,
      com.google.android.material.textfield.TextInputEditText inputAddress,
      com.google.android.material.textfield.TextInputEditText inputAddress2,
      com.google.android.material.textfield.TextInputEditText inputCity,
      com.google.android.material.textfield.TextInputLayout inputLayoutAddress,
      com.google.android.material.textfield.TextInputLayout inputLayoutAddress2,
      com.google.android.material.textfield.TextInputLayout inputLayoutCity,
      com.google.android.material.textfield.TextInputLayout inputLayoutState,
      com.google.android.material.textfield.TextInputLayout inputLayoutZipCode,
      com.google.android.material.textfield.MaterialAutoCompleteTextView inputState,
      com.google.android.material.textfield.TextInputEditText inputZipCode,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar,
      android.widget.FrameLayout snackbarContainer,
      com.google.android.material.textview.MaterialTextView tvStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.container = container;
    this.inputAddress = inputAddress;
    this.inputAddress2 = inputAddress2;
    this.inputCity = inputCity;
    this.inputLayoutAddress = inputLayoutAddress;
    this.inputLayoutAddress2 = inputLayoutAddress2;
    this.inputLayoutCity = inputLayoutCity;
    this.inputLayoutState = inputLayoutState;
    this.inputLayoutZipCode = inputLayoutZipCode;
    this.inputState = inputState;
    this.inputZipCode = inputZipCode;
    this.materialtoolbar = materialtoolbar;
    this.snackbarContainer = snackbarContainer;
    this.tvStep = tvStep;
  }

  /**
   * The implementation stores the view model, marks it dirty and requests a rebind, so views
   * refresh on the next binding pass rather than immediately.
   */
  public abstract void setViewModel(@Nullable com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard.EnrollRewardsCardStep3ViewModel viewModel);

  @Nullable
  public com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard.EnrollRewardsCardStep3ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEnrollRewardsCardStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnrollRewardsCardStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<FragmentEnrollRewardsCardStep3Binding>inflateInternal(inflater, R.layout.fragment_enroll_rewards_card_step3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnrollRewardsCardStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnrollRewardsCardStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view is inflated unattached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentEnrollRewardsCardStep3Binding>inflateInternal(inflater, R.layout.fragment_enroll_rewards_card_step3, null, false, component);
  }

  public static FragmentEnrollRewardsCardStep3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnrollRewardsCardStep3Binding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of the step-3 layout; the cast relies on bind producing a binding
    // for that layout id.
    return (FragmentEnrollRewardsCardStep3Binding)bind(component, view, R.layout.fragment_enroll_rewards_card_step3);
  }
}
