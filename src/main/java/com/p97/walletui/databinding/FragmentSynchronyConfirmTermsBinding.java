/*
 * Holds typed references to the terms-confirmation layout's views: a toolbar, a WebView, and agree
 * and disagree buttons, plus a slot for the view model. Instances come only from the static
 * methods. The inflate overloads inflate R.layout.fragment_synchrony_confirm_terms through
 * ViewDataBinding.inflateInternal, while bind attaches to a view that already exists. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). A concrete subclass passes every
 * view to the protected constructor and implements setViewModel.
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
import com.p97.walletui.R;
import com.p97.walletui.synchrony.add.SynchronyConfirmTermsViewModel;

/**
 * Binding for R.layout.fragment_synchrony_confirm_terms.
 */
public abstract class FragmentSynchronyConfirmTermsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton agreeButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialButton disagreeButton;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  /**
   * The terms content is shown in this WebView; this binding only holds the reference and loads
   * nothing itself.
   */
  @NonNull
  public final WebView webview;

  @Bindable
  protected SynchronyConfirmTermsViewModel mViewModel;

  /**
   * Keeps each view as given; _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected FragmentSynchronyConfirmTermsBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton agreeButton, LinearLayout container, MaterialButton disagreeButton, MaterialToolbar materialtoolbar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeButton = agreeButton;
    this.container = container;
    this.disagreeButton = disagreeButton;
    this.materialtoolbar = materialtoolbar;
    this.webview = webview;
  }

  /**
   * The subclass stores the value and schedules a rebind; no view changes during the call.
   */
  public abstract void setViewModel(@Nullable SynchronyConfirmTermsViewModel viewModel);

  @Nullable
  public SynchronyConfirmTermsViewModel getViewModel() {
    // Returns null until a non-null view model is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentSynchronyConfirmTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSynchronyConfirmTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. If attachToRoot is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentSynchronyConfirmTermsBinding>inflateInternal(inflater, R.layout.fragment_synchrony_confirm_terms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSynchronyConfirmTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the next overload, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSynchronyConfirmTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent, so the inflated root has no parent layout parameters.
    return ViewDataBinding.<FragmentSynchronyConfirmTermsBinding>inflateInternal(inflater, R.layout.fragment_synchrony_confirm_terms, null, false, component);
  }

  public static FragmentSynchronyConfirmTermsBinding bind(@NonNull View view) {
    // For a view inflated without data binding; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSynchronyConfirmTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding registered for this view and layout id and casts it to this type.
    return (FragmentSynchronyConfirmTermsBinding)bind(component, view, R.layout.fragment_synchrony_confirm_terms);
  }
}
