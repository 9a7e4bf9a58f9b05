/*
 * Typed handle for the create-passcode screen. Its final fields are an app bar, a passcode input
 * and an input layout, a progress bar, a title and a toolbar, with bindable slots for the fragment
 * and its view model. Subclasses supply the setters, and the getters return the last value set or
 * null. Static factories inflate the layout or bind an existing view through the default
 * component.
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

/** Binding of the layout fragment_p97id_create_passcode (its views and variables). */
public abstract class FragmentP97idCreatePasscodeBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutPasscode;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputPasscode;

  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar progressBar;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView textviewTitle;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  /**
   * Holds the fragment. getView returns it, and it is null until a subclass sets it.
   */
  @Bindable
  protected com.p97.authui.p97identity.passcode.CreatePasscodeFragment mView;

  @Bindable
  protected com.p97.authui.p97identity.passcode.CreatePasscodeViewModel mViewModel;

  /**
   * Views are passed in a fixed order and stored in final fields, so they cannot be swapped after
   * construction.
   */
  protected FragmentP97idCreatePasscodeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbarlayout, com.google.android.material.textfield.TextInputLayout inputLayoutPasscode, com.google.android.material.textfield.TextInputEditText inputPasscode, androidx.core.widget.ContentLoadingProgressBar progressBar, com.google.android.material.textview.MaterialTextView textviewTitle, com.google.android.material.appbar.MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.inputLayoutPasscode = inputLayoutPasscode;
    this.inputPasscode = inputPasscode;
    this.progressBar = progressBar;
    this.textviewTitle = textviewTitle;
    this.toolbar = toolbar;
  }

  /**
   * The parameter is named View, so it shadows the android.view.View import in implementations.
   */
  public abstract void setView(@Nullable com.p97.authui.p97identity.passcode.CreatePasscodeFragment View);

  @Nullable
  public com.p97.authui.p97identity.passcode.CreatePasscodeFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable com.p97.authui.p97identity.passcode.CreatePasscodeViewModel ViewModel);

  @Nullable
  public com.p97.authui.p97identity.passcode.CreatePasscodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentP97idCreatePasscodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentP97idCreatePasscodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate overload delegates here, passing the layout id. The library decides which
    // binding to return.
    return ViewDataBinding.<FragmentP97idCreatePasscodeBinding>inflateInternal(inflater, R.layout.fragment_p97id_create_passcode, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentP97idCreatePasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach: the caller must add the returned root itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentP97idCreatePasscodeBinding bind(@NonNull View view) {
    // Casts the library's result, which is correct only for a view from this layout.
    return (FragmentP97idCreatePasscodeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_p97id_create_passcode);
  }
}
