/*
 * Describes a selectable wallet row as fixed references to its checkbox, container, guideline,
 * icon, two text views and a plain view, plus one nullable Wallet. Instances come from the static
 * inflate methods, which build the row from the listitem_wallet_selection layout, or from bind,
 * which wraps a row view that already exists. Overloads without a component argument supply
 * DataBindingUtil's default component and forward to the component-taking forms, which all end in
 * ViewDataBinding with that one layout id. Nothing in this type reads or sets the checkbox's
 * checked state, so callers handle selection directly through checkboxWalletSelected.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.p97.wallets.data.response.Wallet;
import com.p97.walletui.R;

public abstract class ListitemWalletSelectionBinding extends ViewDataBinding {
  /**
   * Public so callers can read or change the selected state, because the subclass's binding pass
   * never touches it.
   */
  @NonNull
  public final MaterialCheckBox checkboxWalletSelected;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guidelineHorizontalCenter;

  @NonNull
  public final AppCompatImageView imageviewWalletIcon;

  @NonNull
  public final MaterialTextView textviewPrice;

  @NonNull
  public final MaterialTextView textviewTitle;

  @NonNull
  public final View view;

  /**
   * The row's current item: getWallet reads it, and only the subclass's setWallet writes it.
   */
  @Bindable
  protected Wallet mWallet;

  protected ListitemWalletSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCheckBox checkboxWalletSelected, ConstraintLayout container,
      Guideline guidelineHorizontalCenter, AppCompatImageView imageviewWalletIcon,
      MaterialTextView textviewPrice, MaterialTextView textviewTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxWalletSelected = checkboxWalletSelected;
    this.container = container;
    this.guidelineHorizontalCenter = guidelineHorizontalCenter;
    this.imageviewWalletIcon = imageviewWalletIcon;
    this.textviewPrice = textviewPrice;
    this.textviewTitle = textviewTitle;
    this.view = view;
  }

  /**
   * Implementations store the value in mWallet and schedule a rebind of the icon and both text
   * views.
   */
  public abstract void setWallet(@Nullable Wallet wallet);

  @Nullable
  public Wallet getWallet() {
    return mWallet;
  }

  @NonNull
  public static ListitemWalletSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters, and the row is added to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemWalletSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemWalletSelectionBinding>inflateInternal(inflater, R.layout.listitem_wallet_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemWalletSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemWalletSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<ListitemWalletSelectionBinding>inflateInternal(inflater, R.layout.listitem_wallet_selection, null, false, component);
  }

  public static ListitemWalletSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemWalletSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an existing view under the listitem_wallet_selection layout id and
    // casts it to this row type.
    return (ListitemWalletSelectionBinding)bind(component, view, R.layout.listitem_wallet_selection);
  }
}
