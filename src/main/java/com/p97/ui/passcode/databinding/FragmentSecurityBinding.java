/*
 * Declares the typed binding for the fragment_security layout: final fields for its views, the two
 * bound variables view and viewModel, and static ways to obtain an instance. inflate builds the
 * view tree from R.layout.fragment_security, and bind attaches to a tree that is already inflated.
 * Both go through the data binding library, which picks the concrete FragmentSecurityBindingImpl
 * through the module's mapper. Setting the variables is left to that subclass.
 */
package com.p97.ui.passcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.p97.ui.passcode.R;
import com.p97.ui.passcode.SecurityFragment;
import com.p97.ui.passcode.SecurityViewModel;

public abstract class FragmentSecurityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final RelativeLayout biometricContainer;

  @NonNull
  public final SwitchMaterial biometricSwitch;

  @NonNull
  public final RelativeLayout changePasscodeContainer;

  @NonNull
  public final View changePasscodeDivider;

  @NonNull
  public final TextView changePasscodeSubTitle;

  @NonNull
  public final TextView changePasscodeTitle;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final View dividerBiometric;

  @NonNull
  public final TextView emailPromotionsNotificationsTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout resetPasswordContainer;

  @NonNull
  public final TextView resetPasswordDescription;

  @NonNull
  public final View resetPasswordDivider;

  @NonNull
  public final TextView resetPasswordSubTitle;

  @NonNull
  public final TextView resetPasswordTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Both variables are written only by the subclass setters. getView and getViewModel return them
   * as last set, or null before any set.
   */
  @Bindable
  protected SecurityFragment mView;

  @Bindable
  protected SecurityViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. Each view argument
   * is stored as passed, in the same order as the fields.
   */
  protected FragmentSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, RelativeLayout biometricContainer, SwitchMaterial biometricSwitch,
      RelativeLayout changePasscodeContainer, View changePasscodeDivider,
      TextView changePasscodeSubTitle, TextView changePasscodeTitle, CoordinatorLayout container,
      View dividerBiometric, TextView emailPromotionsNotificationsTitle,
      NestedScrollView nestedScrollView, RelativeLayout resetPasswordContainer,
      TextView resetPasswordDescription, View resetPasswordDivider, TextView resetPasswordSubTitle,
      TextView resetPasswordTitle, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.biometricContainer = biometricContainer;
    this.biometricSwitch = biometricSwitch;
    this.changePasscodeContainer = changePasscodeContainer;
    this.changePasscodeDivider = changePasscodeDivider;
    this.changePasscodeSubTitle = changePasscodeSubTitle;
    this.changePasscodeTitle = changePasscodeTitle;
    this.container = container;
    this.dividerBiometric = dividerBiometric;
    this.emailPromotionsNotificationsTitle = emailPromotionsNotificationsTitle;
    this.nestedScrollView = nestedScrollView;
    this.resetPasswordContainer = resetPasswordContainer;
    this.resetPasswordDescription = resetPasswordDescription;
    this.resetPasswordDivider = resetPasswordDivider;
    this.resetPasswordSubTitle = resetPasswordSubTitle;
    this.resetPasswordTitle = resetPasswordTitle;
    this.toolbar = toolbar;
  }

  /**
   * This setter is abstract, so the subclass decides whether setting the variable triggers a
   * rebind.
   */
  public abstract void setView(@Nullable SecurityFragment view);

  @Nullable
  public SecurityFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable SecurityViewModel viewModel);

  @Nullable
  public SecurityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the four-argument form it calls is marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. When root is null, nothing
    // is attached.
    return ViewDataBinding.<FragmentSecurityBinding>inflateInternal(inflater, R.layout.fragment_security, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSecurityBinding>inflateInternal(inflater, R.layout.fragment_security, null, false, component);
  }

  @NonNull
  public static FragmentSecurityBinding bind(@NonNull View view) {
    // Binds to a view tree that was inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind resolves the layout through the mapper. The mapper returns
    // FragmentSecurityBindingImpl only when the root tag is layout/fragment_security_0 and throws
    // for a wrong tag, so the cast holds.
    return (FragmentSecurityBinding)bind(component, view, R.layout.fragment_security);
  }
}
