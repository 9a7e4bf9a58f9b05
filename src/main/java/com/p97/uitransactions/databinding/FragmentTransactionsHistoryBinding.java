/*
 * Declares the binding for the fragment_transactions_history layout. It holds the eight views that
 * have ids, fixed at construction, and two bindable references, a TransactionHistoryViewModel and
 * a TransactionsHistoryFragment, whose setters are left to the implementing class. Instances come
 * from the static inflate and bind methods. The non-deprecated methods supply DataBindingUtil's
 * default component and delegate to the deprecated ones, which inflate the layout or bind an
 * existing view through the mapper.
 */
package com.p97.uitransactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.p97.uitransactions.R;
import com.p97.uitransactions.history.TransactionHistoryViewModel;
import com.p97.uitransactions.history.TransactionsHistoryFragment;

public abstract class FragmentTransactionsHistoryBinding extends ViewDataBinding {

    /**
     * Each view field is final and non-null; the constructor receives them from slots mapped out
     * of the inflated tree, and they keep pointing at the same views for the binding's lifetime.
     */
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView emptyIcon;
    @NonNull
    public final android.widget.TextView emptyTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView historyList;
    @NonNull
    public final android.widget.FrameLayout snackbarContainer;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView title;
    @NonNull
    public final androidx.cardview.widget.CardView titleContainer;
    /**
     * Read by the implementing class during a binding pass; getViewModel returns whatever was last
     * set, null included.
     */
    @Bindable
    protected TransactionHistoryViewModel mViewModel;
    @Bindable
    protected TransactionsHistoryFragment mView;

  protected FragmentTransactionsHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout container, AppCompatImageView emptyIcon,
      TextView emptyTitle, RecyclerView historyList, FrameLayout snackbarContainer,
      SwipeRefreshLayout swipeRefresh, MaterialTextView title, CardView titleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.emptyIcon = emptyIcon;
    this.emptyTitle = emptyTitle;
    this.historyList = historyList;
    this.snackbarContainer = snackbarContainer;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  /**
   * In FragmentTransactionsHistoryBindingImpl, this setter also marks the model dirty and
   * schedules a rebind, while setView only stores its argument.
   */
  public abstract void setViewModel(@Nullable TransactionHistoryViewModel viewModel);

  @Nullable
  public TransactionHistoryViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable TransactionsHistoryFragment view);

  @Nullable
  public TransactionsHistoryFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionsHistoryBinding>inflateInternal(inflater, R.layout.fragment_transactions_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing.
    return ViewDataBinding.<FragmentTransactionsHistoryBinding>inflateInternal(inflater, R.layout.fragment_transactions_history, null, false, component);
  }

  public static FragmentTransactionsHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionsHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the mapper builds FragmentTransactionsHistoryBindingImpl for this
    // layout id once the view's tag matches; a view with any other tag makes the mapper throw
    // instead.
    return (FragmentTransactionsHistoryBinding)bind(component, view, R.layout.fragment_transactions_history);
  }
}
