/*
 * Base type for the filter bottom sheet's binding. It keeps a final reference to each view of the
 * layout and holds two variables, the fragment (mView) and its FilterViewModel (mViewModel), whose
 * setters are implemented by BottomsheetdialogfragmentFilterBindingImpl. The static inflate and
 * bind methods pass R.layout.bottomsheetdialogfragment_filter to ViewDataBinding, and the
 * DataBinderMapperImpl in this package then checks the root tag and builds the Impl. Callers use
 * these factories and then set the view model so that the chips reflect its filters.
 */
package com.p97.ui.stations.filter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import com.p97.ui.stations.filter.BottomSheetDialogFragmentFilter;
import com.p97.ui.stations.filter.FilterViewModel;
import com.p97.ui.stations.filter.R;

/**
 * All view fields are final and set once in the constructor, so they refer to the views of a
 * single inflation.
 */
public abstract class BottomsheetdialogfragmentFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton buttonDone;

  @NonNull
  public final MaterialButton buttonReset;

  @NonNull
  public final Chip chipSortByFavorite;

  @NonNull
  public final ChipGroup chipgroupFuels;

  @NonNull
  public final ChipGroup chipgroupServices;

  @NonNull
  public final ChipGroup chipgroupSortBy;

  @NonNull
  public final ChipGroup chipgroupSortByFavorite;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View dividerHome;

  @NonNull
  public final ConstraintLayout layoutSetAsHome;

  @NonNull
  public final LinearLayout linearlayoutContent;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final NestedScrollView nestedscrollview;

  /**
   * Named rootView, but it is a field holding the CoordinatorLayout that the Impl passes as
   * bindings[0], the top of the layout.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final MaterialTextView textviewCategoryFuels;

  @NonNull
  public final MaterialTextView textviewServices;

  @NonNull
  public final MaterialTextView textviewSortBy;

  /**
   * Holds the fragment rather than an Android View; getView returns this field.
   */
  @Bindable
  protected BottomSheetDialogFragmentFilter mView;

  /**
   * Read by executeBindings in the Impl, which fetches the filters LiveData from it.
   */
  @Bindable
  protected FilterViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the binding tracks; the Impl passes 1, the
   * slot used for the filters LiveData.
   */
  protected BottomsheetdialogfragmentFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, MaterialButton buttonDone,
      MaterialButton buttonReset, Chip chipSortByFavorite, ChipGroup chipgroupFuels,
      ChipGroup chipgroupServices, ChipGroup chipgroupSortBy, ChipGroup chipgroupSortByFavorite,
      View divider1, View divider2, View dividerHome, ConstraintLayout layoutSetAsHome,
      LinearLayout linearlayoutContent, MaterialToolbar materialtoolbar,
      NestedScrollView nestedscrollview, CoordinatorLayout rootView, FrameLayout snackbarContainer,
      MaterialTextView textviewCategoryFuels, MaterialTextView textviewServices,
      MaterialTextView textviewSortBy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.buttonDone = buttonDone;
    this.buttonReset = buttonReset;
    this.chipSortByFavorite = chipSortByFavorite;
    this.chipgroupFuels = chipgroupFuels;
    this.chipgroupServices = chipgroupServices;
    this.chipgroupSortBy = chipgroupSortBy;
    this.chipgroupSortByFavorite = chipgroupSortByFavorite;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.dividerHome = dividerHome;
    this.layoutSetAsHome = layoutSetAsHome;
    this.linearlayoutContent = linearlayoutContent;
    this.materialtoolbar = materialtoolbar;
    this.nestedscrollview = nestedscrollview;
    this.rootView = rootView;
    this.snackbarContainer = snackbarContainer;
    this.textviewCategoryFuels = textviewCategoryFuels;
    this.textviewServices = textviewServices;
    this.textviewSortBy = textviewSortBy;
  }

  /**
   * In the Impl this only stores the value, without marking anything dirty or scheduling a rebind.
   */
  public abstract void setView(@Nullable BottomSheetDialogFragmentFilter view);

  @Nullable
  public BottomSheetDialogFragmentFilter getView() {
    return mView;
  }

  /**
   * In the Impl this marks the binding dirty and schedules a rebind, so the chips are refreshed
   * from the new view model.
   */
  public abstract void setViewModel(@Nullable FilterViewModel viewModel);

  @Nullable
  public FilterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomsheetdialogfragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default DataBindingComponent; set it with DataBindingUtil before inflating if
    // adapters need one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetdialogfragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and, when attachToParent is true,
    // attaches the result to parent.
    return ViewDataBinding.<BottomsheetdialogfragmentFilterBinding>inflateInternal(inflater, R.layout.bottomsheetdialogfragment_filter, parent, attachToParent, component);
  }

  @NonNull
  public static BottomsheetdialogfragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and is not attached to any.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetdialogfragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomsheetdialogfragmentFilterBinding>inflateInternal(inflater, R.layout.bottomsheetdialogfragment_filter, null, false, component);
  }

  @NonNull
  public static BottomsheetdialogfragmentFilterBinding bind(@NonNull View view) {
    // Goes through the same mapper as inflation, so a view whose tag is not
    // layout/bottomsheetdialogfragment_filter_0 fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetdialogfragmentFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the mapper returning this layout's binding type for the layout id passed
    // here.
    return (BottomsheetdialogfragmentFilterBinding)bind(component, view, R.layout.bottomsheetdialogfragment_filter);
  }
}
