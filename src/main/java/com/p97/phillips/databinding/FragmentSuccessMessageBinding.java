/*
 * Gives typed access to the app bar, toolbar, scroll container, snackbar host, message text and
 * next button of the success message layout. It also holds a SuccessMessageFragmentArgs value
 * bound as args. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_success_message, and the bind overloads wrap a view already inflated from that
 * layout. Variants without a component supply DataBindingUtil.getDefaultComponent(). A subclass
 * implements setArgs and fills the fields through the protected constructor.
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
import com.google.android.material.textview.MaterialTextView;
import com.p97.phillips.R;
import com.p97.phillips.ui.SuccessMessageFragmentArgs;

public abstract class FragmentSuccessMessageBinding extends ViewDataBinding {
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

  @NonNull
  public final MaterialTextView tvMsg;

  @Bindable
  protected SuccessMessageFragmentArgs mArgs;

  /**
   * Stores each view as given. The base class keeps the component and root, and sizes its observer
   * slots from _localFieldCount.
   */
  protected FragmentSuccessMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton btnNext,
      NestedScrollView container, MaterialToolbar materialtoolbar, FrameLayout snackbarContainer,
      MaterialTextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.container = container;
    this.materialtoolbar = materialtoolbar;
    this.snackbarContainer = snackbarContainer;
    this.tvMsg = tvMsg;
  }

  public abstract void setArgs(@Nullable SuccessMessageFragmentArgs args);

  @Nullable
  public SuccessMessageFragmentArgs getArgs() {
    return mArgs;
  }

  @NonNull
  public static FragmentSuccessMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component variant of the four-argument inflate below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuccessMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // its layout params.
    return ViewDataBinding.<FragmentSuccessMessageBinding>inflateInternal(inflater, R.layout.fragment_success_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuccessMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuccessMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller adds the returned root view.
    return ViewDataBinding.<FragmentSuccessMessageBinding>inflateInternal(inflater, R.layout.fragment_success_message, null, false, component);
  }

  public static FragmentSuccessMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuccessMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the view came from fragment_success_message.
    return (FragmentSuccessMessageBinding)bind(component, view, R.layout.fragment_success_message);
  }
}
