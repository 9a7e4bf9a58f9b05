/*
 * Abstract data-binding class for the listitem_grouped_wallet_selection layout, holding its root
 * FrameLayout, a WalletView and one bindable Wallet. The inflate overloads build it from that
 * layout through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view.
 * Calls without a component fall back to DataBindingUtil's default one. The subclass implements
 * setWallet, whose value is handed to the WalletView on the next binding pass.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.p97.components.WalletView;
import com.p97.wallets.data.response.Wallet;
import com.p97.walletui.R;

/**
 * Binding for R.layout.listitem_grouped_wallet_selection.
 */
public abstract class ListitemGroupedWalletSelectionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final WalletView walletView;

  @Bindable
  protected Wallet mWallet;

  /**
   * The container and WalletView arrive resolved from the inflated tree; the subclass passes 0
   * local fields.
   */
  protected ListitemGroupedWalletSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, WalletView walletView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.walletView = walletView;
  }

  public abstract void setWallet(@Nullable Wallet wallet);

  @Nullable
  public Wallet getWallet() {
    return mWallet;
  }

  @NonNull
  public static ListitemGroupedWalletSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot picks between adding the row to root and using root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemGroupedWalletSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates listitem_grouped_wallet_selection and returns its binding, attached to root when
    // asked.
    return ViewDataBinding.<ListitemGroupedWalletSelectionBinding>inflateInternal(inflater, R.layout.listitem_grouped_wallet_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemGroupedWalletSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemGroupedWalletSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the row starts detached.
    return ViewDataBinding.<ListitemGroupedWalletSelectionBinding>inflateInternal(inflater, R.layout.listitem_grouped_wallet_selection, null, false, component);
  }

  public static ListitemGroupedWalletSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemGroupedWalletSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view inflated from listitem_grouped_wallet_selection and casts it
    // to this type.
    return (ListitemGroupedWalletSelectionBinding)bind(component, view, R.layout.listitem_grouped_wallet_selection);
  }
}
