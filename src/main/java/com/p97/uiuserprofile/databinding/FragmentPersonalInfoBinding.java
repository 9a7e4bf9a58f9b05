/*
 * Gives typed access to the personal info layout. Final fields hold the two name text fields with
 * their input layouts, the progress bar and the toolbar. Three bindable variables hold the
 * fragment, its view model and the navigation arguments. The setters are abstract and left to a
 * concrete subclass, while the getters here only return the stored field. The static inflate and
 * bind overloads fill in the layout resource, and pass DataBindingUtil's default component when
 * none is given.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.p97.uiuserprofile.R;
import com.p97.uiuserprofile.personalinfo.PersonalInfoFragment;
import com.p97.uiuserprofile.personalinfo.PersonalInfoFragmentArgs;
import com.p97.uiuserprofile.personalinfo.PersonalInfoViewModel;

/**
 * Binding for the personal info screen: first and last name fields (their labels and first values
 * from the navigation arguments), the toolbar with its edit item and the progress bar.
 */
public abstract class FragmentPersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText firstNameEditText;

  @NonNull
  public final TextInputLayout firstNameInputLayout;

  @NonNull
  public final TextInputEditText lastNameEditText;

  @NonNull
  public final TextInputLayout lastNameInputLayout;

  @NonNull
  public final ContentLoadingProgressBar progress;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Protected so that the subclass's setter can store the value; this stays null until setView is
   * called.
   */
  @Bindable
  protected PersonalInfoFragment mView;

  @Bindable
  protected PersonalInfoViewModel mViewModel;

  @Bindable
  protected PersonalInfoFragmentArgs mArgs;

  protected FragmentPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText firstNameEditText, TextInputLayout firstNameInputLayout,
      TextInputEditText lastNameEditText, TextInputLayout lastNameInputLayout,
      ContentLoadingProgressBar progress, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstNameEditText = firstNameEditText;
    this.firstNameInputLayout = firstNameInputLayout;
    this.lastNameEditText = lastNameEditText;
    this.lastNameInputLayout = lastNameInputLayout;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  public abstract void setView(@Nullable PersonalInfoFragment view);

  @Nullable
  public PersonalInfoFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable PersonalInfoViewModel viewModel);

  @Nullable
  public PersonalInfoViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setArgs(@Nullable PersonalInfoFragmentArgs args);

  @Nullable
  public PersonalInfoFragmentArgs getArgs() {
    return mArgs;
  }

  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalInfoBinding>inflateInternal(inflater, R.layout.fragment_personal_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // This form takes no parent: the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentPersonalInfoBinding>inflateInternal(inflater, R.layout.fragment_personal_info, null, false, component);
  }

  public static FragmentPersonalInfoBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one; the cast assumes the view
    // came from fragment_personal_info.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPersonalInfoBinding)bind(component, view, R.layout.fragment_personal_info);
  }
}
