/*
 * Declares the typed holder for the third add-rewards-card screen layout. Besides the app bar,
 * next button, scroll container, toolbar, snackbar host and step label, it holds a PIN field and
 * its layout, a content-loading progress bar and a title label. The concrete subclass sets the
 * final fields once through the protected constructor, and the bindable
 * AddRewardsCardStep3ViewModel is attached later through setViewModel. The static inflate and bind
 * methods route fragment_add_rewards_card_step3 through ViewDataBinding, which creates the
 * concrete subclass.
 */
package com.p97.phillips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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
import com.google.android.material.textview.MaterialTextView;
import com.p97.phillips.R;
import com.p97.phillips.ui.loyalty.addrewards.addrewardscard.AddRewardsCardStep3ViewModel;

public abstract class FragmentAddRewardsCardStep3Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputLayout inputLayoutPin;

  @NonNull
  public final TextInputEditText inputPin;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final MaterialTextView tvStep;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Last view model given to setViewModel, or null before one is set; getViewModel returns this
   * field without checks.
   */
  @Bindable
  protected AddRewardsCardStep3ViewModel mViewModel;

  /**
   * The views arrive already cast by the subclass, in the order its bindings array supplies them;
   * _localFieldCount is how many observable fields the subclass watches.
   */
  protected FragmentAddRewardsCardStep3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton btnNext,
      NestedScrollView container, TextInputLayout inputLayoutPin, TextInputEditText inputPin,
      MaterialToolbar materialtoolbar, ContentLoadingProgressBar progressBar,
      FrameLayout snackbarContainer, MaterialTextView tvStep, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.container = container;
    this.inputLayoutPin = inputLayoutPin;
    this.inputPin = inputPin;
    this.materialtoolbar = materialtoolbar;
    this.progressBar = progressBar;
    this.snackbarContainer = snackbarContainer;
    this.tvStep = tvStep;
    this.tvTitle = tvTitle;
  }

  /**
   * The concrete subclass stores the model, marks it dirty and schedules a rebind, so the views
   * reflect it only after bindings execute.
   */
  public abstract void setViewModel(@Nullable AddRewardsCardStep3ViewModel viewModel);

  @Nullable
  public AddRewardsCardStep3ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default binding component. With attachToRoot true the inflated root is
   * added to root; otherwise root is used only for layout parameters.
   */
  @NonNull
  public static FragmentAddRewardsCardStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddRewardsCardStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddRewardsCardStep3Binding>inflateInternal(inflater, R.layout.fragment_add_rewards_card_step3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddRewardsCardStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root is detached and gets no parent-derived
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentAddRewardsCardStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddRewardsCardStep3Binding>inflateInternal(inflater, R.layout.fragment_add_rewards_card_step3, null, false, component);
  }

  public static FragmentAddRewardsCardStep3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of the step-three layout; the result is cast to this type.
   */
  @Deprecated
  public static FragmentAddRewardsCardStep3Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAddRewardsCardStep3Binding)bind(component, view, R.layout.fragment_add_rewards_card_step3);
  }
}
