/*
 * Holds typed references to the code-delivery layout's views: a toolbar, a phone-number text view
 * and a send-code button, plus a slot for the view model. Instances come only from the static
 * methods. The inflate overloads inflate R.layout.fragment_synchrony_code_delivery through
 * ViewDataBinding.inflateInternal, and bind attaches to an existing view. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). A concrete subclass supplies every view
 * through the protected constructor and implements setViewModel.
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
import com.google.android.material.textview.MaterialTextView;
import com.p97.walletui.R;
import com.p97.walletui.synchrony.add.SynchronySecurityCodeViewModel;

/**
 * Binding for R.layout.fragment_synchrony_code_delivery.
 */
public abstract class FragmentSynchronyCodeDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonSendCode;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final MaterialTextView textviewPhoneNumber;

  @Bindable
  protected SynchronySecurityCodeViewModel mViewModel;

  /**
   * Stores the four views as passed; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentSynchronyCodeDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonSendCode, LinearLayout container, MaterialToolbar materialtoolbar, MaterialTextView textviewPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSendCode = buttonSendCode;
    this.container = container;
    this.materialtoolbar = materialtoolbar;
    this.textviewPhoneNumber = textviewPhoneNumber;
  }

  /**
   * The subclass stores the value and schedules a rebind; views are not updated during this call.
   */
  public abstract void setViewModel(@Nullable SynchronySecurityCodeViewModel viewModel);

  @Nullable
  public SynchronySecurityCodeViewModel getViewModel() {
    // Null until a non-null view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentSynchronyCodeDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSynchronyCodeDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. With attachToRoot false, root only lends layout
    // parameters and keeps no child.
    return ViewDataBinding.<FragmentSynchronyCodeDeliveryBinding>inflateInternal(inflater, R.layout.fragment_synchrony_code_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSynchronyCodeDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the next overload, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSynchronyCodeDeliveryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view gets no parent layout parameters.
    return ViewDataBinding.<FragmentSynchronyCodeDeliveryBinding>inflateInternal(inflater, R.layout.fragment_synchrony_code_delivery, null, false, component);
  }

  public static FragmentSynchronyCodeDeliveryBinding bind(@NonNull View view) {
    // For a view already inflated without data binding; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSynchronyCodeDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for this view and layout id and casts it to this type.
    return (FragmentSynchronyCodeDeliveryBinding)bind(component, view, R.layout.fragment_synchrony_code_delivery);
  }
}
