/*
 * Holds typed references to the views of the card-number entry layout and to the view model they
 * show, and offers static entry points that inflate or bind that layout. Each inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_add_rewards_card_step1_card_number. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). FragmentAddRewardsCardStep1CardNumberBindingImpl
 * supplies setViewModel and pushes the model's state into these views.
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
import com.p97.phillips.ui.loyalty.addrewards.addrewardscard.AddRewardsCardStep1CardNumberViewModel;

public abstract class FragmentAddRewardsCardStep1CardNumberBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputEditText inputCardNumber;

  @NonNull
  public final TextInputLayout inputLayoutCardNumber;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final MaterialTextView tvStep;

  /**
   * Assigned only through setViewModel in the subclass, and getViewModel returns it unchanged, so
   * it stays null until a model is set.
   */
  @Bindable
  protected AddRewardsCardStep1CardNumberViewModel mViewModel;

  /**
   * Takes views the subclass has already found in the inflated hierarchy and keeps them in the
   * final fields. _localFieldCount tells the base class how many observable slots to reserve; the
   * subclass passes 2.
   */
  protected FragmentAddRewardsCardStep1CardNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton btnNext,
      NestedScrollView container, TextInputEditText inputCardNumber,
      TextInputLayout inputLayoutCardNumber, MaterialToolbar materialtoolbar,
      ContentLoadingProgressBar progressbar, FrameLayout snackbarContainer,
      MaterialTextView tvStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.container = container;
    this.inputCardNumber = inputCardNumber;
    this.inputLayoutCardNumber = inputLayoutCardNumber;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
    this.snackbarContainer = snackbarContainer;
    this.tvStep = tvStep;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind. Null is accepted:
   * the button and input then end up enabled and the progress bar invisible.
   */
  public abstract void setViewModel(@Nullable AddRewardsCardStep1CardNumberViewModel viewModel);

  @Nullable
  public AddRewardsCardStep1CardNumberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddRewardsCardStep1CardNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to root, as with
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddRewardsCardStep1CardNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Marked deprecated, so callers normally use the overload above, which supplies the default
    // component.
    return ViewDataBinding.<FragmentAddRewardsCardStep1CardNumberBinding>inflateInternal(inflater, R.layout.fragment_add_rewards_card_step1_card_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddRewardsCardStep1CardNumberBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddRewardsCardStep1CardNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent here means layout parameters from the root element's XML are not resolved
    // against any container.
    return ViewDataBinding.<FragmentAddRewardsCardStep1CardNumberBinding>inflateInternal(inflater, R.layout.fragment_add_rewards_card_step1_card_number, null, false, component);
  }

  public static FragmentAddRewardsCardStep1CardNumberBinding bind(@NonNull View view) {
    // Expects a view that was inflated from this same layout, because the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddRewardsCardStep1CardNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the binder returns the binding registered for this layout resource.
    return (FragmentAddRewardsCardStep1CardNumberBinding)bind(component, view, R.layout.fragment_add_rewards_card_step1_card_number);
  }
}
