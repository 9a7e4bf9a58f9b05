/*
 * Holds typed references to the SMS-promotions screen's views. These are the toolbar inside its
 * app bar, a title, a next button, a progress bar, and three matching rows for email, push and SMS
 * promotions, each made of a RelativeLayout container with a SwitchMaterial and a title TextView.
 * It also keeps the bindable fragment and view model, which are read through getters and set by a
 * subclass. Instances come from inflate, which builds the layout, or from bind, which wraps an
 * existing tree; the overloads end in inflateInternal or ViewDataBinding.bind with this class's
 * layout.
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

/** Binding of the layout fragment_p97id_sms_messages_promotion (its views and variables). */
public abstract class FragmentP97idSmsMessagesPromotionBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonNext;

  /**
   * Each promotion channel uses the same three views: this container row, its switch and its
   * title, always in that order in the constructor.
   */
  @NonNull
  public final android.widget.RelativeLayout emailPromotionsNotifications;

  @NonNull
  public final com.google.android.material.switchmaterial.SwitchMaterial emailPromotionsNotificationsSwitch;

  @NonNull
  public final android.widget.TextView emailPromotionsNotificationsTitle;

  /**
   * This screen's field is named progress, unlike progressBar or progressbar in the other screens'
   * bindings, so code shared across screens cannot use one field name.
   */
  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar progress;

  @NonNull
  public final android.widget.RelativeLayout pushPromotionsNotifications;

  @NonNull
  public final com.google.android.material.switchmaterial.SwitchMaterial pushPromotionsNotificationsSwitch;

  @NonNull
  public final android.widget.TextView pushPromotionsNotificationsTitle;

  @NonNull
  public final android.widget.RelativeLayout smsPromotionsNotifications;

  @NonNull
  public final com.google.android.material.switchmaterial.SwitchMaterial smsPromotionsNotificationsSwitch;

  @NonNull
  public final android.widget.TextView smsPromotionsNotificationsTitle;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  /**
   * Both variables stay null until the subclass's setters run; the getters only return the stored
   * value and never create one.
   */
  @Bindable
  protected com.p97.authui.p97identity.promotion.SMSMessagesPromotionFragment mView;

  @Bindable
  protected com.p97.authui.p97identity.promotion.SMSMessagesPromotionViewModel mViewModel;

  /**
   * The view arguments must arrive in the declared order. Swapping two of the same type, such as
   * two of the three switches, would still compile but would bind the wrong views, and nothing
   * would report it.
   */
  protected FragmentP97idSmsMessagesPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbarlayout, com.google.android.material.button.MaterialButton buttonNext, android.widget.RelativeLayout emailPromotionsNotifications, com.google.android.material.switchmaterial.SwitchMaterial emailPromotionsNotificationsSwitch, android.widget.TextView emailPromotionsNotificationsTitle, androidx.core.widget.ContentLoadingProgressBar progress, android.widget.RelativeLayout pushPromotionsNotifications, com.google.android.material.switchmaterial.SwitchMaterial pushPromotionsNotificationsSwitch, android.widget.TextView pushPromotionsNotificationsTitle, android.widget.RelativeLayout smsPromotionsNotifications, com.google.android.material.switchmaterial.SwitchMaterial smsPromotionsNotificationsSwitch, android.widget.TextView smsPromotionsNotificationsTitle, android.widget.TextView title, com.google.android.material.appbar.MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonNext = buttonNext;
    this.emailPromotionsNotifications = emailPromotionsNotifications;
    this.emailPromotionsNotificationsSwitch = emailPromotionsNotificationsSwitch;
    this.emailPromotionsNotificationsTitle = emailPromotionsNotificationsTitle;
    this.progress = progress;
    this.pushPromotionsNotifications = pushPromotionsNotifications;
    this.pushPromotionsNotificationsSwitch = pushPromotionsNotificationsSwitch;
    this.pushPromotionsNotificationsTitle = pushPromotionsNotificationsTitle;
    this.smsPromotionsNotifications = smsPromotionsNotifications;
    this.smsPromotionsNotificationsSwitch = smsPromotionsNotificationsSwitch;
    this.smsPromotionsNotificationsTitle = smsPromotionsNotificationsTitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  public abstract void setView(@Nullable com.p97.authui.p97identity.promotion.SMSMessagesPromotionFragment View);

  @Nullable
  public com.p97.authui.p97identity.promotion.SMSMessagesPromotionFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable com.p97.authui.p97identity.promotion.SMSMessagesPromotionViewModel ViewModel);

  @Nullable
  public com.p97.authui.p97identity.promotion.SMSMessagesPromotionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentP97idSmsMessagesPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentP97idSmsMessagesPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates this class's layout and returns the matching binding, attaching the
    // root to the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentP97idSmsMessagesPromotionBinding>inflateInternal(inflater, R.layout.fragment_p97id_sms_messages_promotion, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentP97idSmsMessagesPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, a container's layout params are not applied, and the caller must add the
    // root view itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentP97idSmsMessagesPromotionBinding bind(@NonNull View view) {
    // The cast holds only for a view tree that was inflated from this layout.
    return (FragmentP97idSmsMessagesPromotionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_p97id_sms_messages_promotion);
  }
}
