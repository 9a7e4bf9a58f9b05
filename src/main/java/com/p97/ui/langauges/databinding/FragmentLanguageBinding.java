/*
 * Typed access to the views and variables of the fragment_language layout. Every inflate and bind
 * factory here ends in the data binding library's inflateInternal or bind, called with that layout
 * id. FragmentLanguageBindingImpl supplies the found views and implements the two setters. The
 * language fragment and view model sit in protected fields, which the subclass writes.
 */
package com.p97.ui.langauges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.p97.ui.langauges.R;
import com.p97.ui.languages.LanguageFragment;
import com.p97.ui.languages.LanguageViewModel;

/** Binding for the language screen: the toolbar and the list of languages. */
public abstract class FragmentLanguageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final MaterialToolbar toolbar;

  @Bindable
  protected LanguageFragment mView;

  @Bindable
  protected LanguageViewModel mViewModel;

  /**
   * The subclass supplies the list and the toolbar after it has found them in the inflated layout.
   * _localFieldCount is the number of observed fields, which is zero in
   * FragmentLanguageBindingImpl.
   */
  protected FragmentLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemsList, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemsList = itemsList;
    this.toolbar = toolbar;
  }

  /**
   * This is abstract so that the subclass decides whether a new value schedules a rebind.
   */
  public abstract void setView(@Nullable LanguageFragment view);

  @Nullable
  public LanguageFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable LanguageViewModel viewModel);

  @Nullable
  public LanguageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This works like the three-argument form but takes an explicit binding component, which may be
   * null.
   */
  @NonNull
  @Deprecated
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLanguageBinding>inflateInternal(inflater, R.layout.fragment_language, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLanguageBinding>inflateInternal(inflater, R.layout.fragment_language, null, false, component);
  }

  public static FragmentLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_language layout; the result is cast to
    // this type.
    return (FragmentLanguageBinding)bind(component, view, R.layout.fragment_language);
  }
}
