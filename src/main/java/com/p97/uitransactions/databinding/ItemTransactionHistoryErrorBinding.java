/*
 * Gives typed access to the history row that reports a failed load: it holds the retry button and
 * the error text, and offers ways to inflate that layout or bind an existing view to it. The
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads. Those overloads do the work through ViewDataBinding. The concrete subclass takes the
 * views out of the inflated layout and hands them to the constructor.
 */
package com.p97.uitransactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.p97.uitransactions.R;

/**
 * Binding for a history row that tells of a failed load: the error and a retry button. No
 * variables.
 */
public abstract class ItemTransactionHistoryErrorBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnRetry;

  @NonNull
  public final android.widget.TextView tvError;

  protected ItemTransactionHistoryErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.google.android.material.button.MaterialButton btnRetry,
      android.widget.TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.tvError = tvError;
  }

  @NonNull
  public static ItemTransactionHistoryErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionHistoryErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot works as it does in LayoutInflater: when true the row is added to root; when
    // false, root only supplies layout params.
    return ViewDataBinding.<ItemTransactionHistoryErrorBinding>inflateInternal(inflater, R.layout.item_transaction_history_error, root, attachToRoot, component);
  }

  public static ItemTransactionHistoryErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransactionHistoryErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTransactionHistoryErrorBinding)bind(component, view, R.layout.item_transaction_history_error);
  }
}
