/*
 * Declares the view references and bindable variables for the enable-biometrics screen, together
 * with static factories that inflate the layout or attach to a view that is already inflated. A
 * concrete subclass passes the views up through the constructor and implements the two abstract
 * setters, which decide what a change of fragment or view model triggers. Each factory without a
 * component argument delegates to the deprecated overload, passing
 * DataBindingUtil.getDefaultComponent().
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.p97.authui.R;
import com.p97.authui.p97identity.bio.BiometricsFragment;
import com.p97.authui.p97identity.bio.BiometricsViewModel;

public abstract class FragmentP97idEnableBiometricsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final RelativeLayout enableBiometrics;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  @NonNull
  public final SwitchMaterial switchEnableBiometrics;

  @NonNull
  public final MaterialTextView textviewBiometricsDescription;

  @NonNull
  public final MaterialTextView textviewBiometricsSubtitle;

  @NonNull
  public final TextView textviewEnableBiometricsTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Holds whatever setView last stored; getView returns it as is and may be null.
   */
  @Bindable
  protected BiometricsFragment mView;

  /**
   * Holds whatever setViewModel last stored; getViewModel returns it and may be null.
   */
  @Bindable
  protected BiometricsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the view arguments are
   * stored once in final fields and never reassigned.
   */
  protected FragmentP97idEnableBiometricsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton buttonNext,
      RelativeLayout enableBiometrics, ContentLoadingProgressBar progressbar,
      SwitchMaterial switchEnableBiometrics, MaterialTextView textviewBiometricsDescription,
      MaterialTextView textviewBiometricsSubtitle, TextView textviewEnableBiometricsTitle,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonNext = buttonNext;
    this.enableBiometrics = enableBiometrics;
    this.progressbar = progressbar;
    this.switchEnableBiometrics = switchEnableBiometrics;
    this.textviewBiometricsDescription = textviewBiometricsDescription;
    this.textviewBiometricsSubtitle = textviewBiometricsSubtitle;
    this.textviewEnableBiometricsTitle = textviewEnableBiometricsTitle;
    this.toolbar = toolbar;
  }

  /**
   * The implementation decides whether a new fragment marks anything dirty or requests a rebind.
   */
  public abstract void setView(@Nullable BiometricsFragment View);

  @Nullable
  public BiometricsFragment getView() {
    return mView;
  }

  /**
   * The implementation sets a dirty bit and requests a rebind so the loading state is reread.
   */
  public abstract void setViewModel(@Nullable BiometricsViewModel ViewModel);

  @Nullable
  public BiometricsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentP97idEnableBiometricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass null or DataBindingUtil.getDefaultComponent() for bindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentP97idEnableBiometricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates fragment_p97id_enable_biometrics and casts the result to this type; attachToRoot
    // controls whether the new view is added to root.
    return (FragmentP97idEnableBiometricsBinding)ViewDataBinding.<FragmentP97idEnableBiometricsBinding>inflateInternal(inflater, R.layout.fragment_p97id_enable_biometrics, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentP97idEnableBiometricsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass null or DataBindingUtil.getDefaultComponent() for bindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentP97idEnableBiometricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false for attach, so the caller must add the returned root view to
    // a hierarchy itself.
    return (FragmentP97idEnableBiometricsBinding)ViewDataBinding.<FragmentP97idEnableBiometricsBinding>inflateInternal(inflater, R.layout.fragment_p97id_enable_biometrics, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentP97idEnableBiometricsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass null or DataBindingUtil.getDefaultComponent() for bindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentP97idEnableBiometricsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that is already inflated; the view is expected to be the root of
    // fragment_p97id_enable_biometrics.
    return (FragmentP97idEnableBiometricsBinding)bind(bindingComponent, view, R.layout.fragment_p97id_enable_biometrics);
  }
}
