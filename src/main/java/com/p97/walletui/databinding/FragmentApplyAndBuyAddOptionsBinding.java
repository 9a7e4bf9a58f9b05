/*
 * Declares the typed binding for fragment_apply_and_buy_add_options. It holds two buttons,
 * buttonApplyAndBuy and buttonAddExisting, a root LinearLayout and a toolbar. It also holds two
 * bindable variables, the ApplyAndBuyAddOptionsFragment and its view model. The getters return the
 * protected fields, while the abstract setters leave change tracking to the subclass. The inflate
 * and bind helpers all resolve to the layout id fragment_apply_and_buy_add_options through
 * ViewDataBinding.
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
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.p97.walletui.R;
import com.p97.walletui.valeropropcard.ApplyAndBuyAddOptionsFragment;
import com.p97.walletui.valeropropcard.ApplyAndBuyAddOptionsViewModel;

/**
 * Binding for R.layout.fragment_apply_and_buy_add_options.
 */
public abstract class FragmentApplyAndBuyAddOptionsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonAddExisting;

  @NonNull
  public final MaterialButton buttonApplyAndBuy;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  /**
   * Both variables start null and change only through the subclass setters, which flag and
   * announce each change.
   */
  @Bindable
  protected ApplyAndBuyAddOptionsFragment mView;

  @Bindable
  protected ApplyAndBuyAddOptionsViewModel mViewModel;

  /**
   * The subclass passes bindings[3] and then bindings[2] for the two buttons. Both are
   * MaterialButton, so a swapped argument order would pass the casts but wire the wrong button.
   */
  protected FragmentApplyAndBuyAddOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonAddExisting, MaterialButton buttonApplyAndBuy, LinearLayout container, MaterialToolbar materialtoolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddExisting = buttonAddExisting;
    this.buttonApplyAndBuy = buttonApplyAndBuy;
    this.container = container;
    this.materialtoolbar = materialtoolbar;
  }

  public abstract void setView(@Nullable ApplyAndBuyAddOptionsFragment view);

  @Nullable
  public ApplyAndBuyAddOptionsFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable ApplyAndBuyAddOptionsViewModel viewModel);

  @Nullable
  public ApplyAndBuyAddOptionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentApplyAndBuyAddOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyAndBuyAddOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentApplyAndBuyAddOptionsBinding>inflateInternal(inflater, R.layout.fragment_apply_and_buy_add_options, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApplyAndBuyAddOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyAndBuyAddOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // added to one.
    return ViewDataBinding.<FragmentApplyAndBuyAddOptionsBinding>inflateInternal(inflater, R.layout.fragment_apply_and_buy_add_options, null, false, component);
  }

  public static FragmentApplyAndBuyAddOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApplyAndBuyAddOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for this layout on a view that is already inflated. The cast assumes the
    // view came from fragment_apply_and_buy_add_options.
    return (FragmentApplyAndBuyAddOptionsBinding)bind(component, view, R.layout.fragment_apply_and_buy_add_options);
  }
}
