/*
 * Declares the typed view holder for the PIN-creation step of rewards card enrollment. It keeps
 * final references to eight views of R.layout.fragment_enroll_rewards_card_create_pin and a
 * bindable EnrollRewardsCardCreatePinViewModel, and a subclass implements the setter for that
 * model. Callers get an instance through the static factories, which inflate the layout through
 * ViewDataBinding.inflateInternal or wrap an existing view through bind. Each public overload
 * without a component forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(),
 * so every path ends in the same library call.
 */
package com.p97.phillips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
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
import com.p97.phillips.ui.loyalty.addrewards.enrollrewardscard.EnrollRewardsCardCreatePinViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentEnrollRewardsCardCreatePinBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final TextInputLayout inputLayoutPin;

  /**
   * Text entry view for the PIN; this class neither reads nor validates what is typed into it.
   */
  @NonNull
  public final TextInputEditText inputPin;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * View model for the screen as last passed to setViewModel; it is null until then, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected EnrollRewardsCardCreatePinViewModel mViewModel;

  /**
   * The subclass supplies these references after resolving the layout's views; the count argument
   * tells the base class how many observable fields the subclass watches.
   */
  protected FragmentEnrollRewardsCardCreatePinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton btnNext,
      TextInputLayout inputLayoutPin, TextInputEditText inputPin, ContentLoadingProgressBar progressBar,
      FrameLayout snackbarContainer, MaterialToolbar toolbar, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.inputLayoutPin = inputLayoutPin;
    this.inputPin = inputPin;
    this.progressBar = progressBar;
    this.snackbarContainer = snackbarContainer;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public EnrollRewardsCardCreatePinViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the model and schedule a rebind; until one is set, the getter returns
   * null.
   */
  public abstract void setViewModel(@Nullable EnrollRewardsCardCreatePinViewModel viewModel);

  @NonNull
  public static FragmentEnrollRewardsCardCreatePinBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form; attachToRoot decides whether the inflated view is added to root or
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnrollRewardsCardCreatePinBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEnrollRewardsCardCreatePinBinding>inflateInternal(inflater, R.layout.fragment_enroll_rewards_card_create_pin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnrollRewardsCardCreatePinBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnrollRewardsCardCreatePinBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the view comes back detached and its root layout attributes
    // are not resolved against any container.
    return ViewDataBinding.<FragmentEnrollRewardsCardCreatePinBinding>inflateInternal(inflater, R.layout.fragment_enroll_rewards_card_create_pin, null, false, component);
  }

  @NonNull
  public static FragmentEnrollRewardsCardCreatePinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnrollRewardsCardCreatePinBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the library picks the binding class from the layout id passed here.
    return (FragmentEnrollRewardsCardCreatePinBinding)bind(component, view, R.layout.fragment_enroll_rewards_card_create_pin);
  }
}
