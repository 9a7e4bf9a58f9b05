/*
 * Gives typed access to the connect-account layout: enroll, login and verify-account buttons, a
 * root linear layout and a toolbar. It also holds two bindable slots, one for the owning
 * connect-account fragment and one for its view model. The static inflate overloads build the tree
 * from the layout resource, and the bind overloads wrap an existing one. Both route through
 * ViewDataBinding to obtain the concrete subclass. Each slot is written through an abstract
 * setter, so the subclass can mark its dirty bit, and is read through a getter.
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
import com.p97.walletui.R;
import com.p97.walletui.zipline.ziplineconnectaccount.ZiplineConnectAccountFragment;
import com.p97.walletui.zipline.ziplineconnectaccount.ZiplineConnectAccountViewModel;

/**
 * Binding for R.layout.fragment_zipline_connect_account.
 */
public abstract class FragmentZiplineConnectAccountBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonEnroll;

  @NonNull
  public final MaterialButton buttonLogin;

  @NonNull
  public final MaterialButton buttonVerifyAccount;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  /**
   * The fragment that the layout can refer to, which is null until setView stores it. Bindable
   * gives it the BR.view property id.
   */
  @Bindable
  protected ZiplineConnectAccountFragment mView;

  /**
   * The view model, which is null until setViewModel stores it. Bindable gives it the BR.viewModel
   * property id.
   */
  @Bindable
  protected ZiplineConnectAccountViewModel mViewModel;

  /**
   * Stores five views that the subclass has already found in the tree. _localFieldCount is how
   * many observable objects the base class watches.
   */
  protected FragmentZiplineConnectAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonEnroll, MaterialButton buttonLogin, MaterialButton buttonVerifyAccount, LinearLayout container, MaterialToolbar materialtoolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonEnroll = buttonEnroll;
    this.buttonLogin = buttonLogin;
    this.buttonVerifyAccount = buttonVerifyAccount;
    this.container = container;
    this.materialtoolbar = materialtoolbar;
  }

  /**
   * Abstract so that the concrete binding stores the fragment and marks its own dirty bit.
   */
  public abstract void setView(@Nullable ZiplineConnectAccountFragment view);

  /**
   * Returns the stored fragment, not a View. It is null if setView was never called.
   */
  @Nullable
  public ZiplineConnectAccountFragment getView() {
    return mView;
  }

  /**
   * Abstract so that the concrete binding stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ZiplineConnectAccountViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null.
   */
  @Nullable
  public ZiplineConnectAccountViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component, which is null unless one was installed through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static FragmentZiplineConnectAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the tree to root. When it is false, root only lends layout parameters,
   * and a null root lends none.
   */
  @NonNull
  @Deprecated
  public static FragmentZiplineConnectAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentZiplineConnectAccountBinding>inflateInternal(inflater, R.layout.fragment_zipline_connect_account, root, attachToRoot, component);
  }

  /**
   * Inflates detached, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentZiplineConnectAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZiplineConnectAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentZiplineConnectAccountBinding>inflateInternal(inflater, R.layout.fragment_zipline_connect_account, null, false, component);
  }

  /**
   * Wraps an existing tree whose root must come from this layout.
   */
  public static FragmentZiplineConnectAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZiplineConnectAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the base bind returns a binding for this layout id.
    return (FragmentZiplineConnectAccountBinding)bind(component, view, R.layout.fragment_zipline_connect_account);
  }
}
