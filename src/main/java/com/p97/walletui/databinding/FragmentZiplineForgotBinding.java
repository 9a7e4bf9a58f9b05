/*
 * Gives typed access to the five views of the forgot layout, a frame root with a toolbar, web
 * view, progress bar and retry button, plus two bindable variables, a fragment and a view model.
 * All inflate and bind overloads hand the same layout id to the library, which picks the concrete
 * subclass. That subclass assigns the final view fields once in its constructor and implements
 * both setters whose values the getters return.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.p97.walletui.R;
import com.p97.walletui.zipline.ziplineforgotpin.ZiplineForgotFragment;
import com.p97.walletui.zipline.ziplineforgotpin.ZiplineForgotViewModel;

/**
 * Binding for R.layout.fragment_zipline_forgot.
 */
public abstract class FragmentZiplineForgotBinding extends ViewDataBinding {
  /**
   * Like every view field here it is final and set once from the mapped array.
   */
  @NonNull
  public final MaterialButton buttonRetry;

  /**
   * Root of the layout; the subclass fills it from slot 0 of the mapped array.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  /**
   * Both bindable variables are protected so the subclass setters can assign them; each stays null
   * until set.
   */
  @Bindable
  protected ZiplineForgotFragment mView;

  @Bindable
  protected ZiplineForgotViewModel mViewModel;

  /**
   * View arguments come in alphabetical order of field name, not layout order, so the subclass
   * must cast array slots into matching positions.
   */
  protected FragmentZiplineForgotBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonRetry, FrameLayout container, MaterialToolbar materialtoolbar, ProgressBar progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRetry = buttonRetry;
    this.container = container;
    this.materialtoolbar = materialtoolbar;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  public abstract void setView(@Nullable ZiplineForgotFragment view);

  @Nullable
  public ZiplineForgotFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable ZiplineForgotViewModel viewModel);

  @Nullable
  public ZiplineForgotViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentZiplineForgotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZiplineForgotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentZiplineForgotBinding>inflateInternal(inflater, R.layout.fragment_zipline_forgot, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZiplineForgotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZiplineForgotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, and the caller must place
    // it.
    return ViewDataBinding.<FragmentZiplineForgotBinding>inflateInternal(inflater, R.layout.fragment_zipline_forgot, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static FragmentZiplineForgotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZiplineForgotBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentZiplineForgotBinding)bind(component, view, R.layout.fragment_zipline_forgot);
  }
}
