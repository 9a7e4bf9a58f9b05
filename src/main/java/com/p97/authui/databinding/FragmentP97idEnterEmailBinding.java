/*
 * Declares the view references and bindable variables for the enter-email screen, with static
 * factories that inflate fragment_p97id_enter_email or attach to a view already inflated from it.
 * A concrete subclass passes the views up through the constructor and implements the two abstract
 * setters. Each factory without a component argument delegates to the deprecated overload, passing
 * DataBindingUtil.getDefaultComponent().
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.p97.authui.R;
import com.p97.authui.p97identity.enteremail.EnterEmailFragment;
import com.p97.authui.p97identity.enteremail.EnterEmailViewModel;

public abstract class FragmentP97idEnterEmailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputEditText edittextEmail;

  @NonNull
  public final TextInputEditText edittextEmailConfirm;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  @NonNull
  public final LinearLayout regContentContainer;

  @NonNull
  public final TextInputLayout textinputlayoutEmail;

  @NonNull
  public final TextInputLayout textinputlayoutEmailConfirm;

  /**
   * Holds whatever setView last stored; getView returns it unchanged and may be null.
   */
  @Bindable
  protected EnterEmailFragment mView;

  /**
   * Holds whatever setViewModel last stored; getViewModel returns it unchanged and may be null.
   */
  @Bindable
  protected EnterEmailViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable slots; every view
   * argument is stored in a final field.
   */
  protected FragmentP97idEnterEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton buttonNext,
      NestedScrollView container, TextInputEditText edittextEmail,
      TextInputEditText edittextEmailConfirm, MaterialToolbar materialtoolbar,
      ContentLoadingProgressBar progressbar, LinearLayout regContentContainer,
      TextInputLayout textinputlayoutEmail, TextInputLayout textinputlayoutEmailConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonNext = buttonNext;
    this.container = container;
    this.edittextEmail = edittextEmail;
    this.edittextEmailConfirm = edittextEmailConfirm;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
    this.regContentContainer = regContentContainer;
    this.textinputlayoutEmail = textinputlayoutEmail;
    this.textinputlayoutEmailConfirm = textinputlayoutEmailConfirm;
  }

  /**
   * The implementation decides what a new fragment marks dirty and whether it requests a rebind.
   */
  public abstract void setView(@Nullable EnterEmailFragment View);

  @Nullable
  public EnterEmailFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable EnterEmailViewModel ViewModel);

  @Nullable
  public EnterEmailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentP97idEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass null or DataBindingUtil.getDefaultComponent() for bindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentP97idEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the email layout and casts the result to this type; attachToRoot controls whether
    // the new view is added to root.
    return (FragmentP97idEnterEmailBinding)ViewDataBinding.<FragmentP97idEnterEmailBinding>inflateInternal(inflater, R.layout.fragment_p97id_enter_email, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentP97idEnterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass null or DataBindingUtil.getDefaultComponent() for bindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentP97idEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses a null parent and no attach, so the caller must place the returned root view in a
    // hierarchy.
    return (FragmentP97idEnterEmailBinding)ViewDataBinding.<FragmentP97idEnterEmailBinding>inflateInternal(inflater, R.layout.fragment_p97id_enter_email, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentP97idEnterEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass null or DataBindingUtil.getDefaultComponent() for bindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentP97idEnterEmailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that is already inflated; the view is expected to be the root of
    // fragment_p97id_enter_email.
    return (FragmentP97idEnterEmailBinding)bind(bindingComponent, view, R.layout.fragment_p97id_enter_email);
  }
}
