/*
 * Exposes the rewards-card type chooser's views as public fields and offers inflate and bind
 * helpers. The non-deprecated helpers are thin wrappers: each forwards to a deprecated overload,
 * passing DataBindingUtil's default component. Those overloads call inflateInternal or bind with
 * the fragment_add_rewards_card_switch_type layout id, which returns the class the framework
 * registers for that layout.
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
 * Binding for choosing how to add a rewards card: by card number or by phone number.
 */
public abstract class FragmentAddRewardsCardSwitchTypeBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintlayoutCardNumber;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintlayoutPhoneNumber;

  @NonNull
  public final androidx.core.widget.NestedScrollView container;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  /**
   * The five view references are assigned once from the subclass's slot array and stay fixed
   * afterwards.
   */
  protected FragmentAddRewardsCardSwitchTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      androidx.constraintlayout.widget.ConstraintLayout constraintlayoutCardNumber,
      androidx.constraintlayout.widget.ConstraintLayout constraintlayoutPhoneNumber,
      androidx.core.widget.NestedScrollView container,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.constraintlayoutCardNumber = constraintlayoutCardNumber;
    this.constraintlayoutPhoneNumber = constraintlayoutPhoneNumber;
    this.container = container;
    this.materialtoolbar = materialtoolbar;
  }

  @NonNull
  public static FragmentAddRewardsCardSwitchTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so a custom component can only be passed through the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddRewardsCardSwitchTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument gives the return type without a cast; component is passed through
    // untyped.
    return ViewDataBinding.<FragmentAddRewardsCardSwitchTypeBinding>inflateInternal(inflater, R.layout.fragment_add_rewards_card_switch_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddRewardsCardSwitchTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path as the three-argument form, but with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddRewardsCardSwitchTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and a false attach flag return the root detached, for the caller to place.
    return ViewDataBinding.<FragmentAddRewardsCardSwitchTypeBinding>inflateInternal(inflater, R.layout.fragment_add_rewards_card_switch_type, null, false, component);
  }

  public static FragmentAddRewardsCardSwitchTypeBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddRewardsCardSwitchTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this layout; the layout id tells the framework which
    // binding to create.
    return (FragmentAddRewardsCardSwitchTypeBinding)bind(component, view, R.layout.fragment_add_rewards_card_switch_type);
  }
}
