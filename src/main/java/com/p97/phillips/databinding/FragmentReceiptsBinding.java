/*
 * Declares the view fields and bindable variables for the receipts fragment layout, plus the
 * static entry points that create a binding for R.layout.fragment_receipts. A binding is made
 * either by inflating that layout or by attaching to a view already inflated from it. Subclasses
 * supply setView and setViewModel, which store into mView and mViewModel; the getters just return
 * those fields.
 */
package com.p97.phillips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.p97.phillips.R;
import com.p97.phillips.ui.receipts.ReceiptsFragment;
import com.p97.phillips.ui.receipts.ReceiptsViewModel;

public abstract class FragmentReceiptsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton authoriseButton;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final FragmentContainerView transactionsHistoryFragment;

  /**
   * Holds the fragment itself so click handlers can call back into it; it stays null until setView
   * is called.
   */
  @Bindable
  protected ReceiptsFragment mView;

  @Bindable
  protected ReceiptsViewModel mViewModel;

  /**
   * Each widget reference is assigned once here and never changes. _localFieldCount is the number
   * of observed sources the subclass tracks.
   */
  protected FragmentReceiptsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, MaterialButton authoriseButton, CoordinatorLayout container,
      MaterialButton loginButton, MaterialToolbar toolbar,
      FragmentContainerView transactionsHistoryFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.authoriseButton = authoriseButton;
    this.container = container;
    this.loginButton = loginButton;
    this.toolbar = toolbar;
    this.transactionsHistoryFragment = transactionsHistoryFragment;
  }

  public abstract void setView(@Nullable ReceiptsFragment view);

  @Nullable
  public ReceiptsFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable ReceiptsViewModel viewModel);

  @Nullable
  public ReceiptsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReceiptsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static FragmentReceiptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here; inflateInternal inflates fragment_receipts and returns its
    // binding typed as this class.
    return ViewDataBinding.<FragmentReceiptsBinding>inflateInternal(inflater, R.layout.fragment_receipts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReceiptsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiptsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from fragment_receipts; the cast assumes the
    // view came from that layout.
    return (FragmentReceiptsBinding)bind(component, view, R.layout.fragment_receipts);
  }
}
