/*
 * Declares the five text views of one receipt line row. The row has no variables, so callers such
 * as ReceiptLineItemAdapter set the texts directly through these fields. inflate builds the row
 * from R.layout.listitem_line_item and bind wraps an inflated one, both through ViewDataBinding.
 */
package com.p97.uitransactiondetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.p97.uitransactiondetails.R;

/**
 * Binding for one line of a receipt (set by ReceiptLineItemAdapter): what was bought, how much at
 * what price, the line's amount and its discount. No variables.
 */
public abstract class ListitemLineItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvAmount;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvDiscount;

  @NonNull
  public final MaterialTextView tvQuantity;

  @NonNull
  public final MaterialTextView tvUnitPrice;

  /**
   * _localFieldCount is how many observable fields the binding watches; the row's subclass passes
   * 0 because nothing is observed.
   */
  protected ListitemLineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView tvAmount, MaterialTextView tvDescription, MaterialTextView tvDiscount,
      MaterialTextView tvQuantity, MaterialTextView tvUnitPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvDescription = tvDescription;
    this.tvDiscount = tvDiscount;
    this.tvQuantity = tvQuantity;
    this.tvUnitPrice = tvUnitPrice;
  }

  @NonNull
  public static ListitemLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass attachToRoot as false when inflating for a RecyclerView, as onCreateViewHolder does,
    // because the RecyclerView adds the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemLineItemBinding>inflateInternal(inflater, R.layout.listitem_line_item, root, attachToRoot, component);
  }

  /**
   * Wraps a row view that was already inflated from listitem_line_item, using the default
   * component.
   */
  public static ListitemLineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemLineItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemLineItemBinding)bind(component, view, R.layout.listitem_line_item);
  }
}
