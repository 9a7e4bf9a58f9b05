/*
 * Abstract data-binding class for the layout_wallets_promo layout, holding its promo container,
 * its promo text view and one bindable PaymentsViewModel. The inflate overloads inflate that
 * layout through ViewDataBinding.inflateInternal, optionally under a parent, and the bind
 * overloads wrap an already inflated view. Overloads without a component use DataBindingUtil's
 * default one. The concrete subclass implements setViewModel.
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
import com.google.android.material.textview.MaterialTextView;
import com.p97.walletui.R;
import com.p97.walletui.wallets.PaymentsViewModel;

/**
 * Binding for R.layout.layout_wallets_promo.
 */
public abstract class LayoutWalletsPromoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout promoContainer;

  @NonNull
  public final MaterialTextView textviewPromo;

  @Bindable
  protected PaymentsViewModel mViewModel;

  /**
   * The two views are supplied already resolved by the subclass, which passes 0 local observable
   * fields.
   */
  protected LayoutWalletsPromoBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout promoContainer, MaterialTextView textviewPromo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.promoContainer = promoContainer;
    this.textviewPromo = textviewPromo;
  }

  public abstract void setViewModel(@Nullable PaymentsViewModel viewModel);

  @Nullable
  public PaymentsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutWalletsPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the promo tree to root; false inflates it with root's layout
    // parameters only.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWalletsPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_wallets_promo and returns its binding, attached to root when asked.
    return ViewDataBinding.<LayoutWalletsPromoBinding>inflateInternal(inflater, R.layout.layout_wallets_promo, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWalletsPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWalletsPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is supplied, so the promo tree comes back detached.
    return ViewDataBinding.<LayoutWalletsPromoBinding>inflateInternal(inflater, R.layout.layout_wallets_promo, null, false, component);
  }

  public static LayoutWalletsPromoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWalletsPromoBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view inflated from layout_wallets_promo and casts it to this
    // type.
    return (LayoutWalletsPromoBinding)bind(component, view, R.layout.layout_wallets_promo);
  }
}
