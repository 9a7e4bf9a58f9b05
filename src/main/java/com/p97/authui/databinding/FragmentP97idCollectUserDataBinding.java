/*
 * Typed handle for the collect-user-data screen: four views as final fields and two bindable
 * slots, one for the fragment and one for its view model. Subclasses implement the setters. The
 * getters here return whatever was last set, or null before that. Static factories inflate the
 * layout or bind an existing view, using the default component unless one is given.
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

/** Binding of the layout fragment_p97id_collect_user_data (its views and variables). */
public abstract class FragmentP97idCollectUserDataBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonNext;

  @NonNull
  public final android.widget.LinearLayout linearlayoutFields;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar progressbar;

  /**
   * Holds the fragment object. getView returns it, which is not an Android View even though the
   * name suggests one.
   */
  @Bindable
  protected com.p97.authui.p97identity.collectuserdata.CollectUserDataFragment mView;

  @Bindable
  protected com.p97.authui.p97identity.collectuserdata.CollectUserDataViewModel mViewModel;

  /**
   * Each view argument must already be cast to its type by the caller. The fields are final and
   * cannot be replaced after construction.
   */
  protected FragmentP97idCollectUserDataBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton buttonNext, android.widget.LinearLayout linearlayoutFields, com.google.android.material.appbar.MaterialToolbar materialtoolbar, androidx.core.widget.ContentLoadingProgressBar progressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.linearlayoutFields = linearlayoutFields;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
  }

  /**
   * The parameter is named View, so it shadows the imported android.view.View type inside any
   * implementation.
   */
  public abstract void setView(@Nullable com.p97.authui.p97identity.collectuserdata.CollectUserDataFragment View);

  @Nullable
  public com.p97.authui.p97identity.collectuserdata.CollectUserDataFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable com.p97.authui.p97identity.collectuserdata.CollectUserDataViewModel ViewModel);

  @Nullable
  public com.p97.authui.p97identity.collectuserdata.CollectUserDataViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentP97idCollectUserDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentP97idCollectUserDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // All overloads reach this one. The library inflates the layout by id and returns the binding
    // registered for it, typed here as this class.
    return ViewDataBinding.<FragmentP97idCollectUserDataBinding>inflateInternal(inflater, R.layout.fragment_p97id_collect_user_data, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentP97idCollectUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach: the caller owns placing the returned root.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentP97idCollectUserDataBinding bind(@NonNull View view) {
    // The cast relies on the view coming from this layout. The lookup uses the default component.
    return (FragmentP97idCollectUserDataBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_p97id_collect_user_data);
  }
}
