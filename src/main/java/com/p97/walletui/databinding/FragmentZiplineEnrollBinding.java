/*
 * Gives typed access to the views of the enroll layout, a linear root holding a toolbar and a web
 * view, plus one bindable fragment variable. Each inflate and bind overload ends in the library's
 * inflateInternal or bind call with the same layout id, and the library decides which concrete
 * subclass comes back. That subclass assigns the final view fields once in its constructor and
 * implements setView, whose value getView returns.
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
import com.p97.walletui.zipline.ziplineenroll.ZiplineEnrollFragment;

/**
 * Binding for R.layout.fragment_zipline_enroll.
 */
public abstract class FragmentZiplineEnrollBinding extends ViewDataBinding {
  /**
   * Root of the layout; the subclass fills it from slot 0 of the view array built when the layout
   * is mapped.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final WebView webView;

  /**
   * Protected so the subclass setter can assign it; it stays null until a fragment is set.
   */
  @Bindable
  protected ZiplineEnrollFragment mView;

  /**
   * _localFieldCount tells the base class how many observable fields to watch; the views are
   * passed in already located.
   */
  protected FragmentZiplineEnrollBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, MaterialToolbar materialtoolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.materialtoolbar = materialtoolbar;
    this.webView = webView;
  }

  public abstract void setView(@Nullable ZiplineEnrollFragment view);

  @Nullable
  public ZiplineEnrollFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentZiplineEnrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZiplineEnrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentZiplineEnrollBinding>inflateInternal(inflater, R.layout.fragment_zipline_enroll, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZiplineEnrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZiplineEnrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, so the caller must add it
    // to a container.
    return ViewDataBinding.<FragmentZiplineEnrollBinding>inflateInternal(inflater, R.layout.fragment_zipline_enroll, null, false, component);
  }

  public static FragmentZiplineEnrollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZiplineEnrollBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentZiplineEnrollBinding)bind(component, view, R.layout.fragment_zipline_enroll);
  }
}
