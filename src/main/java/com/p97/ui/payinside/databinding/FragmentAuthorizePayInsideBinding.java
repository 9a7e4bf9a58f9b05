/*
 * Abstract data binding for the fragment_authorize_pay_inside layout. It holds final references to
 * the layout's views and six bindable variables: view model, fragment, location, station, funding
 * response resource and wallet. The setters are abstract, so a subclass decides how a new value is
 * stored and rebound, while the getters here only read back the protected fields. The static
 * inflate and bind helpers create an instance through ViewDataBinding, either by inflating the
 * layout or by wrapping an already inflated root view.
 */
package com.p97.ui.payinside.databinding;

import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.p97.common.data.Resource;
import com.p97.stations.data.network.response.gasstation.Station;
import com.p97.ui.payinside.R;
import com.p97.ui.payinside.authorize.AuthorizePayInsideFragment;
import com.p97.ui.payinside.authorize.AuthorizePayInsideViewModel;
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse;
import com.p97.wallets.data.response.Wallet;

/**
 * The class is abstract, so instances come only from the static factories below or from a subclass
 * constructor.
 */
public abstract class FragmentAuthorizePayInsideBinding extends ViewDataBinding {
  /**
   * Each view reference is final and assigned once in the constructor, so it stays fixed for the
   * binding's lifetime; every one is marked non-null.
   */
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final ConstraintLayout constraintlayoutWallet;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iVLogo;

  @NonNull
  public final AppCompatImageView imageviewWalletIcon;

  @NonNull
  public final ImageView mobilePayIv;

  @NonNull
  public final NestedScrollView offers;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final ImageView qrCodeView;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final MaterialTextView textviewWalletSubtitle;

  @NonNull
  public final MaterialTextView textviewWalletTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvNearestStoreAddress;

  @NonNull
  public final MaterialTextView tvQrDescription;

  /**
   * The bindable variables are protected so that subclass setters can write them, and each stays
   * null until its setter is called.
   */
  @Bindable
  protected AuthorizePayInsideViewModel mViewModel;

  @Bindable
  protected AuthorizePayInsideFragment mView;

  @Bindable
  protected Location mLocation;

  @Bindable
  protected Station mStation;

  /**
   * Funding data wrapped in Resource; the subclass passes it whole to the title and subtitle text
   * adapters together with the wallet.
   */
  @Bindable
  protected Resource<SupportedFundingsWithTenantExtensionsResponse> mSupportedFundingsWithTenantExtensionsResponseResource;

  @Bindable
  protected Wallet mWallet;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The subclass in
   * this document passes 2, one for the QR code LiveData and one for the loading LiveData.
   */
  protected FragmentAuthorizePayInsideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton buttonContinue,
      ConstraintLayout constraintlayoutWallet, View divider, ImageView iVLogo,
      AppCompatImageView imageviewWalletIcon, ImageView mobilePayIv, NestedScrollView offers,
      ContentLoadingProgressBar progressBar, ImageView qrCodeView, FrameLayout snackbarContainer,
      MaterialTextView textviewWalletSubtitle, MaterialTextView textviewWalletTitle,
      MaterialToolbar toolbar, TextView tvDistance, TextView tvNearestStoreAddress,
      MaterialTextView tvQrDescription) {
    // The superclass is built first, and the view fields are then copied in the same order as the
    // parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonContinue = buttonContinue;
    this.constraintlayoutWallet = constraintlayoutWallet;
    this.divider = divider;
    this.iVLogo = iVLogo;
    this.imageviewWalletIcon = imageviewWalletIcon;
    this.mobilePayIv = mobilePayIv;
    this.offers = offers;
    this.progressBar = progressBar;
    this.qrCodeView = qrCodeView;
    this.snackbarContainer = snackbarContainer;
    this.textviewWalletSubtitle = textviewWalletSubtitle;
    this.textviewWalletTitle = textviewWalletTitle;
    this.toolbar = toolbar;
    this.tvDistance = tvDistance;
    this.tvNearestStoreAddress = tvNearestStoreAddress;
    this.tvQrDescription = tvQrDescription;
  }

  /**
   * In the subclass each setter stores the value, marks its dirty bit and requests a rebind, so
   * the views change on the next binding pass rather than at once.
   */
  public abstract void setViewModel(@Nullable AuthorizePayInsideViewModel viewModel);

  @Nullable
  public AuthorizePayInsideViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable AuthorizePayInsideFragment view);

  @Nullable
  public AuthorizePayInsideFragment getView() {
    return mView;
  }

  public abstract void setLocation(@Nullable Location location);

  @Nullable
  public Location getLocation() {
    return mLocation;
  }

  public abstract void setStation(@Nullable Station station);

  @Nullable
  public Station getStation() {
    return mStation;
  }

  public abstract void setSupportedFundingsWithTenantExtensionsResponseResource(
      @Nullable Resource<SupportedFundingsWithTenantExtensionsResponse> supportedFundingsWithTenantExtensionsResponseResource);

  @Nullable
  public Resource<SupportedFundingsWithTenantExtensionsResponse> getSupportedFundingsWithTenantExtensionsResponseResource(
      ) {
    return mSupportedFundingsWithTenantExtensionsResponseResource;
  }

  public abstract void setWallet(@Nullable Wallet wallet);

  @Nullable
  public Wallet getWallet() {
    return mWallet;
  }

  /**
   * Uses the default binding component. attachToRoot has LayoutInflater's meaning, and root may be
   * null.
   */
  @NonNull
  public static FragmentAuthorizePayInsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuthorizePayInsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its resource id and returns the binding cast to this type.
    return ViewDataBinding.<FragmentAuthorizePayInsideBinding>inflateInternal(inflater, R.layout.fragment_authorize_pay_inside, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static FragmentAuthorizePayInsideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuthorizePayInsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthorizePayInsideBinding>inflateInternal(inflater, R.layout.fragment_authorize_pay_inside, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_authorize_pay_inside; the view must be that
   * layout's root.
   */
  public static FragmentAuthorizePayInsideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthorizePayInsideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the protected ViewDataBinding.bind is cast to this type.
    return (FragmentAuthorizePayInsideBinding)bind(component, view, R.layout.fragment_authorize_pay_inside);
  }
}
