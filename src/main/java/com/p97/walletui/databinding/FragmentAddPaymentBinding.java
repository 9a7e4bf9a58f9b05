/*
 * Declares the typed binding for the fragment_add_payment layout: a container, a toolbar and a
 * RecyclerView, plus two bindable variables, the AddPaymentFragment and its AddPaymentViewModel.
 * The setters are abstract and the getters just return the protected fields, so every change goes
 * through the concrete subclass, which flags it for rebinding. The static inflate and bind methods
 * go through ViewDataBinding with this layout id. The overloads without a component use
 * DataBindingUtil's default one.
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
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.p97.walletui.R;
import com.p97.walletui.addpayment.AddPaymentFragment;
import com.p97.walletui.addpayment.AddPaymentViewModel;

/**
 * Binding for R.layout.fragment_add_payment.
 */
public abstract class FragmentAddPaymentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final RecyclerView rvPaymentMethods;

  /**
   * Set this only through setView, so the change is flagged and announced. Writing the field
   * directly sets no dirty bit and requests no rebind.
   */
  @Bindable
  protected AddPaymentFragment mView;

  @Bindable
  protected AddPaymentViewModel mViewModel;

  /**
   * The fields are final and filled once from the bound views. _localFieldCount tells the runtime
   * how many observable fields the subclass tracks.
   */
  protected FragmentAddPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, MaterialToolbar materialtoolbar, RecyclerView rvPaymentMethods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.materialtoolbar = materialtoolbar;
    this.rvPaymentMethods = rvPaymentMethods;
  }

  public abstract void setView(@Nullable AddPaymentFragment view);

  @Nullable
  public AddPaymentFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable AddPaymentViewModel viewModel);

  @Nullable
  public AddPaymentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot works as it does with LayoutInflater: when true, the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddPaymentBinding>inflateInternal(inflater, R.layout.fragment_add_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attach is false, so the tree is built without layout params from a
    // container.
    return ViewDataBinding.<FragmentAddPaymentBinding>inflateInternal(inflater, R.layout.fragment_add_payment, null, false, component);
  }

  public static FragmentAddPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for fragment_add_payment on this view and casts the result to this
    // type.
    return (FragmentAddPaymentBinding)bind(component, view, R.layout.fragment_add_payment);
  }
}
