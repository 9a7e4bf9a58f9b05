/*
 * Gives typed access to the footer row of the history list: the progress bar, the error text and
 * the retry button. It offers ways to inflate that layout or bind an existing view to it. The
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads. Those overloads work through ViewDataBinding with the
 * item_transaction_history_loading resource. The concrete subclass supplies the three views to the
 * constructor.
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
 * Binding for the footer row of the history list: a spinner while a page loads, the error and a
 * retry button when it failed. No variables.
 */
public abstract class ItemTransactionHistoryLoadingBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnRetry;

  @NonNull
  public final android.widget.ProgressBar pbLoader;

  @NonNull
  public final android.widget.TextView tvError;

  protected ItemTransactionHistoryLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.google.android.material.button.MaterialButton btnRetry,
      android.widget.ProgressBar pbLoader, android.widget.TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.pbLoader = pbLoader;
    this.tvError = tvError;
  }

  @NonNull
  public static ItemTransactionHistoryLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTransactionHistoryLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params. RecyclerView attaches the
    // row itself, so false is the value an adapter passes here.
    return ViewDataBinding.<ItemTransactionHistoryLoadingBinding>inflateInternal(inflater, R.layout.item_transaction_history_loading, root, attachToRoot, component);
  }

  public static ItemTransactionHistoryLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTransactionHistoryLoadingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_transaction_history_loading.
    return (ItemTransactionHistoryLoadingBinding)bind(component, view, R.layout.item_transaction_history_loading);
  }
}
