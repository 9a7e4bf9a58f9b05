/*
 * Gives typed access to the sign-in layout: a linear root and an inner content group, a toolbar,
 * account and pin edit texts with their TextInputLayout fields, a sign-in button and
 * buttonForegotPin, plus bindable fragment and view model variables. All inflate and bind
 * overloads hand the same layout id to the library, which supplies the concrete subclass. That
 * subclass assigns the final view fields once in its constructor and implements both setters, and
 * the getters read back what was set.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.p97.walletui.R;
import com.p97.walletui.zipline.ziplinesignin.ZiplineSignInFragment;
import com.p97.walletui.zipline.ziplinesignin.ZiplineSignInViewModel;

/**
 * Binding for R.layout.fragment_zipline_sign_in.
 */
public abstract class FragmentZiplineSignInBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonForegotPin;

  @NonNull
  public final LinearLayout container;

  /**
   * Inner group distinct from the root container; the subclass fills it from slot 2 of the mapped
   * array.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final MaterialButton signIn;

  @NonNull
  public final TextInputEditText textinputedittextAccount;

  @NonNull
  public final TextInputEditText textinputedittextPin;

  @NonNull
  public final TextInputLayout textinputlayoutAccount;

  @NonNull
  public final TextInputLayout textinputlayoutPin;

  /**
   * Protected so the subclass setters can assign them; both are null until set.
   */
  @Bindable
  protected ZiplineSignInFragment mView;

  @Bindable
  protected ZiplineSignInViewModel mViewModel;

  /**
   * The nine views arrive in alphabetical order of field name, which the subclass must match slot
   * by slot when casting.
   */
  protected FragmentZiplineSignInBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton buttonForegotPin, LinearLayout container, LinearLayout content, MaterialToolbar materialtoolbar, MaterialButton signIn, TextInputEditText textinputedittextAccount, TextInputEditText textinputedittextPin, TextInputLayout textinputlayoutAccount, TextInputLayout textinputlayoutPin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonForegotPin = buttonForegotPin;
    this.container = container;
    this.content = content;
    this.materialtoolbar = materialtoolbar;
    this.signIn = signIn;
    this.textinputedittextAccount = textinputedittextAccount;
    this.textinputedittextPin = textinputedittextPin;
    this.textinputlayoutAccount = textinputlayoutAccount;
    this.textinputlayoutPin = textinputlayoutPin;
  }

  public abstract void setView(@Nullable ZiplineSignInFragment view);

  @Nullable
  public ZiplineSignInFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable ZiplineSignInViewModel viewModel);

  @Nullable
  public ZiplineSignInViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentZiplineSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which may be null if none was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZiplineSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentZiplineSignInBinding>inflateInternal(inflater, R.layout.fragment_zipline_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZiplineSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentZiplineSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, and the XML layout
    // parameters of the root are not applied.
    return ViewDataBinding.<FragmentZiplineSignInBinding>inflateInternal(inflater, R.layout.fragment_zipline_sign_in, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating again.
   */
  public static FragmentZiplineSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZiplineSignInBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentZiplineSignInBinding)bind(component, view, R.layout.fragment_zipline_sign_in);
  }
}
