/*
 * Holds direct references to the fragment_bim_confirm_terms views, among them a WebView, a
 * MaterialCheckBox and an agree button, plus a nullable BimSharedViewModel. The static inflate
 * overloads create the view tree from R.layout.fragment_bim_confirm_terms through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view already inflated from that
 * layout. Overloads without a component use DataBindingUtil.getDefaultComponent(), and
 * getViewModel returns what the subclass's setViewModel last stored.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.p97.walletui.R;
import com.p97.walletui.bim.BimSharedViewModel;

/**
 * Binding for R.layout.fragment_bim_confirm_terms.
 */
public abstract class FragmentBimConfirmTermsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton agreeButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final MaterialCheckBox readCheckBox;

  @NonNull
  public final WebView webview;

  @Bindable
  protected BimSharedViewModel mViewModel;

  /**
   * Stores the five views in final fields. The subclass decides which inflated view goes to which
   * argument, and mismatched types fail at its casts.
   */
  protected FragmentBimConfirmTermsBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton agreeButton, LinearLayout container, MaterialToolbar materialtoolbar, MaterialCheckBox readCheckBox, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeButton = agreeButton;
    this.container = container;
    this.materialtoolbar = materialtoolbar;
    this.readCheckBox = readCheckBox;
    this.webview = webview;
  }

  public abstract void setViewModel(@Nullable BimSharedViewModel viewModel);

  @Nullable
  public BimSharedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBimConfirmTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBimConfirmTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters and the caller attaches the view.
    return ViewDataBinding.<FragmentBimConfirmTermsBinding>inflateInternal(inflater, R.layout.fragment_bim_confirm_terms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBimConfirmTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBimConfirmTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so no layout params come from a parent.
    return ViewDataBinding.<FragmentBimConfirmTermsBinding>inflateInternal(inflater, R.layout.fragment_bim_confirm_terms, null, false, component);
  }

  public static FragmentBimConfirmTermsBinding bind(@NonNull View view) {
    // Wraps an existing view rather than inflating one. The view must come from
    // fragment_bim_confirm_terms to match the layout id passed on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBimConfirmTermsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBimConfirmTermsBinding)bind(component, view, R.layout.fragment_bim_confirm_terms);
  }
}
