/*
 * Declares the typed view holder for the developer-mode screen. It keeps final references to
 * twelve views of R.layout.fragment_dev_mode and the bindable DevModeViewModel, and a concrete
 * subclass implements setViewModel and schedules rebinding. Callers get an instance through the
 * static factories, which either inflate the layout through ViewDataBinding.inflateInternal or
 * wrap an already inflated view through bind. Each public overload without a component argument
 * forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(), so both paths end in
 * the same library call.
 */
package com.p97.phillips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.p97.phillips.R;
import com.p97.phillips.ui.settings.DevModeViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentDevModeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final RelativeLayout developerContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ContentLoadingProgressBar progress;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final AppCompatCheckBox stringsDevModeCheckbox;

  @NonNull
  public final View stringsDevModeDivider;

  @NonNull
  public final TextView stringsDevModeSubtitle;

  @NonNull
  public final TextView stringsDevModeTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Holds the screen's view model as last passed to setViewModel; it stays null until then, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected DevModeViewModel mViewModel;

  /**
   * The subclass resolves every view from the inflated hierarchy and passes them in here, along
   * with how many observable fields it tracks; the references stay fixed for the life of the
   * binding.
   */
  protected FragmentDevModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, BottomNavigationView bottomNavigation, CoordinatorLayout container,
      RelativeLayout developerContainer, NestedScrollView nestedScrollView,
      ContentLoadingProgressBar progress, FrameLayout snackbarContainer,
      AppCompatCheckBox stringsDevModeCheckbox, View stringsDevModeDivider,
      TextView stringsDevModeSubtitle, TextView stringsDevModeTitle, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.bottomNavigation = bottomNavigation;
    this.container = container;
    this.developerContainer = developerContainer;
    this.nestedScrollView = nestedScrollView;
    this.progress = progress;
    this.snackbarContainer = snackbarContainer;
    this.stringsDevModeCheckbox = stringsDevModeCheckbox;
    this.stringsDevModeDivider = stringsDevModeDivider;
    this.stringsDevModeSubtitle = stringsDevModeSubtitle;
    this.stringsDevModeTitle = stringsDevModeTitle;
    this.toolbar = toolbar;
  }

  @Nullable
  public DevModeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations must store the model in mViewModel and request a rebind, or the views are not
   * refreshed from the new model.
   */
  public abstract void setViewModel(@Nullable DevModeViewModel viewModel);

  @NonNull
  public static FragmentDevModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDevModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDevModeBinding>inflateInternal(inflater, R.layout.fragment_dev_mode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDevModeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not resolved against any container;
    // this suits a caller that attaches the view later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDevModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDevModeBinding>inflateInternal(inflater, R.layout.fragment_dev_mode, null, false, component);
  }

  @NonNull
  public static FragmentDevModeBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout, such as one inflated elsewhere, instead of
    // inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDevModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from R.layout.fragment_dev_mode, because the library
    // picks the concrete binding from that layout id.
    return (FragmentDevModeBinding)bind(component, view, R.layout.fragment_dev_mode);
  }
}
