/*
 * Abstract data binding for the fragment_profile layout. It holds the layout's four views that
 * have ids, plus two bindable variables: a ProfileFragment and a ProfileViewModel. Every static
 * inflate and bind method ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_profile, so data binding returns FragmentProfileBindingImpl for that layout.
 * The subclass implements the two setters and makes the view updates. The getters here return the
 * last value set, or null before any set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.p97.uiuserprofile.R;
import com.p97.uiuserprofile.profile.ProfileFragment;
import com.p97.uiuserprofile.profile.ProfileViewModel;

/**
 * Binding for the profile screen: the toolbar, the list of the user's fields (pull to reload) and
 * the progress bar.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final ContentLoadingProgressBar progress;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Changed only through setView. The Impl's setter stores it without a dirty flag or rebind, so
   * no view update follows a change to it.
   */
  @Bindable
  protected ProfileFragment mView;

  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * _localFieldCount is how many observable sources the subclass may track. The four views arrive
   * already cast from the subclass's mapped bindings array.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemsList, ContentLoadingProgressBar progress, SwipeRefreshLayout swipeRefresh,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemsList = itemsList;
    this.progress = progress;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  public abstract void setView(@Nullable ProfileFragment view);

  @Nullable
  public ProfileFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null unless one was set with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding of a view already inflated from this layout; the cast holds because the
    // layout id is fixed to fragment_profile.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
