/*
 * Exposes the rewards card entry screen's views as public fields, with inflate and bind helpers
 * for the fragment_check_reward_card_exist layout. Each default-component helper forwards to a
 * deprecated overload that takes the component as Object. Those overloads reach inflateInternal or
 * bind, which return the binding class the framework registers for the layout.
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
 * Binding for the rewards card entry screen: add an existing card or enroll a new one.
 */
public abstract class FragmentCheckRewardCardExistBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintlayoutAddCard;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintlayoutEnroll;

  @NonNull
  public final androidx.core.widget.NestedScrollView container;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  /**
   * View references are assigned once from the subclass's slot array and never reassigned.
   */
  protected FragmentCheckRewardCardExistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      androidx.constraintlayout.widget.ConstraintLayout constraintlayoutAddCard,
      androidx.constraintlayout.widget.ConstraintLayout constraintlayoutEnroll,
      androidx.core.widget.NestedScrollView container,
      com.google.android.material.appbar.MaterialToolbar materialtoolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.constraintlayoutAddCard = constraintlayoutAddCard;
    this.constraintlayoutEnroll = constraintlayoutEnroll;
    this.container = container;
    this.materialtoolbar = materialtoolbar;
  }

  @NonNull
  public static FragmentCheckRewardCardExistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component; only the deprecated overload accepts another one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckRewardCardExistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument on inflateInternal supplies the return type, so no cast is needed.
    return ViewDataBinding.<FragmentCheckRewardCardExistBinding>inflateInternal(inflater, R.layout.fragment_check_reward_card_exist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckRewardCardExistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCheckRewardCardExistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false returns a detached root that the caller must add to a parent.
    return ViewDataBinding.<FragmentCheckRewardCardExistBinding>inflateInternal(inflater, R.layout.fragment_check_reward_card_exist, null, false, component);
  }

  public static FragmentCheckRewardCardExistBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckRewardCardExistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being inflated from this layout, whose id selects the binding
    // class.
    return (FragmentCheckRewardCardExistBinding)bind(component, view, R.layout.fragment_check_reward_card_exist);
  }
}
