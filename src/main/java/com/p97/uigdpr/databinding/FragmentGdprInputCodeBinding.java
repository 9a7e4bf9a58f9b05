/*
 * Declares the SMS code screen's six views and its two bindable variables: the fragment, named
 * view, and the InputCodeViewModel, whose loading and error LiveData the concrete binding
 * observes. The static factories inflate fragment_gdpr_input_code or wrap an existing view, and
 * return the concrete class behind this type.
 */
package com.p97.uigdpr.databinding;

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
import com.p97.uigdpr.R;
import com.p97.uigdpr.inputcode.InputCodeFragment;
import com.p97.uigdpr.inputcode.InputCodeViewModel;

/**
 * Binding for the SMS code screen of the data deletion: the code field (its error from the view
 * model), next and resend buttons, the progress bar.
 */
public abstract class FragmentGdprInputCodeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final MaterialButton buttonResend;

  @NonNull
  public final TextInputLayout inputLayoutVerificationCode;

  @NonNull
  public final TextInputEditText inputVerificationCode;

  /**
   * The toolbar field is named materialtoolbar here, not toolbar as in the other screens'
   * bindings.
   */
  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  /**
   * Named mView, so getView here returns the fragment variable, not a View.
   */
  @Bindable
  protected InputCodeFragment mView;

  @Bindable
  protected InputCodeViewModel mViewModel;

  /**
   * The subclass passes 2 as _localFieldCount: the loading LiveData and the error LiveData.
   */
  protected FragmentGdprInputCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * The concrete setter only stores the fragment and triggers no rebind.
   */
  public abstract void setView(@Nullable InputCodeFragment view);

  @Nullable
  public InputCodeFragment getView() {
    return mView;
  }

  /**
   * The concrete setter marks the view model dirty and requests a rebind, so setting it after
   * inflation refreshes both LiveData observers.
   */
  public abstract void setViewModel(@Nullable InputCodeViewModel viewModel);

  @Nullable
  public InputCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGdprInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the parent and the attach flag pass through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGdprInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGdprInputCodeBinding>inflateInternal(inflater, R.layout.fragment_gdpr_input_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGdprInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGdprInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, parent layout params are not applied and the root comes back unattached.
    return ViewDataBinding.<FragmentGdprInputCodeBinding>inflateInternal(inflater, R.layout.fragment_gdpr_input_code, null, false, component);
  }

  public static FragmentGdprInputCodeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGdprInputCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGdprInputCodeBinding)bind(component, view, R.layout.fragment_gdpr_input_code);
  }
}
