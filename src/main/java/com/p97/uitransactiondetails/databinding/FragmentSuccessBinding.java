/*
 * Declares the views of the success layout and its one variable, the navigation arguments, and
 * leaves setting that variable to a subclass. The static inflate and bind methods all go through
 * ViewDataBinding with R.layout.fragment_success. Those without a component use DataBindingUtil's
 * default one.
 */
package com.p97.uitransactiondetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.p97.uitransactiondetails.R;
import com.p97.uitransactiondetails.SuccessFragmentArgs;

/**
 * Binding for the success screen, driven by its navigation arguments (title and message).
 */
public abstract class FragmentSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final MaterialTextView tvMsg;

  /**
   * Holds the value last given to setArgs; getArgs returns it and is null until then.
   */
  @Bindable
  protected SuccessFragmentArgs mArgs;

  protected FragmentSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, MaterialButton btnNext, NestedScrollView container,
      MaterialToolbar materialtoolbar, MaterialTextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.container = container;
    this.materialtoolbar = materialtoolbar;
    this.tvMsg = tvMsg;
  }

  /**
   * Takes null as well, which clears the arguments the layout reads its title and message from.
   */
  public abstract void setArgs(@Nullable SuccessFragmentArgs args);

  @Nullable
  public SuccessFragmentArgs getArgs() {
    return mArgs;
  }

  @NonNull
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns null unless a default component was set, and
    // inflation proceeds with that null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSuccessBinding>inflateInternal(inflater, R.layout.fragment_success, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from fragment_success instead of inflating a new one; the view
   * should be that layout's root.
   */
  public static FragmentSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSuccessBinding)bind(component, view, R.layout.fragment_success);
  }
}
