/*
 * Gives typed access to the fragment_mapco_check_if_cardexist layout: a continue button, a toolbar
 * and a slot for a MapcoCheckIfCardExistViewModel. Each static inflate and bind overload ends in
 * ViewDataBinding, which inflates or wraps the view tree for this layout id and returns it cast to
 * this type. The concrete subclass then fills the final view fields through the protected
 * constructor. The view model is only stored here and read back through getViewModel.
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

/** Binding of the layout fragment_mapco_check_if_cardexist (its views and variables). */
public abstract class FragmentMapcoCheckIfCardexistBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view mapped for this id and never reassigned.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton btnContinue;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  /**
   * Null until setViewModel is called; the subclass writes it and getViewModel reads it.
   */
  @Bindable
  protected com.p97.authui.mapco.signup.checkifcardexist.MapcoCheckIfCardExistViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views must be
   * passed in the order of the parameters.
   */
  protected FragmentMapcoCheckIfCardexistBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btnContinue, com.google.android.material.appbar.MaterialToolbar materialtoolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.materialtoolbar = materialtoolbar;
  }

  /**
   * The subclass decides whether storing a new value also triggers a rebind.
   */
  public abstract void setViewModel(@Nullable com.p97.authui.mapco.signup.checkifcardexist.MapcoCheckIfCardExistViewModel ViewModel);

  @Nullable
  public com.p97.authui.mapco.signup.checkifcardexist.MapcoCheckIfCardExistViewModel getViewModel() {
    // Returns null before any setViewModel call.
    return mViewModel;
  }

  @NonNull
  public static FragmentMapcoCheckIfCardexistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMapcoCheckIfCardexistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout with this id and casts the binding to this type; with attachToRoot true
    // the new view is added to root.
    return ViewDataBinding.<FragmentMapcoCheckIfCardexistBinding>inflateInternal(inflater, R.layout.fragment_mapco_check_if_cardexist, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMapcoCheckIfCardexistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params are not resolved against a container and nothing is
    // attached.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMapcoCheckIfCardexistBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; the cast holds only if that view came from this
    // layout.
    return (FragmentMapcoCheckIfCardexistBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mapco_check_if_cardexist);
  }
}
