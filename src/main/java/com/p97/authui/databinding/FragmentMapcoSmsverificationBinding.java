/*
 * Declares the binding for the Mapco SMS verification screen: public references to its views, a
 * bindable MapcoSMSVerificationViewModel, and static factories for
 * R.layout.fragment_mapco_smsverification. The inflate overloads end in inflateInternal and the
 * bind overloads in the base class's bind, each building the concrete binding registered for that
 * layout. The overloads without a component pass DataBindingUtil's default component.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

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
import com.p97.authui.R;
import com.p97.authui.mapco.smsverification.MapcoSMSVerificationViewModel;

/**
 * Subclasses supply setViewModel and all rebind logic; this class holds only the view references
 * and the model.
 */
public abstract class FragmentMapcoSmsverificationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final TextView btnResendCode;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView mapSmsVerificationDescription1;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  /**
   * Holds the model last passed to setViewModel. Subclasses write it, and getViewModel reads it
   * without taking any lock.
   */
  @Bindable
  protected MapcoSMSVerificationViewModel mViewModel;

  /**
   * The subclass passes each view already cast to its type. _localFieldCount sets how many
   * observed fields the base class tracks.
   */
  protected FragmentMapcoSmsverificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton btnContinue,
      TextView btnResendCode, NestedScrollView container, EditText etCode,
      TextView mapSmsVerificationDescription1, MaterialToolbar materialtoolbar,
      ContentLoadingProgressBar progressbar) {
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
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable MapcoSMSVerificationViewModel viewModel);

  @Nullable
  public MapcoSMSVerificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMapcoSmsverificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root, following LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapcoSmsverificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the layout to inflate and the binding class built for it.
    return ViewDataBinding.<FragmentMapcoSmsverificationBinding>inflateInternal(inflater, R.layout.fragment_mapco_smsverification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapcoSmsverificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapcoSmsverificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated tree is not attached and gets no parent layout params.
    return ViewDataBinding.<FragmentMapcoSmsverificationBinding>inflateInternal(inflater, R.layout.fragment_mapco_smsverification, null, false, component);
  }

  public static FragmentMapcoSmsverificationBinding bind(@NonNull View view) {
    // For a view tree of this layout that was inflated without a binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapcoSmsverificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id mapping to this binding type.
    return (FragmentMapcoSmsverificationBinding)bind(component, view, R.layout.fragment_mapco_smsverification);
  }
}
