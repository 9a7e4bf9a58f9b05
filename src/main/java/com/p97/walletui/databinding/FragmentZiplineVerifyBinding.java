/*
 * Gives typed access to the verify layout, a frame root with a toolbar, web view, progress bar and
 * retry button, plus bindable fragment and view model variables. All inflate and bind overloads
 * pass the same layout id to the library, which picks the concrete subclass. That subclass fills
 * the final view fields once in its constructor and implements both setters whose values the
 * getters return.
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
import com.p97.walletui.zipline.ziplineverify.ZiplineVerifyFragment;
import com.p97.walletui.zipline.ziplineverify.ZiplineVerifyViewModel;

/**
 * Binding for R.layout.fragment_zipline_verify.
 */
public abstract class FragmentZiplineVerifyBinding extends ViewDataBinding {
  /**
   * Final, like every view field here: set once from the mapped array and never reassigned.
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
   * Protected so the subclass setters can assign them; both stay null until set.
   */
  @Bindable
  protected ZiplineVerifyFragment mView;

  @Bindable
  protected ZiplineVerifyViewModel mViewModel;

  /**
   * Views come in alphabetical order of field name rather than layout order, and the subclass must
   * cast array slots into matching positions.
   */
  protected FragmentZiplineVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonRetry, FrameLayout container, MaterialToolbar materialtoolbar, ProgressBar progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRetry = buttonRetry;
    this.container = container;
    this.materialtoolbar = materialtoolbar;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  public abstract void setView(@Nullable ZiplineVerifyFragment view);

  @Nullable
  public ZiplineVerifyFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable ZiplineVerifyViewModel viewModel);

  @Nullable
  public ZiplineVerifyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentZiplineVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which may be null if none was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZiplineVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentZiplineVerifyBinding>inflateInternal(inflater, R.layout.fragment_zipline_verify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZiplineVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZiplineVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, and the caller must add it
    // to a container.
    return ViewDataBinding.<FragmentZiplineVerifyBinding>inflateInternal(inflater, R.layout.fragment_zipline_verify, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than creating a new one.
   */
  public static FragmentZiplineVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZiplineVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentZiplineVerifyBinding)bind(component, view, R.layout.fragment_zipline_verify);
  }
}
