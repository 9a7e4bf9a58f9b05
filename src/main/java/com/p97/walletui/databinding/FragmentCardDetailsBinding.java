/*
 * Base binding for the card-details layout. It holds 25 final view references, ranging from an
 * AppBarLayout and MaterialToolbar to a SwitchMaterial, a TextInputEditText with its
 * TextInputLayout, a ShapeableImageView and a ContentLoadingProgressBar. A subclass passes the
 * inflated views through the constructor in parameter order and implements the two abstract
 * setters, while the getters only return the stored fields. Every inflate and bind path resolves
 * R.layout.fragment_card_details, using either the default component or one passed in.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.p97.wallets.data.response.Wallet;
import com.p97.walletui.R;
import com.p97.walletui.carddetails.CardDetailsViewModel;

/**
 * Binding for R.layout.fragment_card_details: the card, its name, the preferred switch and the
 * bank account support contacts; variables wallet and viewModel.
 */
public abstract class FragmentCardDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout cardManagementContainer;

  @NonNull
  public final TextView cardNumberTitle;

  /**
   * Typed as a CoordinatorLayout, unlike the LinearLayout containers of the other layouts
   * alongside it.
   */
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final LinearLayout containerBimSupport;

  @NonNull
  public final RelativeLayout containerCardNumber;

  @NonNull
  public final RelativeLayout containerPreferredPayment;

  /**
   * Typed only as View, so just View methods are available without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final TextInputEditText editTextCardName;

  @NonNull
  public final AppCompatImageView imageviewWalletArrow;

  @NonNull
  public final TextInputLayout inputLayoutCardName;

  @NonNull
  public final AppCompatImageView ivCall;

  @NonNull
  public final ShapeableImageView ivCardBackground;

  @NonNull
  public final AppCompatImageView ivMail;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView preferredPaymentTitle;

  /**
   * A ContentLoadingProgressBar, whose show and hide calls are delayed and held for a minimum time
   * rather than taking effect at once.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlCall;

  @NonNull
  public final RelativeLayout rlMail;

  @NonNull
  public final SwitchMaterial switchPreferredPayment;

  @NonNull
  public final MaterialTextView textviewSyncSubtitle;

  @NonNull
  public final MaterialTextView textviewSyncTitle;

  @NonNull
  public final MaterialTextView tvCardNumber;

  /**
   * Also a plain View; its name matches nothing else in this class.
   */
  @NonNull
  public final View view;

  /**
   * Protected so the subclass setter can assign it; getWallet returns whatever was stored last,
   * possibly null.
   */
  @Bindable
  protected Wallet mWallet;

  /**
   * Second variable, set independently of mWallet; either one may be null while the other is
   * present.
   */
  @Bindable
  protected CardDetailsViewModel mViewModel;

  /**
   * Each argument is stored in the field of the same name. The subclass must pass views in exactly
   * this parameter order, because adjacent parameters share types (several RelativeLayouts,
   * AppCompatImageViews and MaterialTextViews), and a swap there would compile without error.
   */
  protected FragmentCardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, RelativeLayout cardManagementContainer, TextView cardNumberTitle, CoordinatorLayout container, LinearLayout containerBimSupport, RelativeLayout containerCardNumber, RelativeLayout containerPreferredPayment, View divider1, TextInputEditText editTextCardName, AppCompatImageView imageviewWalletArrow, TextInputLayout inputLayoutCardName, AppCompatImageView ivCall, ShapeableImageView ivCardBackground, AppCompatImageView ivMail, MaterialToolbar materialtoolbar, NestedScrollView nestedScrollView, TextView preferredPaymentTitle, ContentLoadingProgressBar progressBar, RelativeLayout rlCall, RelativeLayout rlMail, SwitchMaterial switchPreferredPayment, MaterialTextView textviewSyncSubtitle, MaterialTextView textviewSyncTitle, MaterialTextView tvCardNumber, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.cardManagementContainer = cardManagementContainer;
    this.cardNumberTitle = cardNumberTitle;
    this.container = container;
    this.containerBimSupport = containerBimSupport;
    this.containerCardNumber = containerCardNumber;
    this.containerPreferredPayment = containerPreferredPayment;
    this.divider1 = divider1;
    this.editTextCardName = editTextCardName;
    this.imageviewWalletArrow = imageviewWalletArrow;
    this.inputLayoutCardName = inputLayoutCardName;
    this.ivCall = ivCall;
    this.ivCardBackground = ivCardBackground;
    this.ivMail = ivMail;
    this.materialtoolbar = materialtoolbar;
    this.nestedScrollView = nestedScrollView;
    this.preferredPaymentTitle = preferredPaymentTitle;
    this.progressBar = progressBar;
    this.rlCall = rlCall;
    this.rlMail = rlMail;
    this.switchPreferredPayment = switchPreferredPayment;
    this.textviewSyncSubtitle = textviewSyncSubtitle;
    this.textviewSyncTitle = textviewSyncTitle;
    this.tvCardNumber = tvCardNumber;
    this.view = view;
  }

  /**
   * Abstract so the implementation decides how a new wallet is stored and when views refresh.
   */
  public abstract void setWallet(@Nullable Wallet wallet);

  @Nullable
  public Wallet getWallet() {
    return mWallet;
  }

  /**
   * Independent of setWallet, so the two variables can be set in either order.
   */
  public abstract void setViewModel(@Nullable CardDetailsViewModel viewModel);

  @Nullable
  public CardDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true, the inflated view is added to
   * root; with false, root only supplies layout params.
   */
  @NonNull
  public static FragmentCardDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_card_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false; the caller must add the returned root view to
   * a parent itself.
   */
  @NonNull
  public static FragmentCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardDetailsBinding>inflateInternal(inflater, R.layout.fragment_card_details, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_card_details layout; the base bind result is
   * cast to this type.
   */
  public static FragmentCardDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the explicit component to the base bind along with the layout id.
   */
  @Deprecated
  public static FragmentCardDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCardDetailsBinding)bind(component, view, R.layout.fragment_card_details);
  }
}
