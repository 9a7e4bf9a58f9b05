/*
 * Abstract data binding for the fragment_verify_edit_phone layout. It exposes the Next and Resend
 * buttons, the code field with its layout, the toolbar and the progress bar, and one bindable
 * VerifyEditPhoneViewModel. All inflate and bind methods pass R.layout.fragment_verify_edit_phone
 * to ViewDataBinding, so data binding returns FragmentVerifyEditPhoneBindingImpl for that layout.
 * The subclass implements setViewModel and turns the view model's loading state and code error
 * into view updates.
 */
package com.p97.uiuserprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.p97.uiuserprofile.R;
import com.p97.uiuserprofile.personalinfo.VerifyEditPhoneViewModel;

/**
 * Binding for the code screen of an edited phone number: the code field (its error from the view
 * model), next and resend buttons, the progress bar.
 */
public abstract class FragmentVerifyEditPhoneBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final MaterialButton buttonResend;

  @NonNull
  public final TextInputLayout inputLayoutVerificationCode;

  @NonNull
  public final TextInputEditText inputVerificationCode;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  /**
   * Changed through setViewModel, which in the Impl also marks a rebind; getViewModel returns it
   * as last set, possibly null.
   */
  @Bindable
  protected VerifyEditPhoneViewModel mViewModel;

  /**
   * The Impl passes 2 as _localFieldCount, one slot for each LiveData it observes.
   */
  protected FragmentVerifyEditPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonNext, MaterialButton buttonResend,
      TextInputLayout inputLayoutVerificationCode, TextInputEditText inputVerificationCode,
      MaterialToolbar materialtoolbar, ContentLoadingProgressBar progressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.buttonResend = buttonResend;
    this.inputLayoutVerificationCode = inputLayoutVerificationCode;
    this.inputVerificationCode = inputVerificationCode;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
  }

  public abstract void setViewModel(@Nullable VerifyEditPhoneViewModel viewModel);

  @Nullable
  public VerifyEditPhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVerifyEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only borrows root's layout params.
    return ViewDataBinding.<FragmentVerifyEditPhoneBinding>inflateInternal(inflater, R.layout.fragment_verify_edit_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerifyEditPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerifyEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root view gets no parent layout params.
    return ViewDataBinding.<FragmentVerifyEditPhoneBinding>inflateInternal(inflater, R.layout.fragment_verify_edit_phone, null, false, component);
  }

  public static FragmentVerifyEditPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerifyEditPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is tied to this layout id.
    return (FragmentVerifyEditPhoneBinding)bind(component, view, R.layout.fragment_verify_edit_phone);
  }
}
