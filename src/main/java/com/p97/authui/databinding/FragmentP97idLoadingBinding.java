/*
 * Typed handle for the loading screen: an app bar, a progress bar and a toolbar as final fields.
 * It also has bindable slots for the fragment and its view model, which subclasses set and the
 * getters read back. Static factories inflate the layout or bind a view already inflated from it.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.p97.authui.R;

/** Binding of the layout fragment_p97id_loading (its views and variables). */
public abstract class FragmentP97idLoadingBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar progressbar;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  /**
   * Holds the fragment, not an Android View, though getView returns it. It is null until set.
   */
  @Bindable
  protected com.p97.authui.p97identity.loading.LoadingFragment mView;

  @Bindable
  protected com.p97.authui.p97identity.loading.LoadingViewModel mViewModel;

  /**
   * The three views arrive already cast and are kept in final fields for the binding's life.
   */
  protected FragmentP97idLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbarlayout, androidx.core.widget.ContentLoadingProgressBar progressbar, com.google.android.material.appbar.MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.progressbar = progressbar;
    this.toolbar = toolbar;
  }

  /**
   * The parameter is named View, so it shadows the android.view.View import inside
   * implementations.
   */
  public abstract void setView(@Nullable com.p97.authui.p97identity.loading.LoadingFragment View);

  @Nullable
  public com.p97.authui.p97identity.loading.LoadingFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable com.p97.authui.p97identity.loading.LoadingViewModel ViewModel);

  @Nullable
  public com.p97.authui.p97identity.loading.LoadingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentP97idLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentP97idLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The overloads converge here. The library inflates by layout id and returns the binding
    // registered for it.
    return ViewDataBinding.<FragmentP97idLoadingBinding>inflateInternal(inflater, R.layout.fragment_p97id_loading, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentP97idLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the root detached for the caller to place.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentP97idLoadingBinding bind(@NonNull View view) {
    // Uses the default component. The cast holds only for a view from this layout.
    return (FragmentP97idLoadingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_p97id_loading);
  }
}
