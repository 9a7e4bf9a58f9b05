/*
 * Declares the typed handle for the phone-number entry screen's layout. It keeps final references
 * to the app bar, toolbar, input field, two buttons, progress bar and caption. It also holds three
 * bindable variables (insets, the hosting fragment and its view model), which a concrete subclass
 * stores and may turn into view updates. Every inflate and bind entry point resolves the same
 * layout resource through the data binding library and returns this type, so callers never handle
 * the subclass directly. A caller inflates or binds first and then sets the variables; the getters
 * only echo what the setters stored.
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
import com.google.android.material.textview.MaterialTextView;
import com.p97.authui.R;
import com.p97.authui.p97identity.phone.PhoneNumberFragment;
import com.p97.authui.p97identity.phone.PhoneNumberViewModel;
import com.p97.uiutils.WindowInsetLiveDataManager;

public abstract class FragmentP97idPhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnRef;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputLayout inputLayoutPhoneNumber;

  @NonNull
  public final TextInputEditText inputPhoneNumber;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final LinearLayout phoneContentContainer;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  @NonNull
  public final MaterialTextView tvVerificationCaption;

  /**
   * These variables are written only through the abstract setters below, and the getters return
   * them as they stand, so each one is null until its setter has run.
   */
  @Bindable
  protected WindowInsetLiveDataManager.InsetData mInsets;

  @Bindable
  protected PhoneNumberFragment mView;

  @Bindable
  protected PhoneNumberViewModel mViewModel;

  /**
   * localFieldCount tells the base class how many observable slots (such as LiveData fields the
   * subclass watches) to reserve. The view arguments arrive in whatever order the subclass pulls
   * them from its mapped view array.
   */
  protected FragmentP97idPhoneNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton btnNext,
      MaterialButton btnRef, NestedScrollView container, TextInputLayout inputLayoutPhoneNumber,
      TextInputEditText inputPhoneNumber, MaterialToolbar materialtoolbar,
      LinearLayout phoneContentContainer, ContentLoadingProgressBar progressbar,
      MaterialTextView tvVerificationCaption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnNext = btnNext;
    this.btnRef = btnRef;
    this.container = container;
    this.inputLayoutPhoneNumber = inputLayoutPhoneNumber;
    this.inputPhoneNumber = inputPhoneNumber;
    this.materialtoolbar = materialtoolbar;
    this.phoneContentContainer = phoneContentContainer;
    this.progressbar = progressbar;
    this.tvVerificationCaption = tvVerificationCaption;
  }

  /**
   * Left abstract so that the subclass decides whether storing this value also marks views dirty
   * and schedules a rebind.
   */
  public abstract void setInsets(@Nullable WindowInsetLiveDataManager.InsetData Insets);

  @Nullable
  public PhoneNumberFragment getView() {
    return mView;
  }

  public abstract void setView(@Nullable PhoneNumberFragment View);

  @Nullable
  public WindowInsetLiveDataManager.InsetData getInsets() {
    return mInsets;
  }

  public abstract void setViewModel(@Nullable PhoneNumberViewModel ViewModel);

  @Nullable
  public PhoneNumberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentP97idPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component. When attachToRoot is false, the parent only
    // supplies layout parameters and the root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentP97idPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this class to fragment_p97id_phone_number. inflateInternal inflates that
    // layout and returns the binding the library maps to that id.
    return ViewDataBinding.<FragmentP97idPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_p97id_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentP97idPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentP97idPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no layout parameters from a container until it is
    // added to one.
    return ViewDataBinding.<FragmentP97idPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_p97id_phone_number, null, false, component);
  }

  public static FragmentP97idPhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentP97idPhoneNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout. The library builds the binding registered for this
    // layout id on that view, and the cast narrows the result to this type.
    return (FragmentP97idPhoneNumberBinding)bind(component, view, R.layout.fragment_p97id_phone_number);
  }
}
