/*
 * Declares the binding for the first rewards-card verification step: final references to the
 * screen's app bar, toolbar, last-name input, Next button, scrolling container and snackbar host,
 * and a bindable VerifyRewardsCardStep1ViewModel. Static inflate and bind methods create it for
 * R.layout.fragment_verify_rewards_card_step1. A concrete subclass implements setViewModel and
 * performs the view updates.
 */
package com.p97.phillips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.p97.phillips.R;
import com.p97.phillips.ui.loyalty.addrewards.verifyrewards.VerifyRewardsCardStep1ViewModel;

public abstract class FragmentVerifyRewardsCardStep1Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputEditText inputLastName;

  @NonNull
  public final TextInputLayout inputLayoutLastName;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final FrameLayout snackbarContainer;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected VerifyRewardsCardStep1ViewModel mViewModel;

  /**
   * The view references are final and set once here, so the binding keeps pointing at the views it
   * was created with. _localFieldCount tells ViewDataBinding how many observable slots to reserve.
   */
  protected FragmentVerifyRewardsCardStep1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton btnNext,
      NestedScrollView container, TextInputEditText inputLastName,
      TextInputLayout inputLayoutLastName, MaterialToolbar materialtoolbar,
      FrameLayout snackbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.container = container;
    this.inputLastName = inputLastName;
    this.inputLayoutLastName = inputLayoutLastName;
    this.materialtoolbar = materialtoolbar;
    this.snackbarContainer = snackbarContainer;
  }

  public abstract void setViewModel(@Nullable VerifyRewardsCardStep1ViewModel viewModel);

  @Nullable
  public VerifyRewardsCardStep1ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVerifyRewardsCardStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; the deprecated overload below performs the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyRewardsCardStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVerifyRewardsCardStep1Binding>inflateInternal(inflater, R.layout.fragment_verify_rewards_card_step1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifyRewardsCardStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyRewardsCardStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is not added to any view
    // group.
    return ViewDataBinding.<FragmentVerifyRewardsCardStep1Binding>inflateInternal(inflater, R.layout.fragment_verify_rewards_card_step1, null, false, component);
  }

  public static FragmentVerifyRewardsCardStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyRewardsCardStep1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding for this layout id from the given view; the cast assumes the view
    // came from that layout.
    return (FragmentVerifyRewardsCardStep1Binding)bind(component, view, R.layout.fragment_verify_rewards_card_step1);
  }
}
