/*
 * Declares the view fields and bindable variables for the offer-details layout, plus static
 * factories that create a binding for it. A concrete subclass supplies the three abstract setters,
 * while the getters here return the protected fields those setters store. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_offer_details,
 * using DataBindingUtil's default component when none is passed.
 */
package com.p97.phillips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.p97.offers.data.response.Offer;
import com.p97.phillips.R;
import com.p97.phillips.ui.offers.OffersViewModel;

public abstract class FragmentOfferDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addButton;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonCta1;

  @NonNull
  public final MaterialButton buttonCta2;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final RelativeLayout couponContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView description2;

  @NonNull
  public final LinearLayout descriptionContainer;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ContentLoadingProgressBar progress;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvCouponTitle;

  /**
   * Boxed Boolean, so it is null until setIsAuthorized runs, and callers of getIsAuthorized must
   * handle null.
   */
  @Bindable
  protected Boolean mIsAuthorized;

  @Bindable
  protected Offer mOffer;

  @Bindable
  protected OffersViewModel mViewModel;

  /**
   * Each view reference is stored once here and never reassigned; _localFieldCount goes to the
   * parent unchanged.
   */
  protected FragmentOfferDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addButton, AppBarLayout appbarlayout, MaterialButton buttonCta1,
      MaterialButton buttonCta2, CoordinatorLayout container, RelativeLayout couponContainer,
      TextView description, TextView description2, LinearLayout descriptionContainer, View divider1,
      View divider2, View divider3, AppCompatImageView image, NestedScrollView nestedScrollView,
      ContentLoadingProgressBar progress, FrameLayout snackbarContainer, TextView title,
      MaterialToolbar toolbar, TextView tvCouponTitle) {
    // The parent must be built before the final view fields are assigned, as Java requires the
    // super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.appbarlayout = appbarlayout;
    this.buttonCta1 = buttonCta1;
    this.buttonCta2 = buttonCta2;
    this.container = container;
    this.couponContainer = couponContainer;
    this.description = description;
    this.description2 = description2;
    this.descriptionContainer = descriptionContainer;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.image = image;
    this.nestedScrollView = nestedScrollView;
    this.progress = progress;
    this.snackbarContainer = snackbarContainer;
    this.title = title;
    this.toolbar = toolbar;
    this.tvCouponTitle = tvCouponTitle;
  }

  /**
   * Declared abstract here, so the change notification and rebind behaviour come from the concrete
   * subclass.
   */
  public abstract void setIsAuthorized(@Nullable Boolean IsAuthorized);

  @Nullable
  public Boolean getIsAuthorized() {
    return mIsAuthorized;
  }

  public abstract void setOffer(@Nullable Offer Offer);

  @Nullable
  public Offer getOffer() {
    return mOffer;
  }

  public abstract void setViewModel(@Nullable OffersViewModel ViewModel);

  @Nullable
  public OffersViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component and forwards root and attachToRoot unchanged.
   */
  @NonNull
  public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot on to inflateInternal along with this layout's id and the given
   * component.
   */
  @NonNull
  @Deprecated
  public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOfferDetailsBinding>inflateInternal(inflater, R.layout.fragment_offer_details, root, attachToRoot, component);
  }

  /**
   * With no parent, the result is inflated with a null root and attachToRoot false, so its root
   * view is not attached anywhere.
   */
  @NonNull
  public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOfferDetailsBinding>inflateInternal(inflater, R.layout.fragment_offer_details, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component.
   */
  public static FragmentOfferDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from fragment_offer_details; a view from another layout
   * fails at this cast.
   */
  @Deprecated
  public static FragmentOfferDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOfferDetailsBinding)bind(component, view, R.layout.fragment_offer_details);
  }
}
