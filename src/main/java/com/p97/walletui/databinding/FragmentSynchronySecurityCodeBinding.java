/*
 * Gives typed access to the views of the security-code layout: two buttons, an outer and an inner
 * linear layout, a text input with its wrapper, and a toolbar. It also holds one bindable
 * view-model slot. The static inflate overloads build the view tree from the layout resource, and
 * the bind overloads wrap a tree that already exists. Both paths go through ViewDataBinding, which
 * constructs the concrete subclass. The model is written through the abstract setViewModel and
 * read back with getViewModel.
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
import com.p97.walletui.synchrony.add.SynchronySecurityCodeViewModel;

/**
 * Binding for R.layout.fragment_synchrony_security_code.
 */
public abstract class FragmentSynchronySecurityCodeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final MaterialButton buttonResend;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextInputLayout inputLayoutSecurityCode;

  @NonNull
  public final TextInputEditText inputSecurityCode;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  /**
   * Holds the current view model. It stays null until setViewModel stores one. The Bindable
   * annotation gives it a property id, so a change can be announced to registered observers.
   */
  @Bindable
  protected SynchronySecurityCodeViewModel mViewModel;

  /**
   * Receives views that were already located in the inflated tree and keeps them in final fields.
   * _localFieldCount tells the base class how many observable objects it must watch for changes.
   */
  protected FragmentSynchronySecurityCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonNext, MaterialButton buttonResend, LinearLayout container, LinearLayout content, TextInputLayout inputLayoutSecurityCode, TextInputEditText inputSecurityCode, MaterialToolbar materialtoolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.buttonResend = buttonResend;
    this.container = container;
    this.content = content;
    this.inputLayoutSecurityCode = inputLayoutSecurityCode;
    this.inputSecurityCode = inputSecurityCode;
    this.materialtoolbar = materialtoolbar;
  }

  /**
   * Abstract so that the concrete binding can store the model and also mark its bindings dirty.
   * Null is accepted, as the annotation declares.
   */
  public abstract void setViewModel(@Nullable SynchronySecurityCodeViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null if nothing has been set.
   */
  @Nullable
  public SynchronySecurityCodeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component, which stays null unless one was installed through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static FragmentSynchronySecurityCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the new tree is added to root. When it is false, root only supplies
   * layout parameters for the top view, and a null root supplies none.
   */
  @NonNull
  @Deprecated
  public static FragmentSynchronySecurityCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSynchronySecurityCodeBinding>inflateInternal(inflater, R.layout.fragment_synchrony_security_code, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentSynchronySecurityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Behaves like the parented form with root null and attachToRoot false. The component argument
   * is passed through unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentSynchronySecurityCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSynchronySecurityCodeBinding>inflateInternal(inflater, R.layout.fragment_synchrony_security_code, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one. The view is expected to be the
   * root of this layout.
   */
  public static FragmentSynchronySecurityCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSynchronySecurityCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the base bind returns a binding built for this layout id.
    return (FragmentSynchronySecurityCodeBinding)bind(component, view, R.layout.fragment_synchrony_security_code);
  }
}
