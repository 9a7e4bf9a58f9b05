/*
 * Holds typed references to the phone-number layout's views: a toolbar, a RecyclerView of phone
 * numbers, and a call-support row with its text, plus a slot for the view model. The view model
 * type is the same one the card-entry binding uses. The inflate overloads inflate
 * R.layout.fragment_synchrony_phone_number through ViewDataBinding.inflateInternal, and bind
 * attaches to an existing view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass fills the views through the protected
 * constructor and implements setViewModel.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.p97.walletui.R;
import com.p97.walletui.synchrony.add.SynchronyPhoneNumberViewModel;

/**
 * Binding for R.layout.fragment_synchrony_phone_number.
 */
public abstract class FragmentSynchronyPhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final RelativeLayout rlCallSupport;

  /**
   * This binding only exposes the RecyclerView; its adapter and layout manager are set elsewhere.
   */
  @NonNull
  public final RecyclerView rvPhoneNumbers;

  @NonNull
  public final MaterialTextView textviewCallSupport;

  @Bindable
  protected SynchronyPhoneNumberViewModel mViewModel;

  /**
   * Stores each view as passed; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentSynchronyPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, MaterialToolbar materialtoolbar, RelativeLayout rlCallSupport, RecyclerView rvPhoneNumbers, MaterialTextView textviewCallSupport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.materialtoolbar = materialtoolbar;
    this.rlCallSupport = rlCallSupport;
    this.rvPhoneNumbers = rvPhoneNumbers;
    this.textviewCallSupport = textviewCallSupport;
  }

  /**
   * The subclass keeps the value and schedules a rebind instead of updating views right away.
   */
  public abstract void setViewModel(@Nullable SynchronyPhoneNumberViewModel viewModel);

  @Nullable
  public SynchronyPhoneNumberViewModel getViewModel() {
    // Null until a non-null view model is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentSynchronyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSynchronyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. With attachToRoot false, root only provides
    // layout parameters.
    return ViewDataBinding.<FragmentSynchronyPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_synchrony_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSynchronyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSynchronyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the view has no parent layout parameters.
    return ViewDataBinding.<FragmentSynchronyPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_synchrony_phone_number, null, false, component);
  }

  public static FragmentSynchronyPhoneNumberBinding bind(@NonNull View view) {
    // For a view inflated without data binding; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSynchronyPhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view and layout id and casts it to this type.
    return (FragmentSynchronyPhoneNumberBinding)bind(component, view, R.layout.fragment_synchrony_phone_number);
  }
}
