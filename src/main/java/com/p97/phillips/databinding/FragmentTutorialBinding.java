/*
 * Declares the binding for the tutorial layout: final fields for its four buttons and two
 * containers, a bindable TutorialViewModel, and static factories that either inflate
 * R.layout.fragment_tutorial or attach to a view already inflated from it. The abstract
 * setViewModel leaves the dirty tracking and view updates to a concrete subclass.
 */
package com.p97.phillips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.p97.phillips.R;
import com.p97.phillips.ui.tutorial.TutorialViewModel;

public abstract class FragmentTutorialBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialButton btnResetPassword;

  @NonNull
  public final MaterialButton btnSignUp;

  @NonNull
  public final MaterialButton btnSkipLogin;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Assigned only through a subclass's setViewModel; getViewModel returns it as is, so it is null
   * until one is set.
   */
  @Bindable
  protected TutorialViewModel mViewModel;

  protected FragmentTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnLogin, MaterialButton btnResetPassword, MaterialButton btnSignUp,
      MaterialButton btnSkipLogin, LinearLayout buttonContainer, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnResetPassword = btnResetPassword;
    this.btnSignUp = btnSignUp;
    this.btnSkipLogin = btnSkipLogin;
    this.buttonContainer = buttonContainer;
    this.container = container;
  }

  public abstract void setViewModel(@Nullable TutorialViewModel viewModel);

  @Nullable
  public TutorialViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and passes attachToRoot through unchanged. With
    // false, the caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorialBinding>inflateInternal(inflater, R.layout.fragment_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is not attached to any
    // view group.
    return ViewDataBinding.<FragmentTutorialBinding>inflateInternal(inflater, R.layout.fragment_tutorial, null, false, component);
  }

  public static FragmentTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for the fragment_tutorial layout id on this view; the cast assumes
    // the view was inflated from that layout.
    return (FragmentTutorialBinding)bind(component, view, R.layout.fragment_tutorial);
  }
}
