/*
 * Exposes the views of the BIM CDW notice layout and a bindable shared view model. Among the views
 * are two text inputs, each with a TextInputLayout wrapper, for a deposit amount and a withdrawal
 * amount. The static inflate and bind methods build the binding, and each non-deprecated form
 * delegates with the default component. The subclass fills the final view fields through the
 * protected constructor and implements setViewModel, while getViewModel reads the stored reference
 * back.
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
 * Binding for R.layout.fragment_bim_cdw_notice.
 */
public abstract class FragmentBimCdwNoticeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout content;

  /**
   * Pairs with inputLayoutDepositAmount, its TextInputLayout wrapper. Both are kept as fields so
   * callers can reach either the edit text or the wrapper directly.
   */
  @NonNull
  public final TextInputEditText inputDepositAmount;

  @NonNull
  public final TextInputLayout inputLayoutDepositAmount;

  @NonNull
  public final TextInputLayout inputLayoutWithdrawalAmount;

  @NonNull
  public final TextInputEditText inputWithdrawalAmount;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  /**
   * Null until setViewModel is called. getViewModel returns it unchanged.
   */
  @Bindable
  protected BimSharedViewModel mViewModel;

  /**
   * The arguments follow the order in which the fields are declared, not the layout order. A
   * subclass must pass each view in the matching position, since two pairs share a type and would
   * not be caught by the compiler if swapped.
   */
  protected FragmentBimCdwNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonContinue, LinearLayout container, LinearLayout content, TextInputEditText inputDepositAmount, TextInputLayout inputLayoutDepositAmount, TextInputLayout inputLayoutWithdrawalAmount, TextInputEditText inputWithdrawalAmount, MaterialToolbar materialtoolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.container = container;
    this.content = content;
    this.inputDepositAmount = inputDepositAmount;
    this.inputLayoutDepositAmount = inputLayoutDepositAmount;
    this.inputLayoutWithdrawalAmount = inputLayoutWithdrawalAmount;
    this.inputWithdrawalAmount = inputWithdrawalAmount;
    this.materialtoolbar = materialtoolbar;
  }

  public abstract void setViewModel(@Nullable BimSharedViewModel viewModel);

  @Nullable
  public BimSharedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBimCdwNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBimCdwNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root at once.
    return ViewDataBinding.<FragmentBimCdwNoticeBinding>inflateInternal(inflater, R.layout.fragment_bim_cdw_notice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBimCdwNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBimCdwNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<FragmentBimCdwNoticeBinding>inflateInternal(inflater, R.layout.fragment_bim_cdw_notice, null, false, component);
  }

  public static FragmentBimCdwNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBimCdwNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the cast assumes view was inflated from
    // fragment_bim_cdw_notice.
    return (FragmentBimCdwNoticeBinding)bind(component, view, R.layout.fragment_bim_cdw_notice);
  }
}
