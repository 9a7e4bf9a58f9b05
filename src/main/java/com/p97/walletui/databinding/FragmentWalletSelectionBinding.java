/*
 * Gives typed access to the wallet-selection layout: an add-payment button, a root linear layout,
 * a toolbar and a RecyclerView for the wallets. It also holds one bindable view-model slot. The
 * static inflate overloads create the view tree from the layout resource, and the bind overloads
 * wrap an existing tree. Both go through ViewDataBinding to obtain the concrete subclass. The
 * model is written through the abstract setViewModel, which lets the subclass mark its bindings
 * dirty, and is read with getViewModel.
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
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.p97.walletui.R;
import com.p97.walletui.walletselection.WalletSelectionViewModel;

/**
 * Binding for R.layout.fragment_wallet_selection.
 */
public abstract class FragmentWalletSelectionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonAddPayment;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final RecyclerView recyclerviewWallets;

  /**
   * Holds the current view model, which is null until setViewModel stores one. Bindable gives it
   * the BR.viewModel property id, which notifyPropertyChanged uses.
   */
  @Bindable
  protected WalletSelectionViewModel mViewModel;

  /**
   * Stores views that the concrete subclass has already pulled out of the inflated tree.
   * _localFieldCount is how many observable objects the base class watches.
   */
  protected FragmentWalletSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonAddPayment, LinearLayout container, MaterialToolbar materialtoolbar, RecyclerView recyclerviewWallets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddPayment = buttonAddPayment;
    this.container = container;
    this.materialtoolbar = materialtoolbar;
    this.recyclerviewWallets = recyclerviewWallets;
  }

  /**
   * Abstract so that the concrete binding stores the model and schedules a rebind in one call.
   */
  public abstract void setViewModel(@Nullable WalletSelectionViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null if nothing has been set.
   */
  @Nullable
  public WalletSelectionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component, which is null unless one was installed through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static FragmentWalletSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only lends layout parameters for the top view, and a null root
   * lends none.
   */
  @NonNull
  @Deprecated
  public static FragmentWalletSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletSelectionBinding>inflateInternal(inflater, R.layout.fragment_wallet_selection, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attachment, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static FragmentWalletSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletSelectionBinding>inflateInternal(inflater, R.layout.fragment_wallet_selection, null, false, component);
  }

  /**
   * Wraps an existing view tree whose root must come from this layout.
   */
  public static FragmentWalletSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the base bind returns a binding for this layout id.
    return (FragmentWalletSelectionBinding)bind(component, view, R.layout.fragment_wallet_selection);
  }
}
