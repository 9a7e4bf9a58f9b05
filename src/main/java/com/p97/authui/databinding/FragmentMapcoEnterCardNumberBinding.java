/*
 * Gives typed access to the fragment_mapco_enter_card_number layout: a continue button, a card
 * number text field, a toolbar and a slot for a MapcoEnterCardNumberViewModel. Each static factory
 * delegates to ViewDataBinding using this layout id and casts the result back to this type. The
 * concrete subclass supplies the mapped views through the protected constructor, which stores them
 * in the final fields. getViewModel returns whatever setViewModel last stored.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.p97.authui.R;

/** Binding of the layout fragment_mapco_enter_card_number (its views and variables). */
public abstract class FragmentMapcoEnterCardNumberBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor, so the reference stays tied to this inflation of the
   * layout.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton btnContinue;

  /**
   * The text field where the card number is typed; the screen code reads its text directly.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etCardNumber;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  /**
   * Null until setViewModel runs; the subclass writes it.
   */
  @Bindable
  protected com.p97.authui.mapco.signup.entercardnumber.MapcoEnterCardNumberViewModel mViewModel;

  /**
   * The view arguments are assigned to fields by name, so callers must pass them in the declared
   * order.
   */
  protected FragmentMapcoEnterCardNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btnContinue, com.google.android.material.textfield.TextInputEditText etCardNumber, com.google.android.material.appbar.MaterialToolbar materialtoolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.etCardNumber = etCardNumber;
    this.materialtoolbar = materialtoolbar;
  }

  /**
   * Left abstract so the subclass decides what else storing the value triggers.
   */
  public abstract void setViewModel(@Nullable com.p97.authui.mapco.signup.entercardnumber.MapcoEnterCardNumberViewModel ViewModel);

  @Nullable
  public com.p97.authui.mapco.signup.entercardnumber.MapcoEnterCardNumberViewModel getViewModel() {
    // Returns null before the first setViewModel call.
    return mViewModel;
  }

  @NonNull
  public static FragmentMapcoEnterCardNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMapcoEnterCardNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates this layout and casts the binding; with attachToRoot true the view is added to
    // root.
    return ViewDataBinding.<FragmentMapcoEnterCardNumberBinding>inflateInternal(inflater, R.layout.fragment_mapco_enter_card_number, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMapcoEnterCardNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container params are applied and nothing is attached.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMapcoEnterCardNumberBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout; a view from any other layout fails
    // the cast.
    return (FragmentMapcoEnterCardNumberBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mapco_enter_card_number);
  }
}
