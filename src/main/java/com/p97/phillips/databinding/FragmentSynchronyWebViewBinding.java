/*
 * Declares the view handles and the single view-model variable for a screen with a WebView, an app
 * bar, a toolbar and a loading progress bar. The inflate and bind factories all use the same
 * layout resource and return the concrete subclass that ViewDataBinding creates for it. The
 * overloads without a component pass DataBindingUtil's default component. Subclasses implement
 * setViewModel, and getViewModel just returns the stored field.
 */
package com.p97.phillips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.p97.phillips.R;
import com.p97.phillips.ui.more.SynchronyWebViewViewModel;

public abstract class FragmentSynchronyWebViewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final WebView webview;

  /**
   * Backing field for the bindable viewModel variable; it is null until a setter stores a value.
   */
  @Bindable
  protected SynchronyWebViewViewModel mViewModel;

  /**
   * The subclass resolves each view argument from its mapped bindings array; _localFieldCount
   * sizes the table of observed fields.
   */
  protected FragmentSynchronyWebViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, ConstraintLayout container,
      MaterialToolbar materialtoolbar, ContentLoadingProgressBar progressBar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.container = container;
    this.materialtoolbar = materialtoolbar;
    this.progressBar = progressBar;
    this.webview = webview;
  }

  /**
   * Abstract: the concrete binding stores the value and decides how the change reaches the views;
   * null is accepted.
   */
  public abstract void setViewModel(@Nullable SynchronyWebViewViewModel viewModel);

  @Nullable
  public SynchronyWebViewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSynchronyWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSynchronyWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true, the inflated tree is added to root.
    return ViewDataBinding.<FragmentSynchronyWebViewBinding>inflateInternal(inflater, R.layout.fragment_synchrony_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSynchronyWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSynchronyWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied to the root view.
    return ViewDataBinding.<FragmentSynchronyWebViewBinding>inflateInternal(inflater, R.layout.fragment_synchrony_web_view, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentSynchronyWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSynchronyWebViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from fragment_synchrony_web_view; a view from another
    // layout fails the cast.
    return (FragmentSynchronyWebViewBinding)bind(component, view, R.layout.fragment_synchrony_web_view);
  }
}
