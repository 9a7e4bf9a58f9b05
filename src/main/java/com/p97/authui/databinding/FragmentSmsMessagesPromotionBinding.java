/*
 * Abstract binding for the SMS and email promotions screen. It exposes the next button, two row
 * containers each paired with a switch, and the toolbar. It keeps two bindable variables: the
 * fragment itself as mView, and its view model. The static inflate overloads all route to
 * inflateInternal with fragment_sms_messages_promotion, and bind wraps a view already inflated
 * from that layout. The subclass implements both abstract setters; only the view model affects
 * what the switches show.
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

/** Binding of the layout fragment_sms_messages_promotion (its views and variables). */
public abstract class FragmentSmsMessagesPromotionBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonNext;

  @NonNull
  public final android.widget.RelativeLayout emailPromotionsNotifications;

  /**
   * The subclass checks this switch from the preferences' marketing-email flag.
   */
  @NonNull
  public final com.google.android.material.switchmaterial.SwitchMaterial emailPromotionsNotificationsSwitch;

  @NonNull
  public final android.widget.RelativeLayout smsPromotionsNotifications;

  /**
   * The subclass checks this switch from the preferences' marketing-SMS flag.
   */
  @NonNull
  public final com.google.android.material.switchmaterial.SwitchMaterial smsPromotionsNotificationsSwitch;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  /**
   * Holds the fragment passed to setView; the subclass never reads it to update a view.
   */
  @Bindable
  protected com.p97.authui.updatephone.smsmessagespromotion.SMSMessagesPromotionFragment mView;

  /**
   * Source of the user-preferences LiveData that the subclass observes on slot 0.
   */
  @Bindable
  protected com.p97.authui.updatephone.smsmessagespromotion.SMSMessagesPromotionViewModel mViewModel;

  /**
   * Views arrive in this fixed order, matching indexes 1 to 6 of the subclass's mapped array.
   */
  protected FragmentSmsMessagesPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton buttonNext, android.widget.RelativeLayout emailPromotionsNotifications, com.google.android.material.switchmaterial.SwitchMaterial emailPromotionsNotificationsSwitch, android.widget.RelativeLayout smsPromotionsNotifications, com.google.android.material.switchmaterial.SwitchMaterial smsPromotionsNotificationsSwitch, com.google.android.material.appbar.MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.emailPromotionsNotifications = emailPromotionsNotifications;
    this.emailPromotionsNotificationsSwitch = emailPromotionsNotificationsSwitch;
    this.smsPromotionsNotifications = smsPromotionsNotifications;
    this.smsPromotionsNotificationsSwitch = smsPromotionsNotificationsSwitch;
    this.toolbar = toolbar;
  }

  public abstract void setView(@Nullable com.p97.authui.updatephone.smsmessagespromotion.SMSMessagesPromotionFragment View);

  /**
   * Binding getter for the stored fragment, null until setView runs; it does not look up any view.
   */
  @Nullable
  public com.p97.authui.updatephone.smsmessagespromotion.SMSMessagesPromotionFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable com.p97.authui.updatephone.smsmessagespromotion.SMSMessagesPromotionViewModel ViewModel);

  @Nullable
  public com.p97.authui.updatephone.smsmessagespromotion.SMSMessagesPromotionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSmsMessagesPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSmsMessagesPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentSmsMessagesPromotionBinding>inflateInternal(inflater, R.layout.fragment_sms_messages_promotion, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSmsMessagesPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and leaves it unattached.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSmsMessagesPromotionBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from fragment_sms_messages_promotion.
    return (FragmentSmsMessagesPromotionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_sms_messages_promotion);
  }
}
