/*
 * Typed access to the views of the fragment_notifications layout that it names, plus the fragment
 * and view model variables. The constructor takes 26 views, in the alphabetical order of their
 * fields, and stores each one. A subclass finds those views in the inflated layout and implements
 * the two setters. Every inflate and bind factory ends in the data binding library with the
 * fragment_notifications layout id. The factories without a component argument use the default
 * component.
 */
package com.p97.ui.notifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.notifications.NotificationsFragment;
import com.p97.ui.notifications.NotificationsViewModel;
import com.p97.ui.notifications.R;

/**
 * Binding for the notifications screen: one row with a switch per preference (receipts, push,
 * promotions), the row that opens the system notification settings, the progress bar.
 */
public abstract class FragmentNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  /**
   * This is the paper receipts row, holding paperReceiptsSwitch and paperReceiptsTitle. Unlike the
   * other rows, its name does not follow the ...Notifications pattern.
   */
  @NonNull
  public final android.widget.RelativeLayout changePaperReceipts;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout container;

  /**
   * Each preference row is a RelativeLayout with a title TextView and a SwitchMaterial. There are
   * five such switches, just as NotificationsViewModel has five update methods, each of which
   * sends one field of UserPreferencesRequest.
   */
  @NonNull
  public final android.widget.RelativeLayout emailPromotionsNotifications;

  @NonNull
  public final com.google.android.material.switchmaterial.SwitchMaterial emailPromotionsNotificationsSwitch;

  @NonNull
  public final android.widget.TextView emailPromotionsNotificationsTitle;

  @NonNull
  public final android.widget.RelativeLayout emailReceiptsNotifications;

  @NonNull
  public final com.google.android.material.switchmaterial.SwitchMaterial emailReceiptsNotificationsSwitch;

  @NonNull
  public final android.widget.TextView emailReceiptsNotificationsTitle;

  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScrollView;

  @NonNull
  public final com.google.android.material.switchmaterial.SwitchMaterial paperReceiptsSwitch;

  @NonNull
  public final android.widget.TextView paperReceiptsTitle;

  /**
   * A ContentLoadingProgressBar waits a short delay before it shows and then stays up for a
   * minimum time, so a quick load never makes it flash.
   */
  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar progress;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView promosHeadline;

  @NonNull
  public final android.widget.RelativeLayout pushReceiptsNotifications;

  @NonNull
  public final com.google.android.material.switchmaterial.SwitchMaterial pushReceiptsNotificationsSwitch;

  @NonNull
  public final android.widget.TextView pushReceiptsNotificationsTitle;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView settingsHeadline;

  @NonNull
  public final android.widget.TextView settingsSubTitle;

  @NonNull
  public final android.widget.TextView settingsTitle;

  @NonNull
  public final android.widget.RelativeLayout smsPromotionsNotifications;

  @NonNull
  public final com.google.android.material.switchmaterial.SwitchMaterial smsPromotionsNotificationsSwitch;

  @NonNull
  public final android.widget.TextView smsPromotionsNotificationsTitle;

  @NonNull
  public final android.widget.FrameLayout snackbarContainer;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView transactionsHeadline;

  /**
   * This is null until setView is called, and the getter returns whatever was last stored.
   */
  @Bindable
  protected NotificationsFragment mView;

  /**
   * This is null until setViewModel is called. The view model's LiveData, such as preferencesState
   * and userPreferences, is reachable through it.
   */
  @Bindable
  protected NotificationsViewModel mViewModel;

  /**
   * Each parameter is stored unchanged in the final field of the same name. Several parameters
   * share a type: five switches, five rows and seven TextViews. Passing two of the same type in
   * swapped order would therefore compile and still wire the wrong views.
   */
  protected FragmentNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appbarlayout,
      android.widget.RelativeLayout changePaperReceipts,
      androidx.coordinatorlayout.widget.CoordinatorLayout container,
      android.widget.RelativeLayout emailPromotionsNotifications,
      com.google.android.material.switchmaterial.SwitchMaterial emailPromotionsNotificationsSwitch,
      android.widget.TextView emailPromotionsNotificationsTitle,
      android.widget.RelativeLayout emailReceiptsNotifications,
      com.google.android.material.switchmaterial.SwitchMaterial emailReceiptsNotificationsSwitch,
      android.widget.TextView emailReceiptsNotificationsTitle,
      androidx.core.widget.NestedScrollView nestedScrollView,
      com.google.android.material.switchmaterial.SwitchMaterial paperReceiptsSwitch,
      android.widget.TextView paperReceiptsTitle,
      androidx.core.widget.ContentLoadingProgressBar progress,
      com.google.android.material.textview.MaterialTextView promosHeadline,
      android.widget.RelativeLayout pushReceiptsNotifications,
      com.google.android.material.switchmaterial.SwitchMaterial pushReceiptsNotificationsSwitch,
      android.widget.TextView pushReceiptsNotificationsTitle,
      com.google.android.material.textview.MaterialTextView settingsHeadline,
      android.widget.TextView settingsSubTitle,
      android.widget.TextView settingsTitle,
      android.widget.RelativeLayout smsPromotionsNotifications,
      com.google.android.material.switchmaterial.SwitchMaterial smsPromotionsNotificationsSwitch,
      android.widget.TextView smsPromotionsNotificationsTitle,
      android.widget.FrameLayout snackbarContainer,
      com.google.android.material.appbar.MaterialToolbar toolbar,
      com.google.android.material.textview.MaterialTextView transactionsHeadline) {
    // _localFieldCount is the number of observable fields that the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.changePaperReceipts = changePaperReceipts;
    this.container = container;
    this.emailPromotionsNotifications = emailPromotionsNotifications;
    this.emailPromotionsNotificationsSwitch = emailPromotionsNotificationsSwitch;
    this.emailPromotionsNotificationsTitle = emailPromotionsNotificationsTitle;
    this.emailReceiptsNotifications = emailReceiptsNotifications;
    this.emailReceiptsNotificationsSwitch = emailReceiptsNotificationsSwitch;
    this.emailReceiptsNotificationsTitle = emailReceiptsNotificationsTitle;
    this.nestedScrollView = nestedScrollView;
    this.paperReceiptsSwitch = paperReceiptsSwitch;
    this.paperReceiptsTitle = paperReceiptsTitle;
    this.progress = progress;
    this.promosHeadline = promosHeadline;
    this.pushReceiptsNotifications = pushReceiptsNotifications;
    this.pushReceiptsNotificationsSwitch = pushReceiptsNotificationsSwitch;
    this.pushReceiptsNotificationsTitle = pushReceiptsNotificationsTitle;
    this.settingsHeadline = settingsHeadline;
    this.settingsSubTitle = settingsSubTitle;
    this.settingsTitle = settingsTitle;
    this.smsPromotionsNotifications = smsPromotionsNotifications;
    this.smsPromotionsNotificationsSwitch = smsPromotionsNotificationsSwitch;
    this.smsPromotionsNotificationsTitle = smsPromotionsNotificationsTitle;
    this.snackbarContainer = snackbarContainer;
    this.toolbar = toolbar;
    this.transactionsHeadline = transactionsHeadline;
  }

  /**
   * This is abstract so that the subclass decides whether setting the fragment schedules a rebind.
   */
  public abstract void setView(@Nullable NotificationsFragment view);

  @Nullable
  public NotificationsFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable NotificationsViewModel viewModel);

  @Nullable
  public NotificationsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This passes the default binding component. root supplies layout params, and it becomes the
    // parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent, so the root gets no layout params and is attached nowhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This form is deprecated in favour of the one without a component. Both use
   * fragment_notifications with no parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, null, false, component);
  }

  /**
   * This passes the default component to the two-argument bind below.
   */
  public static FragmentNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_notifications layout; the result is cast
    // to this type.
    return (FragmentNotificationsBinding)bind(component, view, R.layout.fragment_notifications);
  }
}
