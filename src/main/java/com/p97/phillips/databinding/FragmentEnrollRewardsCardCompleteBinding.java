/*
 * Declares the typed view holder for the rewards-card enrollment completion screen. It keeps final
 * references to five views of R.layout.fragment_enroll_rewards_card_complete and a bindable
 * loyalty card id string, and a subclass implements the setter for that string. The static inflate
 * and bind factories mirror each other, and each public overload forwards to its deprecated twin
 * using DataBindingUtil.getDefaultComponent().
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
import com.p97.phillips.R;

@SuppressWarnings("unchecked")
public abstract class FragmentEnrollRewardsCardCompleteBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final FrameLayout snackbarContainer;

  /**
   * Card id that the completion message displays; null until setLoyaltyCardId is called, and
   * getLoyaltyCardId returns it unchanged.
   */
  @Bindable
  protected String mLoyaltyCardId;

  /**
   * The views arrive already resolved from the inflated layout; _localFieldCount is how many
   * observable fields the subclass watches, and the implementation for this screen passes zero.
   */
  protected FragmentEnrollRewardsCardCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton btnNext,
      NestedScrollView container, MaterialToolbar materialtoolbar, FrameLayout snackbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.container = container;
    this.materialtoolbar = materialtoolbar;
    this.snackbarContainer = snackbarContainer;
  }

  @Nullable
  public String getLoyaltyCardId() {
    return mLoyaltyCardId;
  }

  /**
   * Implementations store the id and schedule a rebind so the message text is rebuilt.
   */
  public abstract void setLoyaltyCardId(@Nullable String loyaltyCardId);

  @NonNull
  public static FragmentEnrollRewardsCardCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnrollRewardsCardCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the completion layout; with attachToRoot true the inflated hierarchy is added to
    // root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentEnrollRewardsCardCompleteBinding>inflateInternal(inflater, R.layout.fragment_enroll_rewards_card_complete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnrollRewardsCardCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnrollRewardsCardCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the view is left detached for the caller to
    // place.
    return ViewDataBinding.<FragmentEnrollRewardsCardCompleteBinding>inflateInternal(inflater, R.layout.fragment_enroll_rewards_card_complete, null, false, component);
  }

  @NonNull
  public static FragmentEnrollRewardsCardCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEnrollRewardsCardCompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the library picks the binding class from the layout id passed here.
    return (FragmentEnrollRewardsCardCompleteBinding)bind(component, view, R.layout.fragment_enroll_rewards_card_complete);
  }
}
