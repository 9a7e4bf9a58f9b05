/*
 * Gives the pay-inside screen typed access to the views of the fragment_pay_inside layout and to
 * six variables that the layout's bindings can read. The static inflate and bind methods create an
 * instance through the ViewDataBinding helpers, either by inflating the layout or by attaching to
 * a view tree that already exists. The constructor stores each view reference once into a final
 * field. Each setter is abstract, so a subclass must write the matching protected field for the
 * getters here to return it.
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
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.p97.common.data.Resource;
import com.p97.ui.payinside.PayInsideFragment;
import com.p97.ui.payinside.PayInsideViewModel;
import com.p97.ui.payinside.R;
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse;
import com.p97.wallets.data.response.Wallet;

/**
 * The class is abstract because it declares only the variable setters, so an instance always comes
 * from a subclass reached through the static factories below.
 */
public abstract class FragmentPayInsideBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final ConstraintLayout constraintlayoutWallet;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView iVLogo;

  @NonNull
  public final AppCompatImageView imageviewWalletArrow;

  @NonNull
  public final AppCompatImageView imageviewWalletIcon;

  @NonNull
  public final AppCompatImageView imageviewWalletNotSupported;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final NestedScrollView offers;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final CircularProgressIndicator progressWallets;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final TextView textviewStoreaddress;

  @NonNull
  public final TextView textviewStoretitle;

  @NonNull
  public final MaterialTextView textviewWalletSubtitle;

  @NonNull
  public final MaterialTextView textviewWalletTitle;

  @NonNull
  public final MaterialTextView tvBimWarning;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final View view2;

  /**
   * The field starts as null and can only be assigned by a subclass, so getLocation returns null
   * until setLocation has run.
   */
  @Bindable
  protected Location mLocation;

  @Bindable
  protected PayInsideViewModel mViewModel;

  @Bindable
  protected PayInsideFragment mView;

  /**
   * This holds the funding lookup inside a Resource wrapper rather than the bare response, so the
   * layout is handed the wrapper and not only the payload.
   */
  @Bindable
  protected Resource<SupportedFundingsWithTenantExtensionsResponse> mSupportedFundingsWithTenantExtensionsResponseResource;

  @Bindable
  protected Wallet mWallet;

  /**
   * The field is a boxed Boolean rather than a primitive, so null is a third state, distinct from
   * false, until setBimWarning assigns a value.
   */
  @Bindable
  protected Boolean mBimWarning;

  /**
   * Each view parameter maps to the final field of the same name, so a subclass must pass the
   * views in exactly this order. _localFieldCount goes straight to the ViewDataBinding
   * constructor.
   */
  protected FragmentPayInsideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, MaterialButton buttonContinue,
      ConstraintLayout constraintlayoutWallet, View divider, View divider2, ImageView iVLogo,
      AppCompatImageView imageviewWalletArrow, AppCompatImageView imageviewWalletIcon,
      AppCompatImageView imageviewWalletNotSupported, MaterialToolbar materialtoolbar,
      NestedScrollView offers, ContentLoadingProgressBar progressBar,
      CircularProgressIndicator progressWallets, FrameLayout snackbarContainer,
      TextView textviewStoreaddress, TextView textviewStoretitle,
      MaterialTextView textviewWalletSubtitle, MaterialTextView textviewWalletTitle,
      MaterialTextView tvBimWarning, TextView tvDistance, View view2) {
    // Java requires the superclass constructor to run before any field assignment, so the base
    // binding is set up before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonContinue = buttonContinue;
    this.constraintlayoutWallet = constraintlayoutWallet;
    this.divider = divider;
    this.divider2 = divider2;
    this.iVLogo = iVLogo;
    this.imageviewWalletArrow = imageviewWalletArrow;
    this.imageviewWalletIcon = imageviewWalletIcon;
    this.imageviewWalletNotSupported = imageviewWalletNotSupported;
    this.materialtoolbar = materialtoolbar;
    this.offers = offers;
    this.progressBar = progressBar;
    this.progressWallets = progressWallets;
    this.snackbarContainer = snackbarContainer;
    this.textviewStoreaddress = textviewStoreaddress;
    this.textviewStoretitle = textviewStoretitle;
    this.textviewWalletSubtitle = textviewWalletSubtitle;
    this.textviewWalletTitle = textviewWalletTitle;
    this.tvBimWarning = tvBimWarning;
    this.tvDistance = tvDistance;
    this.view2 = view2;
  }

  /**
   * The setter is abstract, so storing the value and refreshing the views is left to the subclass.
   */
  public abstract void setLocation(@Nullable Location location);

  @Nullable
  public Location getLocation() {
    return mLocation;
  }

  public abstract void setViewModel(@Nullable PayInsideViewModel viewModel);

  @Nullable
  public PayInsideViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable PayInsideFragment view);

  @Nullable
  public PayInsideFragment getView() {
    return mView;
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
   * Passing null here is allowed by the annotation and leaves getBimWarning returning null.
   */
  public abstract void setBimWarning(@Nullable Boolean bimWarning);

  @Nullable
  public Boolean getBimWarning() {
    return mBimWarning;
  }

  /**
   * This overload uses the default binding component. When attachToRoot is true and root is
   * non-null, the inflated layout is added to root.
   */
  @NonNull
  public static FragmentPayInsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component parameter is a DataBindingComponent instance passed as Object.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentPayInsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to fragment_pay_inside, so the binding can only be paired with that
    // layout. The component is passed through unchanged.
    return ViewDataBinding.<FragmentPayInsideBinding>inflateInternal(inflater, R.layout.fragment_pay_inside, root, attachToRoot, component);
  }

  /**
   * This overload has no parent, so it suits callers that will attach the returned root view
   * themselves.
   */
  @NonNull
  public static FragmentPayInsideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component parameter is a DataBindingComponent instance passed as Object.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentPayInsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false. LayoutInflater therefore does not resolve the
    // layout's root params against any parent, and the view is returned unattached.
    return ViewDataBinding.<FragmentPayInsideBinding>inflateInternal(inflater, R.layout.fragment_pay_inside, null, false, component);
  }

  /**
   * This variant binds to a view tree that already exists instead of inflating a new one, using
   * the default component.
   */
  public static FragmentPayInsideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component parameter is a DataBindingComponent instance passed as Object.
   */
  @Deprecated
  public static FragmentPayInsideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base helper returns ViewDataBinding. The layout id tells that
    // helper which layout the view is expected to come from.
    return (FragmentPayInsideBinding)bind(component, view, R.layout.fragment_pay_inside);
  }
}
