/*
 * Declares the typed view fields and bindable variables for the gift-card details layout, and the
 * static factories that inflate or bind it. A concrete subclass supplies setWallet and
 * setViewModel, which store into mWallet and mViewModel. Callers get an instance through inflate
 * or bind, both of which resolve R.layout.fragment_gift_card_details and return the matching
 * binding, and then set the wallet and view model.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.p97.wallets.data.response.Wallet;
import com.p97.walletui.R;
import com.p97.walletui.prepaidcard.details.GiftCardDetailsViewModel;

/**
 * Each public final field is one view from the layout, assigned once in the constructor from the
 * mapped view array and never reassigned.
 */
public abstract class FragmentGiftCardDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialTextView balance;

  @NonNull
  public final ConstraintLayout balanceContainer;

  @NonNull
  public final MaterialTextView balanceLabel;

  @NonNull
  public final MaterialTextView cardNumber;

  @NonNull
  public final ConstraintLayout cardNumberContainer;

  @NonNull
  public final MaterialTextView cardNumberLabel;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final TextInputEditText etCardName;

  @NonNull
  public final AppCompatImageView ivCardBackground;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextInputLayout nickNameContainer;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final SwitchMaterial switchPreferredpayment;

  @NonNull
  public final ConstraintLayout tcContainer;

  @NonNull
  public final MaterialTextView tcLabel;

  @Bindable
  protected Wallet mWallet;

  /**
   * Holds the gift-card view model that the layout's expressions read; it is null until
   * setViewModel is called.
   */
  @Bindable
  protected GiftCardDetailsViewModel mViewModel;

  protected FragmentGiftCardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MaterialTextView balance, ConstraintLayout balanceContainer,
      MaterialTextView balanceLabel, MaterialTextView cardNumber,
      ConstraintLayout cardNumberContainer, MaterialTextView cardNumberLabel,
      CoordinatorLayout container, TextInputEditText etCardName, AppCompatImageView ivCardBackground,
      MaterialToolbar materialtoolbar, NestedScrollView nestedScrollView,
      TextInputLayout nickNameContainer, ContentLoadingProgressBar progressBar,
      SwipeRefreshLayout refreshLayout, SwitchMaterial switchPreferredpayment,
      ConstraintLayout tcContainer, MaterialTextView tcLabel) {
    // The local field count tells the base class how many observable fields the subclass will
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.balance = balance;
    this.balanceContainer = balanceContainer;
    this.balanceLabel = balanceLabel;
    this.cardNumber = cardNumber;
    this.cardNumberContainer = cardNumberContainer;
    this.cardNumberLabel = cardNumberLabel;
    this.container = container;
    this.etCardName = etCardName;
    this.ivCardBackground = ivCardBackground;
    this.materialtoolbar = materialtoolbar;
    this.nestedScrollView = nestedScrollView;
    this.nickNameContainer = nickNameContainer;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.switchPreferredpayment = switchPreferredpayment;
    this.tcContainer = tcContainer;
    this.tcLabel = tcLabel;
  }

  /**
   * Abstract because storing the value and scheduling a rebind are done by the concrete binding.
   */
  public abstract void setWallet(@Nullable Wallet Wallet);

  @Nullable
  public Wallet getWallet() {
    return mWallet;
  }

  public abstract void setViewModel(@Nullable GiftCardDetailsViewModel ViewModel);

  @Nullable
  public GiftCardDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default binding component. With attachToRoot false, root only supplies
   * layout parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentGiftCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; callers should use the overload without a component.
   */
  @Deprecated
  @NonNull
  public static FragmentGiftCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, and the cast assumes the layout
    // is bound to this class.
    return ViewDataBinding.<FragmentGiftCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_gift_card_details, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container until
   * it is added to one.
   */
  @NonNull
  public static FragmentGiftCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiftCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_gift_card_details, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating one; the view must be the root of
   * this layout.
   */
  @NonNull
  public static FragmentGiftCardDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiftCardDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the cast assumes it is this
    // class.
    return (FragmentGiftCardDetailsBinding)bind(component, view, R.layout.fragment_gift_card_details);
  }
}
