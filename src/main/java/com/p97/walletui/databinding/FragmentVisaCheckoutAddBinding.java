/*
 * Gives typed access to the three views of its layout: a root linear layout, a toolbar and a
 * message text view. It declares no bindable variables, so it exposes no data setters or getters.
 * The static inflate overloads build the view tree from the layout resource, and the bind
 * overloads wrap an existing one. Each path routes through ViewDataBinding to obtain the concrete
 * subclass.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.p97.walletui.R;

/**
 * Binding for R.layout.fragment_visa_checkout_add.
 */
public abstract class FragmentVisaCheckoutAddBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final MaterialTextView textviewMessage;

  /**
   * Called by the concrete subclass with views already found in the tree. The field count tells
   * the base class how many observable objects it watches.
   */
  protected FragmentVisaCheckoutAddBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, MaterialToolbar materialtoolbar, MaterialTextView textviewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.materialtoolbar = materialtoolbar;
    this.textviewMessage = textviewMessage;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the tree is added to root, or
   * whether root only supplies layout parameters for the top view.
   */
  @NonNull
  public static FragmentVisaCheckoutAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisaCheckoutAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with this layout's resource id, so the returned binding always
    // matches this layout.
    return ViewDataBinding.<FragmentVisaCheckoutAddBinding>inflateInternal(inflater, R.layout.fragment_visa_checkout_add, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static FragmentVisaCheckoutAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisaCheckoutAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentVisaCheckoutAddBinding>inflateInternal(inflater, R.layout.fragment_visa_checkout_add, null, false, component);
  }

  /**
   * Wraps a view tree that already exists. The view is expected to be the root of this layout.
   */
  public static FragmentVisaCheckoutAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisaCheckoutAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the base bind returns a binding built for this layout id.
    return (FragmentVisaCheckoutAddBinding)bind(component, view, R.layout.fragment_visa_checkout_add);
  }
}
