/*
 * Typed handle for the create-account screen. Its final fields are an app bar, next button,
 * scrolling container, field list, toolbar, progress bar and an inner CoordinatorLayout, with
 * bindable slots for the fragment and its view model. The abstract setters are left to a subclass,
 * while the getters return the stored values or null. Static factories inflate the layout,
 * optionally under a parent, or bind an existing view, using the default component unless one is
 * passed.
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

/** Binding of the layout fragment_p97id_create_account (its views and variables). */
public abstract class FragmentP97idCreateAccountBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonNext;

  @NonNull
  public final androidx.core.widget.NestedScrollView container;

  @NonNull
  public final android.widget.LinearLayout linearlayoutFields;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar progressbar;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout resetPasswordContainer;

  /**
   * Holds the screen's fragment. getView returns this object, not an Android View.
   */
  @Bindable
  protected com.p97.authui.p97identity.laststep.CreateAccountFragment mView;

  @Bindable
  protected com.p97.authui.p97identity.laststep.CreateAccountViewModel mViewModel;

  /**
   * Seven views arrive already cast, in this order. The fields are final, so they stay fixed for
   * the binding's life.
   */
  protected FragmentP97idCreateAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbarlayout, com.google.android.material.button.MaterialButton buttonNext, androidx.core.widget.NestedScrollView container, android.widget.LinearLayout linearlayoutFields, com.google.android.material.appbar.MaterialToolbar materialtoolbar, androidx.core.widget.ContentLoadingProgressBar progressbar, androidx.coordinatorlayout.widget.CoordinatorLayout resetPasswordContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonNext = buttonNext;
    this.container = container;
    this.linearlayoutFields = linearlayoutFields;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
    this.resetPasswordContainer = resetPasswordContainer;
  }

  /**
   * The parameter is named View, so it shadows the android.view.View import inside
   * implementations.
   */
  public abstract void setView(@Nullable com.p97.authui.p97identity.laststep.CreateAccountFragment View);

  @Nullable
  public com.p97.authui.p97identity.laststep.CreateAccountFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable com.p97.authui.p97identity.laststep.CreateAccountViewModel ViewModel);

  @Nullable
  public com.p97.authui.p97identity.laststep.CreateAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentP97idCreateAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentP97idCreateAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // All inflate overloads end here. The library inflates the layout by id and returns the
    // binding registered for it.
    return ViewDataBinding.<FragmentP97idCreateAccountBinding>inflateInternal(inflater, R.layout.fragment_p97id_create_account, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentP97idCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters are not applied and nothing is attached;
    // the caller places the root.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentP97idCreateAccountBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from this layout.
    return (FragmentP97idCreateAccountBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_p97id_create_account);
  }
}
