/*
 * Declares the views of the password-creation layout as public final fields, along with the
 * bindable fragment and view-model references. It also provides static factories that build a
 * binding, either by inflating the layout or by attaching to a view already inflated from it.
 * Subclasses supply setView and setViewModel, while the getters return the stored fields. Every
 * factory passes R.layout.fragment_p97id_create_password to ViewDataBinding. The overloads that
 * take no component use DataBindingUtil's default component.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.google.android.material.textview.MaterialTextView;
import com.p97.authui.R;
import com.p97.authui.p97identity.laststep.PasswordFragment;
import com.p97.authui.p97identity.laststep.PasswordViewModel;

public abstract class FragmentP97idCreatePasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonForgotPassword;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputEditText edittextPassword;

  @NonNull
  public final TextInputEditText edittextPasswordConfirm;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  @NonNull
  public final TextInputLayout textinputlayoutPassword;

  @NonNull
  public final TextInputLayout textinputlayoutPasswordConfirm;

  @NonNull
  public final MaterialTextView textviewPasswordCaption;

  @Bindable
  protected PasswordFragment mView;

  @Bindable
  protected PasswordViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches, and it is passed through
   * to ViewDataBinding. The view arguments are stored in the final fields in the order given.
   */
  protected FragmentP97idCreatePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton buttonForgotPassword,
      MaterialButton buttonNext, NestedScrollView container,
      TextInputEditText edittextPassword, TextInputEditText edittextPasswordConfirm,
      MaterialToolbar materialtoolbar, ContentLoadingProgressBar progressbar,
      TextInputLayout textinputlayoutPassword, TextInputLayout textinputlayoutPasswordConfirm,
      MaterialTextView textviewPasswordCaption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonForgotPassword = buttonForgotPassword;
    this.buttonNext = buttonNext;
    this.container = container;
    this.edittextPassword = edittextPassword;
    this.edittextPasswordConfirm = edittextPasswordConfirm;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
    this.textinputlayoutPassword = textinputlayoutPassword;
    this.textinputlayoutPasswordConfirm = textinputlayoutPasswordConfirm;
    this.textviewPasswordCaption = textviewPasswordCaption;
  }

  public abstract void setView(@Nullable PasswordFragment view);

  @Nullable
  public PasswordFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable PasswordViewModel viewModel);

  @Nullable
  public PasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentP97idCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the inflated root is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentP97idCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentP97idCreatePasswordBinding>inflateInternal(inflater, R.layout.fragment_p97id_create_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentP97idCreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentP97idCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentP97idCreatePasswordBinding>inflateInternal(inflater, R.layout.fragment_p97id_create_password, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_p97id_create_password, using the default
   * component.
   */
  public static FragmentP97idCreatePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentP97idCreatePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's bind for this layout id and casts the result to this binding
    // type.
    return (FragmentP97idCreatePasswordBinding)bind(component, view, R.layout.fragment_p97id_create_password);
  }
}
