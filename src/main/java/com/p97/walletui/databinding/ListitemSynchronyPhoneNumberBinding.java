/*
 * Declares the views and the variable of the phone number list row, and the static ways to get a
 * binding for it. A binding can be inflated from a LayoutInflater, with or without a parent, or
 * bound to a view that is already inflated. Every inflate overload ends in inflateInternal with
 * R.layout.listitem_synchrony_phone_number, and the overloads that are not deprecated supply
 * DataBindingUtil's default component. The concrete subclass implements setPhoneNumber, which
 * stores into mPhoneNumber and triggers the rebind that fills textviewPhoneNumber.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import com.p97.wallets.data.response.PhoneSelection;
import com.p97.walletui.R;

/**
 * Binding for R.layout.listitem_synchrony_phone_number.
 */
public abstract class ListitemSynchronyPhoneNumberBinding extends ViewDataBinding {
  /**
   * The row's root view; the subclass receives it as bindings[0].
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialTextView textviewPhoneNumber;

  @Bindable
  protected PhoneSelection mPhoneNumber;

  /**
   * _localFieldCount is the number of observable fields the layout tracks; the subclass passes 0.
   */
  protected ListitemSynchronyPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, MaterialTextView textviewPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.textviewPhoneNumber = textviewPhoneNumber;
  }

  public abstract void setPhoneNumber(@Nullable PhoneSelection phoneNumber);

  @Nullable
  public PhoneSelection getPhoneNumber() {
    return mPhoneNumber;
  }

  @NonNull
  public static ListitemSynchronyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent only supplies layout parameters, and the
    // caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemSynchronyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemSynchronyPhoneNumberBinding>inflateInternal(inflater, R.layout.listitem_synchrony_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemSynchronyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemSynchronyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the row gets no layout parameters from a container until it is added to one.
    return ViewDataBinding.<ListitemSynchronyPhoneNumberBinding>inflateInternal(inflater, R.layout.listitem_synchrony_phone_number, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ListitemSynchronyPhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemSynchronyPhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemSynchronyPhoneNumberBinding)bind(component, view, R.layout.listitem_synchrony_phone_number);
  }
}
