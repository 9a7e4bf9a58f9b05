/*
 * Holds typed references to the views of the settings help layout, plus the bindable
 * SettingsHelpViewModel, so a screen can use those views without looking them up by id. Every
 * static inflate and bind method leads to ViewDataBinding. The inflate methods create
 * R.layout.fragment_settings_help, and the bind methods wrap a view already made from it. Either
 * way the result is the subclass that fills these fields. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). After that, a caller hands over the model through the
 * abstract setViewModel, and the subclass stores it in mViewModel and schedules a rebind.
 */
package com.p97.phillips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.p97.phillips.R;
import com.p97.phillips.ui.more.SettingsHelpViewModel;

/**
 * Abstract so the subclass can supply setViewModel and the binding passes. The view fields are
 * public final and assigned only once, in the constructor.
 */
public abstract class FragmentSettingsHelpBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonClear;

  @NonNull
  public final MaterialButton buttonLog;

  @NonNull
  public final View callDivider;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final View emailDivider;

  @NonNull
  public final View faqDivider;

  @NonNull
  public final TextView faqHeader;

  @NonNull
  public final ConstraintLayout faqLayout;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final ConstraintLayout supportEmailLayout;

  @NonNull
  public final AppCompatImageView supportEmailLayoutImageview;

  @NonNull
  public final TextView supportEmailTitle;

  @NonNull
  public final AppCompatImageView supportFaqImageview;

  @NonNull
  public final TextView supportFaqTitle;

  @NonNull
  public final TextView supportHeader;

  @NonNull
  public final ConstraintLayout supportPhoneLayout;

  @NonNull
  public final AppCompatImageView supportPhoneLayoutImageview;

  @NonNull
  public final TextView supportPhoneTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected SettingsHelpViewModel mViewModel;

  /**
   * Receives views the subclass has already located, in the order of the parameter list.
   * _localFieldCount tells the base class how many observable fields it will track, and the
   * subclass passes 0.
   */
  protected FragmentSettingsHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, MaterialButton buttonClear, MaterialButton buttonLog,
      View callDivider, CoordinatorLayout container, View emailDivider, View faqDivider,
      TextView faqHeader, ConstraintLayout faqLayout, FrameLayout snackbarContainer,
      ConstraintLayout supportEmailLayout, AppCompatImageView supportEmailLayoutImageview,
      TextView supportEmailTitle, AppCompatImageView supportFaqImageview, TextView supportFaqTitle,
      TextView supportHeader, ConstraintLayout supportPhoneLayout,
      AppCompatImageView supportPhoneLayoutImageview, TextView supportPhoneTitle,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonClear = buttonClear;
    this.buttonLog = buttonLog;
    this.callDivider = callDivider;
    this.container = container;
    this.emailDivider = emailDivider;
    this.faqDivider = faqDivider;
    this.faqHeader = faqHeader;
    this.faqLayout = faqLayout;
    this.snackbarContainer = snackbarContainer;
    this.supportEmailLayout = supportEmailLayout;
    this.supportEmailLayoutImageview = supportEmailLayoutImageview;
    this.supportEmailTitle = supportEmailTitle;
    this.supportFaqImageview = supportFaqImageview;
    this.supportFaqTitle = supportFaqTitle;
    this.supportHeader = supportHeader;
    this.supportPhoneLayout = supportPhoneLayout;
    this.supportPhoneLayoutImageview = supportPhoneLayoutImageview;
    this.supportPhoneTitle = supportPhoneTitle;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind. A null model leaves the
   * click handlers with nothing to call.
   */
  public abstract void setViewModel(@Nullable SettingsHelpViewModel viewModel);

  @Nullable
  public SettingsHelpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so binding adapters registered through it apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout params for the inflated view and, when
    // attachToRoot is true, also becomes its parent.
    return ViewDataBinding.<FragmentSettingsHelpBinding>inflateInternal(inflater, R.layout.fragment_settings_help, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view has no parent and the caller must attach
    // it.
    return ViewDataBinding.<FragmentSettingsHelpBinding>inflateInternal(inflater, R.layout.fragment_settings_help, null, false, component);
  }

  public static FragmentSettingsHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one. The cast holds only if
    // that view came from fragment_settings_help.
    return (FragmentSettingsHelpBinding)bind(component, view, R.layout.fragment_settings_help);
  }
}
