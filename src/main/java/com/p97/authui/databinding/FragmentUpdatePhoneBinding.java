/*
 * Abstract binding for the update-phone screen. It holds the next button, the phone input layout
 * and its edit text, and the toolbar, plus a bindable view model slot. The inflate overloads all
 * reach inflateInternal with fragment_update_phone, and bind wraps an existing view from that
 * layout. The subclass's setViewModel stores the model and schedules a rebind that shows the
 * model's phone input error on inputLayoutPhoneNumber.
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

/** Binding of the layout fragment_update_phone (its views and variables). */
public abstract class FragmentUpdatePhoneBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnNext;

  /**
   * The subclass writes the phone input error to this wrapper, not to the edit text inside it.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutPhoneNumber;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputPhoneNumber;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel.
   */
  @Bindable
  protected com.p97.authui.updatephone.UpdatePhoneViewModel mViewModel;

  /**
   * Views come in the order of indexes 1 to 4 in the subclass's mapped array.
   */
  protected FragmentUpdatePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btnNext, com.google.android.material.textfield.TextInputLayout inputLayoutPhoneNumber, com.google.android.material.textfield.TextInputEditText inputPhoneNumber, com.google.android.material.appbar.MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.inputLayoutPhoneNumber = inputLayoutPhoneNumber;
    this.inputPhoneNumber = inputPhoneNumber;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable com.p97.authui.updatephone.UpdatePhoneViewModel ViewModel);

  @Nullable
  public com.p97.authui.updatephone.UpdatePhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentUpdatePhoneBinding>inflateInternal(inflater, R.layout.fragment_update_phone, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached; the caller adds the root to a container.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUpdatePhoneBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from fragment_update_phone.
    return (FragmentUpdatePhoneBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_update_phone);
  }
}
