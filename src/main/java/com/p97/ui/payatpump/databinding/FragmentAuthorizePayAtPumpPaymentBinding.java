/*
 * Declares the typed binding for the authorize pay-at-pump layout: eleven view references handed
 * in once through the constructor, seven nullable bindable variables with getters, and static
 * factories that either inflate the layout or attach to an existing view. Setters are abstract, so
 * FragmentAuthorizePayAtPumpPaymentBindingImpl decides what storing a variable does. The factory
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads. Those in turn call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_authorize_pay_at_pump_payment.
 */
package com.p97.ui.payatpump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.p97.common.data.Status;
import com.p97.payments.network.requests.PayAtPumpRequest;
import com.p97.stations.data.network.response.gasstation.Station;
import com.p97.ui.payatpump.R;
import com.p97.ui.payatpump.authorize.AuthorizePayAtPumpPaymentViewModel;
import com.p97.wallets.data.response.Wallet;

public abstract class FragmentAuthorizePayAtPumpPaymentBinding extends ViewDataBinding {
  /**
   * View fields are final and set only in the constructor, so they stay fixed for the life of the
   * binding; the subclass takes them from fixed indexes of its mapped view array.
   */
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonRetry;

  @NonNull
  public final AppCompatImageView imageviewFuelingBegin;

  @NonNull
  public final AppCompatImageView imageviewFuelingError;

  @NonNull
  public final AppCompatImageView imageviewProgress;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final TextView textviewErrorSubtitle;

  @NonNull
  public final TextView textviewErrorTitle;

  @NonNull
  public final TextView textviewPumpauthcode;

  @NonNull
  public final TextView textviewSubtitle;

  @NonNull
  public final TextView textviewTitle;

  /**
   * Bindable variables start null and are written only by the subclass setters; the getters return
   * them as stored, so each one may be null.
   */
  @Bindable
  protected Double mAmount;

  @Bindable
  protected PayAtPumpRequest mPayAtPumpRequest;

  @Bindable
  protected Integer mPumpnumber;

  @Bindable
  protected Station mStation;

  @Bindable
  protected Status mStatus;

  @Bindable
  protected AuthorizePayAtPumpPaymentViewModel mViewModel;

  @Bindable
  protected Wallet mWallet;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments are positional and each
   * is assigned to the field of the same name, so a caller that swaps two views of the same type
   * would silently swap the fields.
   */
  protected FragmentAuthorizePayAtPumpPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton buttonRetry,
      AppCompatImageView imageviewFuelingBegin, AppCompatImageView imageviewFuelingError,
      AppCompatImageView imageviewProgress, MaterialToolbar materialtoolbar,
      TextView textviewErrorSubtitle, TextView textviewErrorTitle, TextView textviewPumpauthcode,
      TextView textviewSubtitle, TextView textviewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonRetry = buttonRetry;
    this.imageviewFuelingBegin = imageviewFuelingBegin;
    this.imageviewFuelingError = imageviewFuelingError;
    this.imageviewProgress = imageviewProgress;
    this.materialtoolbar = materialtoolbar;
    this.textviewErrorSubtitle = textviewErrorSubtitle;
    this.textviewErrorTitle = textviewErrorTitle;
    this.textviewPumpauthcode = textviewPumpauthcode;
    this.textviewSubtitle = textviewSubtitle;
    this.textviewTitle = textviewTitle;
  }

  /**
   * The overriding setters in the subclass only store the value, so setting amount does not
   * request a rebind.
   */
  public abstract void setAmount(@Nullable Double amount);

  @Nullable
  public Double getAmount() {
    return mAmount;
  }

  public abstract void setPayAtPumpRequest(@Nullable PayAtPumpRequest payAtPumpRequest);

  @Nullable
  public PayAtPumpRequest getPayAtPumpRequest() {
    return mPayAtPumpRequest;
  }

  public abstract void setPumpnumber(@Nullable Integer pumpnumber);

  @Nullable
  public Integer getPumpnumber() {
    return mPumpnumber;
  }

  public abstract void setStation(@Nullable Station station);

  @Nullable
  public Station getStation() {
    return mStation;
  }

  public abstract void setStatus(@Nullable Status status);

  @Nullable
  public Status getStatus() {
    return mStatus;
  }

  public abstract void setViewModel(@Nullable AuthorizePayAtPumpPaymentViewModel viewModel);

  @Nullable
  public AuthorizePayAtPumpPaymentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setWallet(@Nullable Wallet wallet);

  @Nullable
  public Wallet getWallet() {
    return mWallet;
  }

  @NonNull
  public static FragmentAuthorizePayAtPumpPaymentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true, the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthorizePayAtPumpPaymentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthorizePayAtPumpPaymentBinding>inflateInternal(inflater, R.layout.fragment_authorize_pay_at_pump_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthorizePayAtPumpPaymentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthorizePayAtPumpPaymentBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned binding's root is not
    // attached to any view group.
    return ViewDataBinding.<FragmentAuthorizePayAtPumpPaymentBinding>inflateInternal(inflater, R.layout.fragment_authorize_pay_at_pump_payment, null, false, component);
  }

  public static FragmentAuthorizePayAtPumpPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthorizePayAtPumpPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout; DataBinderMapperImpl throws when
    // the view's tag is missing or names another layout.
    return (FragmentAuthorizePayAtPumpPaymentBinding)bind(component, view, R.layout.fragment_authorize_pay_at_pump_payment);
  }
}
