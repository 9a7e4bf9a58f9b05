/*
 * Gives typed access to the phone verification screen's views. These include the code field and
 * its TextInputLayout wrapper, the next and resend buttons, a caption, a disclaimer and a progress
 * bar. It also holds the bindable VerifyCodeFragment and VerifyCodeViewModel, read through
 * getters. The concrete subclass implements the setters and decides which views react to the view
 * model, while inflate and bind are the entry points, all tied to this class's layout.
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

/** Binding of the layout fragment_p97id_verify_phone (its views and variables). */
public abstract class FragmentP97idVerifyPhoneBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonNext;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonResend;

  /**
   * The subclass puts the view model's input error on this wrapper layout, not on the edit text
   * inside it.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout inputLayoutVerificationCode;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputVerificationCode;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  /**
   * The subclass switches this bar between visible and invisible from the view model's loading
   * state.
   */
  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar progressbar;

  @NonNull
  public final android.widget.TextView tvCodeCaption;

  @NonNull
  public final android.widget.TextView tvPhoneDisclaimer;

  /**
   * Null until set; the subclass's setView only stores it.
   */
  @Bindable
  protected com.p97.authui.p97identity.phone.VerifyCodeFragment mView;

  @Bindable
  protected com.p97.authui.p97identity.phone.VerifyCodeViewModel mViewModel;

  /**
   * The two MaterialButtons come first, next then resend, and this order must match the casts in
   * the subclass's constructor.
   */
  protected FragmentP97idVerifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton buttonNext, com.google.android.material.button.MaterialButton buttonResend, com.google.android.material.textfield.TextInputLayout inputLayoutVerificationCode, com.google.android.material.textfield.TextInputEditText inputVerificationCode, com.google.android.material.appbar.MaterialToolbar materialtoolbar, androidx.core.widget.ContentLoadingProgressBar progressbar, android.widget.TextView tvCodeCaption, android.widget.TextView tvPhoneDisclaimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.buttonResend = buttonResend;
    this.inputLayoutVerificationCode = inputLayoutVerificationCode;
    this.inputVerificationCode = inputVerificationCode;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
    this.tvCodeCaption = tvCodeCaption;
    this.tvPhoneDisclaimer = tvPhoneDisclaimer;
  }

  public abstract void setView(@Nullable com.p97.authui.p97identity.phone.VerifyCodeFragment View);

  @Nullable
  public com.p97.authui.p97identity.phone.VerifyCodeFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable com.p97.authui.p97identity.phone.VerifyCodeViewModel ViewModel);

  @Nullable
  public com.p97.authui.p97identity.phone.VerifyCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentP97idVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentP97idVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Attaches to root only when attachToRoot is true; otherwise root only supplies the layout
    // params.
    return ViewDataBinding.<FragmentP97idVerifyPhoneBinding>inflateInternal(inflater, R.layout.fragment_p97id_verify_phone, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentP97idVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentP97idVerifyPhoneBinding bind(@NonNull View view) {
    // Assumes the view came from this layout; the layout id tells the library which binding to
    // build.
    return (FragmentP97idVerifyPhoneBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_p97id_verify_phone);
  }
}
