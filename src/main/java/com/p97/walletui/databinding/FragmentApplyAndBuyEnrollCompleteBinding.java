/*
 * Declares the typed binding for fragment_apply_and_buy_enroll_complete. It holds the buttons
 * btnNext and btnRetry, a message text view, a toolbar, a LinearLayout named container and a
 * FrameLayout named root. It also holds two bindable variables, the
 * ApplyAndBuyEnrollCompleteFragment and its view model. Every view field is final and set once by
 * the constructor from the subclass's mapped array. The variable getters return the protected
 * fields, and the setters are left to the subclass. Static inflate and bind helpers resolve this
 * layout id through ViewDataBinding.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.p97.walletui.R;
import com.p97.walletui.valeropropcard.ApplyAndBuyEnrollCompleteFragment;
import com.p97.walletui.valeropropcard.ApplyAndBuyEnrollCompleteViewModel;

/**
 * Binding for R.layout.fragment_apply_and_buy_enroll_complete.
 */
public abstract class FragmentApplyAndBuyEnrollCompleteBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final MaterialTextView textviewMessage;

  /**
   * This is null until a setter runs. getView returns this field, not any Android view.
   */
  @Bindable
  protected ApplyAndBuyEnrollCompleteFragment mView;

  @Bindable
  protected ApplyAndBuyEnrollCompleteViewModel mViewModel;

  /**
   * The argument order is fixed by the subclass. btnNext and btnRetry share a type, so swapping
   * them would still compile but would mix up the buttons.
   */
  protected FragmentApplyAndBuyEnrollCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnNext, MaterialButton btnRetry, LinearLayout container, MaterialToolbar materialtoolbar, FrameLayout root, MaterialTextView textviewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnRetry = btnRetry;
    this.container = container;
    this.materialtoolbar = materialtoolbar;
    this.root = root;
    this.textviewMessage = textviewMessage;
  }

  /**
   * Abstract, so the concrete binding decides how the change is recorded.
   */
  public abstract void setView(@Nullable ApplyAndBuyEnrollCompleteFragment view);

  @Nullable
  public ApplyAndBuyEnrollCompleteFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable ApplyAndBuyEnrollCompleteViewModel viewModel);

  @Nullable
  public ApplyAndBuyEnrollCompleteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentApplyAndBuyEnrollCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Short form that uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyAndBuyEnrollCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentApplyAndBuyEnrollCompleteBinding>inflateInternal(inflater, R.layout.fragment_apply_and_buy_enroll_complete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApplyAndBuyEnrollCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyAndBuyEnrollCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds the tree with no parent and without attaching it.
    return ViewDataBinding.<FragmentApplyAndBuyEnrollCompleteBinding>inflateInternal(inflater, R.layout.fragment_apply_and_buy_enroll_complete, null, false, component);
  }

  public static FragmentApplyAndBuyEnrollCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApplyAndBuyEnrollCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the existing binding for fragment_apply_and_buy_enroll_complete on an inflated view
    // and casts it to this type.
    return (FragmentApplyAndBuyEnrollCompleteBinding)bind(component, view, R.layout.fragment_apply_and_buy_enroll_complete);
  }
}
