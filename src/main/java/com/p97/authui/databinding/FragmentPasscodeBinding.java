/*
 * Gives typed access to the passcode screen's views: a toolbar, a title, the passcode field inside
 * its TextInputLayout, a forgot button and a progress bar. It declares only one bindable variable,
 * the PasscodeViewModel, and has no fragment variable; the subclass provides the setter. inflate
 * and bind create instances from this class's layout.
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

/** Binding of the layout fragment_passcode (its views and variables). */
public abstract class FragmentPasscodeBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonForgot;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etInput;

  /**
   * The subclass sets this layout's hint and helper text; etInput is the field inside it.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutPassword;

  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar progressBar;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView textviewTitle;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  /**
   * Null until setViewModel runs.
   */
  @Bindable
  protected com.p97.authui.p97identity.passcode.enterpasscode.PasscodeViewModel mViewModel;

  /**
   * The subclass passes 6 here, one slot per observed LiveData.
   */
  protected FragmentPasscodeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton buttonForgot, com.google.android.material.textfield.TextInputEditText etInput, com.google.android.material.textfield.TextInputLayout inputLayoutPassword, androidx.core.widget.ContentLoadingProgressBar progressBar, com.google.android.material.textview.MaterialTextView textviewTitle, com.google.android.material.appbar.MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonForgot = buttonForgot;
    this.etInput = etInput;
    this.inputLayoutPassword = inputLayoutPassword;
    this.progressBar = progressBar;
    this.textviewTitle = textviewTitle;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable com.p97.authui.p97identity.passcode.enterpasscode.PasscodeViewModel ViewModel);

  @Nullable
  public com.p97.authui.p97identity.passcode.enterpasscode.PasscodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPasscodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPasscodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates this class's layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentPasscodeBinding>inflateInternal(inflater, R.layout.fragment_passcode, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller must add the root view itself.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPasscodeBinding bind(@NonNull View view) {
    // Valid only for a view tree inflated from this layout.
    return (FragmentPasscodeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_passcode);
  }
}
