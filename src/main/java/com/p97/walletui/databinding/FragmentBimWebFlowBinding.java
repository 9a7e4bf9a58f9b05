/*
 * Base binding for the web-flow layout. It holds the root LinearLayout, a MaterialToolbar and a
 * WebView as final fields, plus one BimSharedViewModel variable whose setter a subclass supplies.
 * Every static inflate and bind method ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_bim_web_flow, and returns the result typed as this class.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.p97.walletui.R;
import com.p97.walletui.bim.BimSharedViewModel;

/**
 * Binding for R.layout.fragment_bim_web_flow.
 */
public abstract class FragmentBimWebFlowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final WebView webview;

  /**
   * Protected so the subclass setter can write it; getViewModel returns whatever was stored last,
   * which may be null.
   */
  @Bindable
  protected BimSharedViewModel mViewModel;

  /**
   * Receives the views the subclass pulled from the inflated layout. Because the fields are final,
   * each reference is fixed for the binding's life.
   */
  protected FragmentBimWebFlowBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, MaterialToolbar materialtoolbar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.materialtoolbar = materialtoolbar;
    this.webview = webview;
  }

  /**
   * Abstract so the implementation can also set its dirty bit and request a rebind, beyond storing
   * the value.
   */
  public abstract void setViewModel(@Nullable BimSharedViewModel viewModel);

  @Nullable
  public BimSharedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBimWebFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
    // params, and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBimWebFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBimWebFlowBinding>inflateInternal(inflater, R.layout.fragment_bim_web_flow, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBimWebFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the layout root's layout_ attributes have
    // no parent to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBimWebFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBimWebFlowBinding>inflateInternal(inflater, R.layout.fragment_bim_web_flow, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_bim_web_flow layout; the base bind result is
   * cast to this type.
   */
  public static FragmentBimWebFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBimWebFlowBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBimWebFlowBinding)bind(component, view, R.layout.fragment_bim_web_flow);
  }
}
