/*
 * Declares the view handles and two bindable variables, a ThemeViewModel and a Theme value, for a
 * screen with dark, light and system theme rows, each with an icon and a title, separated by
 * dividers inside a scroll view under a toolbar. Subclasses supply setViewModel and setTheme, and
 * the getters only return the stored fields. The inflate and bind factories all target
 * fragment_theme. The overloads without a component pass DataBindingUtil's default component.
 */
package com.p97.phillips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.p97.phillips.R;
import com.p97.phillips.enums.Theme;
import com.p97.phillips.ui.settings.ThemeViewModel;

public abstract class FragmentThemeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final CoordinatorLayout container;

  /**
   * One of the three choice rows; each row pairs with an ImageView and a TextView declared below.
   */
  @NonNull
  public final RelativeLayout darkThemeContainer;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final ImageView ivDarkTheme;

  @NonNull
  public final ImageView ivLightTheme;

  @NonNull
  public final ImageView ivSystemTheme;

  @NonNull
  public final RelativeLayout lightThemeContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final RelativeLayout systemThemeContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView transactionsHeadline;

  @NonNull
  public final TextView tvDarkThemeTitle;

  @NonNull
  public final TextView tvLightThemeTitle;

  @NonNull
  public final TextView tvSystemThemeTitle;

  /**
   * Both bindable fields start null and change only through the subclass setters.
   */
  @Bindable
  protected ThemeViewModel mViewModel;

  @Bindable
  protected Theme mTheme;

  /**
   * Arguments arrive in the order the subclass reads them from its mapped bindings array; every
   * view handle is final, so it stays fixed for the binding's lifetime.
   */
  protected FragmentThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, CoordinatorLayout container, RelativeLayout darkThemeContainer,
      View divider1, View divider2, View divider3, ImageView ivDarkTheme, ImageView ivLightTheme,
      ImageView ivSystemTheme, RelativeLayout lightThemeContainer, NestedScrollView nestedScrollView,
      FrameLayout snackbarContainer, RelativeLayout systemThemeContainer, MaterialToolbar toolbar,
      MaterialTextView transactionsHeadline, TextView tvDarkThemeTitle, TextView tvLightThemeTitle,
      TextView tvSystemThemeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.container = container;
    this.darkThemeContainer = darkThemeContainer;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.ivDarkTheme = ivDarkTheme;
    this.ivLightTheme = ivLightTheme;
    this.ivSystemTheme = ivSystemTheme;
    this.lightThemeContainer = lightThemeContainer;
    this.nestedScrollView = nestedScrollView;
    this.snackbarContainer = snackbarContainer;
    this.systemThemeContainer = systemThemeContainer;
    this.toolbar = toolbar;
    this.transactionsHeadline = transactionsHeadline;
    this.tvDarkThemeTitle = tvDarkThemeTitle;
    this.tvLightThemeTitle = tvLightThemeTitle;
    this.tvSystemThemeTitle = tvSystemThemeTitle;
  }

  /**
   * Abstract: the concrete binding decides how a new view model reaches the views; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable ThemeViewModel viewModel);

  @Nullable
  public ThemeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Gets the value of the theme property
   */
  @Nullable
  public Theme getTheme() {
    return mTheme;
  }

  /**
   * Abstract as well: the concrete binding decides how a new Theme value reaches the views; null
   * is accepted.
   */
  public abstract void setTheme(@Nullable Theme theme);

  @NonNull
  public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component delegate with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_theme and, when attachToRoot is true, adds the tree to root.
    return ViewDataBinding.<FragmentThemeBinding>inflateInternal(inflater, R.layout.fragment_theme, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, LayoutInflater applies no container layout params to the root view.
    return ViewDataBinding.<FragmentThemeBinding>inflateInternal(inflater, R.layout.fragment_theme, null, false, component);
  }

  public static FragmentThemeBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_theme; a view from another layout fails the
    // cast.
    return (FragmentThemeBinding)bind(component, view, R.layout.fragment_theme);
  }
}
