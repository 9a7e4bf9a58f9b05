/*
 * Exposes four views of the enroll-failure layout as final fields and offers static ways to create
 * the binding, either by inflating the layout or by binding a view that is already inflated. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin, which does the work through ViewDataBinding. The subclass supplies the view
 * references through the protected constructor, so each field is set once and never reassigned.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.p97.walletui.R;

/**
 * Binding for R.layout.fragment_apply_and_buy_enroll_failure.
 */
public abstract class FragmentApplyAndBuyEnrollFailureBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final MaterialTextView textviewMessage;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * subclass will watch. The four views are stored as they are passed.
   */
  protected FragmentApplyAndBuyEnrollFailureBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnNext, LinearLayout container, MaterialToolbar materialtoolbar, MaterialTextView textviewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.container = container;
    this.materialtoolbar = materialtoolbar;
    this.textviewMessage = textviewMessage;
  }

  @NonNull
  public static FragmentApplyAndBuyEnrollFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyAndBuyEnrollFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root. With a
    // null root nothing is attached.
    return ViewDataBinding.<FragmentApplyAndBuyEnrollFailureBinding>inflateInternal(inflater, R.layout.fragment_apply_and_buy_enroll_failure, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApplyAndBuyEnrollFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyAndBuyEnrollFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the new view stays unattached and the caller must add
    // binding.getRoot() to a hierarchy.
    return ViewDataBinding.<FragmentApplyAndBuyEnrollFailureBinding>inflateInternal(inflater, R.layout.fragment_apply_and_buy_enroll_failure, null, false, component);
  }

  public static FragmentApplyAndBuyEnrollFailureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApplyAndBuyEnrollFailureBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view. The result is cast to
    // this type, which assumes view came from this layout.
    return (FragmentApplyAndBuyEnrollFailureBinding)bind(component, view, R.layout.fragment_apply_and_buy_enroll_failure);
  }
}
