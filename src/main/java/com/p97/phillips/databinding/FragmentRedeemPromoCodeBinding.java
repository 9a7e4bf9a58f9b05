/*
 * Declares the widget fields and the bindable view model for the redeem promo code screen. It also
 * provides static factories that either inflate R.layout.fragment_redeem_promo_code or bind to a
 * view already inflated from it. A subclass implements setViewModel to store into mViewModel;
 * getViewModel only returns the stored value.
 */
package com.p97.phillips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.p97.phillips.R;
import com.p97.phillips.ui.more.promocode.RedeemPromoCodeViewModel;

public abstract class FragmentRedeemPromoCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputEditText inputCode;

  @NonNull
  public final TextInputLayout inputLayoutCode;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Null until setViewModel runs; getViewModel returns this field as is.
   */
  @Bindable
  protected RedeemPromoCodeViewModel mViewModel;

  /**
   * Every widget field is final and assigned once here; _localFieldCount is passed to
   * ViewDataBinding as the number of observed sources.
   */
  protected FragmentRedeemPromoCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton btnNext,
      NestedScrollView container, TextInputEditText inputCode, TextInputLayout inputLayoutCode,
      MaterialToolbar materialtoolbar, ContentLoadingProgressBar progressBar,
      FrameLayout snackbarContainer, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.container = container;
    this.inputCode = inputCode;
    this.inputLayoutCode = inputLayoutCode;
    this.materialtoolbar = materialtoolbar;
    this.progressBar = progressBar;
    this.snackbarContainer = snackbarContainer;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable RedeemPromoCodeViewModel viewModel);

  @Nullable
  public RedeemPromoCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRedeemPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, and through the next overload passes no parent and
    // attachToRoot false, so the returned root is not yet in any view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedeemPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static FragmentRedeemPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the parent for layout params; with attachToRoot true the inflated view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedeemPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate variant ends here, with the layout id fixed to fragment_redeem_promo_code.
    return ViewDataBinding.<FragmentRedeemPromoCodeBinding>inflateInternal(inflater, R.layout.fragment_redeem_promo_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRedeemPromoCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedeemPromoCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from fragment_redeem_promo_code.
    return (FragmentRedeemPromoCodeBinding)bind(component, view, R.layout.fragment_redeem_promo_code);
  }
}
