/*
 * Declares the binding for one row layout, listitem_transactions_history. It holds eight views
 * with ids in final fields, plus three bindable values: a click listener, a boxed group-header
 * flag and a Transaction, whose setters are left to the implementing class. Instances come from
 * the static inflate and bind methods. Each of these refers to that layout resource and uses
 * DataBindingUtil's default component unless one is passed to a deprecated overload.
 */
package com.p97.uitransactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.p97.uitransactions.R;

public abstract class ListitemTransactionsHistoryBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.LinearLayout layoutGroupHeader;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textviewAmount;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textviewDate;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textviewStoreAddressLine1;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textviewStoreName;
    @NonNull
    public final android.widget.TextView tvDay;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    /**
     * Boxed, so null is possible besides true and false, and readers must check before unboxing;
     * the setter takes a Boolean for the same reason.
     */
    @Bindable
    protected Boolean mIsShowGroupHeader;
    /**
     * The row's Transaction, null until a value is set.
     */
    @Bindable
    protected com.p97.transactions.data.response.Transaction mTransaction;

  protected ListitemTransactionsHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, View divider,
      LinearLayout layoutGroupHeader, MaterialTextView textviewAmount, MaterialTextView textviewDate,
      MaterialTextView textviewStoreAddressLine1, MaterialTextView textviewStoreName,
      TextView tvDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.divider = divider;
    this.layoutGroupHeader = layoutGroupHeader;
    this.textviewAmount = textviewAmount;
    this.textviewDate = textviewDate;
    this.textviewStoreAddressLine1 = textviewStoreAddressLine1;
    this.textviewStoreName = textviewStoreName;
    this.tvDay = tvDay;
  }

  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public android.view.View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setIsShowGroupHeader(@Nullable Boolean isShowGroupHeader);

  @Nullable
  public Boolean getIsShowGroupHeader() {
    return mIsShowGroupHeader;
  }

  public abstract void setTransaction(@Nullable com.p97.transactions.data.response.Transaction transaction);

  @Nullable
  public com.p97.transactions.data.response.Transaction getTransaction() {
    return mTransaction;
  }

  @NonNull
  public static ListitemTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the row takes root's layout parameters but is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemTransactionsHistoryBinding>inflateInternal(inflater, R.layout.listitem_transactions_history, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing.
    return ViewDataBinding.<ListitemTransactionsHistoryBinding>inflateInternal(inflater, R.layout.listitem_transactions_history, null, false, component);
  }

  public static ListitemTransactionsHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemTransactionsHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the mapper returning ListitemTransactionsHistoryBindingImpl for this
    // layout id, which it does only when the view's tag is layout/listitem_transactions_history_0;
    // any other tag makes it throw.
    return (ListitemTransactionsHistoryBinding)bind(component, view, R.layout.listitem_transactions_history);
  }
}
