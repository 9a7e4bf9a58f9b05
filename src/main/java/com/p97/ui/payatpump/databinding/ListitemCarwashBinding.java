/*
 * Abstract binding that holds the car wash row's three views and its carWash variable. A concrete
 * subclass supplies setCarWash. Every static inflate and bind entry ends in ViewDataBinding with
 * the layout id R.layout.listitem_carwash. The entries without a component argument pass
 * DataBindingUtil's default component.
 */
package com.p97.ui.payatpump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.p97.stations.data.network.response.gasstation.carwashservice.CarWashItem;
import com.p97.ui.payatpump.R;

/**
 * Binding of listitem_carwash: one car wash choice (its name in a checkable text, its price, a
 * divider) and its layout variable carWash.
 */
public abstract class ListitemCarwashBinding extends ViewDataBinding {
  @NonNull
  public final View carWashDivider;

  @NonNull
  public final MaterialTextView textviewPrice;

  @NonNull
  public final CheckedTextView textviewTitle;

  /**
   * Returned by getCarWash, and null until set.
   */
  @Bindable
  protected CarWashItem mCarWash;

  protected ListitemCarwashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View carWashDivider, MaterialTextView textviewPrice, CheckedTextView textviewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carWashDivider = carWashDivider;
    this.textviewPrice = textviewPrice;
    this.textviewTitle = textviewTitle;
  }

  /**
   * Abstract, so the subclass decides how the item reaches the views. CarWashAdapter calls
   * executePendingBindings right after it, so the row shows the item before it is returned.
   */
  public abstract void setCarWash(@Nullable CarWashItem carWash);

  @Nullable
  public CarWashItem getCarWash() {
    return mCarWash;
  }

  @NonNull
  public static ListitemCarwashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The adapter passes attachToRoot false, so the row is left for the list to add.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemCarwashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemCarwashBinding>inflateInternal(inflater, R.layout.listitem_carwash, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemCarwashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemCarwashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a parent and is not attached.
    return ViewDataBinding.<ListitemCarwashBinding>inflateInternal(inflater, R.layout.listitem_carwash, null, false, component);
  }

  /**
   * Wraps a view already inflated from listitem_carwash with the default component.
   */
  public static ListitemCarwashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemCarwashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from listitem_carwash, the layout id given to the
    // lookup.
    return (ListitemCarwashBinding)bind(component, view, R.layout.listitem_carwash);
  }
}
