/*
 * Holds direct references to the fragment_bim_match_enroll views and a nullable
 * BimSharedViewModel. The views include routing-number and account-number text fields, each with
 * its TextInputLayout wrapper, a content LinearLayout, a continue button and a toolbar. The static
 * inflate overloads build the tree from R.layout.fragment_bim_match_enroll through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view already inflated from that
 * layout, and overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.p97.walletui.R;
import com.p97.walletui.bim.BimSharedViewModel;

/**
 * Binding for R.layout.fragment_bim_match_enroll.
 */
public abstract class FragmentBimMatchEnrollBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final LinearLayout container;

  /**
   * A second LinearLayout, separate from the root container. In the subclass shown it comes from
   * bindings[2], not the root slot.
   */
  @NonNull
  public final LinearLayout content;

  /**
   * Each TextInputEditText here pairs with the TextInputLayout of the matching name. Hint and
   * error text are shown by the wrapper, not by the edit text.
   */
  @NonNull
  public final TextInputEditText inputAccountNumber;

  @NonNull
  public final TextInputLayout inputLayoutAccountNumber;

  @NonNull
  public final TextInputLayout inputLayoutRoutingNumber;

  @NonNull
  public final TextInputEditText inputRoutingNumber;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel.
   */
  @Bindable
  protected BimSharedViewModel mViewModel;

  /**
   * Two pairs of arguments share a type (TextInputEditText and TextInputLayout), so swapped
   * arguments would still compile. Only the subclass's argument order keeps each view in its
   * field.
   */
  protected FragmentBimMatchEnrollBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonContinue, LinearLayout container, LinearLayout content, TextInputEditText inputAccountNumber, TextInputLayout inputLayoutAccountNumber, TextInputLayout inputLayoutRoutingNumber, TextInputEditText inputRoutingNumber, MaterialToolbar materialtoolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.container = container;
    this.content = content;
    this.inputAccountNumber = inputAccountNumber;
    this.inputLayoutAccountNumber = inputLayoutAccountNumber;
    this.inputLayoutRoutingNumber = inputLayoutRoutingNumber;
    this.inputRoutingNumber = inputRoutingNumber;
    this.materialtoolbar = materialtoolbar;
  }

  public abstract void setViewModel(@Nullable BimSharedViewModel viewModel);

  @Nullable
  public BimSharedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBimMatchEnrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBimMatchEnrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout params.
    return ViewDataBinding.<FragmentBimMatchEnrollBinding>inflateInternal(inflater, R.layout.fragment_bim_match_enroll, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBimMatchEnrollBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBimMatchEnrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBimMatchEnrollBinding>inflateInternal(inflater, R.layout.fragment_bim_match_enroll, null, false, component);
  }

  public static FragmentBimMatchEnrollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBimMatchEnrollBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view. The layout id passed must match the layout the view was inflated
    // from.
    return (FragmentBimMatchEnrollBinding)bind(component, view, R.layout.fragment_bim_match_enroll);
  }
}
