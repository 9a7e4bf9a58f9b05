/*
 * Declares the data-binding contract for fragment_forgot_passcode: a continue button, an icon with
 * two text views, a progress bar and a toolbar, plus a ForgotPasscodeViewModel variable. It is
 * abstract, and setViewModel has no body here; the binding object returned by inflate or bind
 * supplies it. The three-argument and one-argument inflate overloads both delegate to the
 * four-argument one and differ only in root and attach flag.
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

/** Binding of the layout fragment_forgot_passcode (its views and variables). */
public abstract class FragmentForgotPasscodeBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonContinue;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView emptyIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView emptyText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView emptyTitle;

  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar progressBar;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  /**
   * Readable through getViewModel before any view model is set, in which case it returns null.
   */
  @Bindable
  protected com.p97.authui.p97identity.passcode.forgotpasscode.ForgotPasscodeViewModel mViewModel;

  /**
   * Each view arrives already found and cast. The fields are final, so a binding never swaps its
   * views after construction.
   */
  protected FragmentForgotPasscodeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton buttonContinue, androidx.appcompat.widget.AppCompatImageView emptyIcon, androidx.appcompat.widget.AppCompatTextView emptyText, androidx.appcompat.widget.AppCompatTextView emptyTitle, androidx.core.widget.ContentLoadingProgressBar progressBar, com.google.android.material.appbar.MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.emptyIcon = emptyIcon;
    this.emptyText = emptyText;
    this.emptyTitle = emptyTitle;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable com.p97.authui.p97identity.passcode.forgotpasscode.ForgotPasscodeViewModel ViewModel);

  @Nullable
  public com.p97.authui.p97identity.passcode.forgotpasscode.ForgotPasscodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentForgotPasscodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentForgotPasscodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentForgotPasscodeBinding>inflateInternal(inflater, R.layout.fragment_forgot_passcode, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentForgotPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null root and no attaching, there is no parent to build the root's layout params
    // from, so those in the layout are dropped.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentForgotPasscodeBinding bind(@NonNull View view) {
    return (FragmentForgotPasscodeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_forgot_passcode);
  }
}
