/*
 * Base binding for the gift card terms layout. It holds a root LinearLayout, a toolbar and a
 * MaterialTextView as final fields, plus one GiftCardTermsAndConditionsViewModel variable whose
 * setter a subclass supplies. The static inflate and bind overloads all route to ViewDataBinding
 * with R.layout.fragment_gift_card_terms_and_conditions. The overloads without a component fall
 * back to DataBindingUtil.getDefaultComponent().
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
import com.google.android.material.textview.MaterialTextView;
import com.p97.walletui.R;
import com.p97.walletui.prepaidcard.details.GiftCardTermsAndConditionsViewModel;

/**
 * Binding for R.layout.fragment_gift_card_terms_and_conditions.
 */
public abstract class FragmentGiftCardTermsAndConditionsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final MaterialTextView textviewTerms;

  /**
   * Protected so the subclass setter can write it; getViewModel hands back the stored reference,
   * which may be null.
   */
  @Bindable
  protected GiftCardTermsAndConditionsViewModel mViewModel;

  /**
   * Receives the three views found by the subclass. Because the fields are final, they cannot be
   * swapped for other views later.
   */
  protected FragmentGiftCardTermsAndConditionsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, MaterialToolbar materialtoolbar, MaterialTextView textviewTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.materialtoolbar = materialtoolbar;
    this.textviewTerms = textviewTerms;
  }

  /**
   * Abstract so the implementation can pair storing the model with marking the binding dirty.
   */
  public abstract void setViewModel(@Nullable GiftCardTermsAndConditionsViewModel viewModel);

  @Nullable
  public GiftCardTermsAndConditionsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the inflated view is not added
   * to it.
   */
  @NonNull
  public static FragmentGiftCardTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the explicit component passed in rather than the default.
   */
  @NonNull
  @Deprecated
  public static FragmentGiftCardTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftCardTermsAndConditionsBinding>inflateInternal(inflater, R.layout.fragment_gift_card_terms_and_conditions, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false; the returned root must be added to a parent by
   * the caller.
   */
  @NonNull
  public static FragmentGiftCardTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftCardTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftCardTermsAndConditionsBinding>inflateInternal(inflater, R.layout.fragment_gift_card_terms_and_conditions, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_gift_card_terms_and_conditions layout.
   */
  public static FragmentGiftCardTermsAndConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result to this type.
   */
  @Deprecated
  public static FragmentGiftCardTermsAndConditionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGiftCardTermsAndConditionsBinding)bind(component, view, R.layout.fragment_gift_card_terms_and_conditions);
  }
}
