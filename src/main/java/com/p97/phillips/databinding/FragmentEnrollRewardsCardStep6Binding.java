/*
 * Exposes the step-six layout's views as final fields, filled once by the constructor, and stores
 * the view model for a concrete binding to read when it rebinds. Each question pairs a
 * TextInputLayout with a MaterialAutoCompleteTextView, and each answer pairs a TextInputLayout
 * with a TextInputEditText. Unlike step five, the layout also carries a progress bar and a nested
 * scroll view. Every static inflate and bind method reaches ViewDataBinding with the
 * fragment_enroll_rewards_card_step6 layout id. The overloads without a component use
 * DataBindingUtil's default one.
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
 * Binding for enrollment step 6, two security questions with their answers.
 */
public abstract class FragmentEnrollRewardsCardStep6Binding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnNext;

  /**
   * Free-text answer inputs, numbered like the question pickers and the four TextInputLayout
   * fields.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputAnswer1;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputAnswer2;

  /**
   * Four TextInputLayout fields, two for answers and two for questions. All share one type, which
   * matters for the positional constructor below.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutAnswer1;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutAnswer2;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutQuestion1;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutQuestion2;

  /**
   * The questions use MaterialAutoCompleteTextView rather than an edit text. That view can show a
   * drop-down of choices supplied by an adapter.
   */
  @NonNull
  public final com.google.android.material.textfield.MaterialAutoCompleteTextView inputQuestion1;

  @NonNull
  public final com.google.android.material.textfield.MaterialAutoCompleteTextView inputQuestion2;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScrollView;

  /**
   * ContentLoadingProgressBar applies a show delay and a minimum display time through show() and
   * hide(). Setting its visibility directly skips both.
   */
  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar progressbar;

  @NonNull
  public final android.widget.FrameLayout snackbarContainer;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvStep;

  /**
   * Set only through the concrete setViewModel. Reading it with getViewModel triggers no rebind.
   */
  @Bindable
  protected com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard.EnrollRewardsCardStep6ViewModel mViewModel;

  /**
   * Fifteen view parameters arrive in field order. Several share a type: two TextInputEditText,
   * four TextInputLayout and two MaterialAutoCompleteTextView. Swapping two same-typed arguments
   * therefore still compiles but wires, for example, inputAnswer1 to the second answer's view.
   */
  protected FragmentEnrollRewardsCardStep6Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      com.google.android.material.button.MaterialButton btnNext,
      com.google.android.material.textfield.TextInputEditText inputAnswer1,
      com.google.android.material.textfield.TextInputEditText inputAnswer2,
      com.google.android.material.textfield.TextInputLayout inputLayoutAnswer1,
      com.google.android.material.textfield.TextInputLayout inputLayoutAnswer2,
      com.google.android.material.textfield.TextInputLayout inputLayoutQuestion1,
      com.google.android.material.textfield.TextInputLayout inputLayoutQuestion2,
      com.google.android.material.textfield.MaterialAutoCompleteTextView inputQuestion1,
      com.google.android.material.textfield.MaterialAutoCompleteTextView inputQuestion2,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar,
      androidx.core.widget.NestedScrollView nestedScrollView,
      androidx.core.widget.ContentLoadingProgressBar progressbar,
      android.widget.FrameLayout snackbarContainer,
      com.google.android.material.textview.MaterialTextView tvStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.inputAnswer1 = inputAnswer1;
    this.inputAnswer2 = inputAnswer2;
    this.inputLayoutAnswer1 = inputLayoutAnswer1;
    this.inputLayoutAnswer2 = inputLayoutAnswer2;
    this.inputLayoutQuestion1 = inputLayoutQuestion1;
    this.inputLayoutQuestion2 = inputLayoutQuestion2;
    this.inputQuestion1 = inputQuestion1;
    this.inputQuestion2 = inputQuestion2;
    this.materialtoolbar = materialtoolbar;
    this.nestedScrollView = nestedScrollView;
    this.progressbar = progressbar;
    this.snackbarContainer = snackbarContainer;
    this.tvStep = tvStep;
  }

  /**
   * Abstract: the concrete binding stores the model and decides which views to refresh. Null is
   * allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard.EnrollRewardsCardStep6ViewModel viewModel);

  @Nullable
  public com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard.EnrollRewardsCardStep6ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates under root with the default component. It attaches the view only when attachToRoot is
   * true; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentEnrollRewardsCardStep6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant with an explicit component. The three-argument overload delegates here.
   */
  @NonNull
  @Deprecated
  public static FragmentEnrollRewardsCardStep6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEnrollRewardsCardStep6Binding>inflateInternal(inflater, R.layout.fragment_enroll_rewards_card_step6, root, attachToRoot, component);
  }

  /**
   * Parentless inflate, equivalent to a null root with attachToRoot false, using the default
   * component.
   */
  @NonNull
  public static FragmentEnrollRewardsCardStep6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnrollRewardsCardStep6Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEnrollRewardsCardStep6Binding>inflateInternal(inflater, R.layout.fragment_enroll_rewards_card_step6, null, false, component);
  }

  /**
   * Binds an existing view from this layout with the default component instead of inflating.
   */
  public static FragmentEnrollRewardsCardStep6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnrollRewardsCardStep6Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast only matches when the view came from fragment_enroll_rewards_card_step6.
    return (FragmentEnrollRewardsCardStep6Binding)bind(component, view, R.layout.fragment_enroll_rewards_card_step6);
  }
}
