/*
 * Gives typed access to the fragment_mapco_resetpassword_smsverification layout: an app bar with a
 * toolbar, a scroll container, a description text, a code entry field, a resend text, a continue
 * button, a progress bar and a slot for a MapcoResetPasswordSMSVerificationViewModel. Each static
 * factory gives this layout id to ViewDataBinding and casts the binding it returns. A concrete
 * subclass passes all eight views into the protected constructor, which copies each one into its
 * final field. The view model is only held for getViewModel to return, so any connection between
 * it and these views has to be made by whoever uses the binding.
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

/** Binding of the layout fragment_mapco_resetpassword_smsverification (its views and variables). */
public abstract class FragmentMapcoResetpasswordSmsverificationBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, like every view field here.
   */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbarlayout;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnContinue;

  /**
   * Despite its name, this is a plain TextView and not a button class, so click handling has to be
   * attached to it directly.
   */
  @NonNull
  public final android.widget.TextView btnResendCode;

  /**
   * The scrolling container for the screen content.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView container;

  /**
   * A plain EditText, unlike the Material text fields on the other screens; the screen code reads
   * the entered code from it.
   */
  @NonNull
  public final android.widget.EditText etCode;

  @NonNull
  public final android.widget.TextView mapSmsVerificationDescription1;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  /**
   * A ContentLoadingProgressBar, which can be shown and hidden through its own show and hide
   * methods.
   */
  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar progressbar;

  /**
   * Null until setViewModel is called; the subclass writes it.
   */
  @Bindable
  protected com.p97.authui.mapco.resetpasswordsmsverification.MapcoResetPasswordSMSVerificationViewModel mViewModel;

  /**
   * Eight views are assigned by position; two arguments share the TextView type, so swapping
   * btnResendCode and mapSmsVerificationDescription1 would compile but bind each field to the
   * wrong view.
   */
  protected FragmentMapcoResetpasswordSmsverificationBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbarlayout, com.google.android.material.button.MaterialButton btnContinue, android.widget.TextView btnResendCode, androidx.core.widget.NestedScrollView container, android.widget.EditText etCode, android.widget.TextView mapSmsVerificationDescription1, com.google.android.material.appbar.MaterialToolbar materialtoolbar, androidx.core.widget.ContentLoadingProgressBar progressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnContinue = btnContinue;
    this.btnResendCode = btnResendCode;
    this.container = container;
    this.etCode = etCode;
    this.mapSmsVerificationDescription1 = mapSmsVerificationDescription1;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
  }

  /**
   * The subclass decides whether storing the value also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable com.p97.authui.mapco.resetpasswordsmsverification.MapcoResetPasswordSMSVerificationViewModel ViewModel);

  @Nullable
  public com.p97.authui.mapco.resetpasswordsmsverification.MapcoResetPasswordSMSVerificationViewModel getViewModel() {
    // Returns null before the first setViewModel call.
    return mViewModel;
  }

  @NonNull
  public static FragmentMapcoResetpasswordSmsverificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMapcoResetpasswordSmsverificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates by layout id and casts the binding; with attachToRoot true the new view is added to
    // root.
    return ViewDataBinding.<FragmentMapcoResetpasswordSmsverificationBinding>inflateInternal(inflater, R.layout.fragment_mapco_resetpassword_smsverification, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMapcoResetpasswordSmsverificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMapcoResetpasswordSmsverificationBinding bind(@NonNull View view) {
    // Wraps an already inflated view; the cast holds only for a view from this layout.
    return (FragmentMapcoResetpasswordSmsverificationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mapco_resetpassword_smsverification);
  }
}
