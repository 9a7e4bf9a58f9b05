/*
 * Declares the binding for the stations fragment layout: final references to twenty views, five
 * bindable values, and static factories that inflate or bind the layout. The bindable values are
 * two Booleans, the fragment and two view models. The factories pass R.layout.fragment_stations to
 * ViewDataBinding, which resolves the concrete binding through a mapper such as
 * DataBinderMapperImpl, whose check of the layout/fragment_stations_0 tag yields
 * FragmentStationsBindingImpl. Getters read the protected fields, while the setters are abstract
 * and left to a concrete subclass.
 */
package com.p97.ui.stations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.p97.ui.stations.R;
import com.p97.ui.stations.StationsFragment;
import com.p97.ui.stations.StationsViewModel;
import com.p97.ui.stations.filter.FilterViewModel;
import com.p97.ui.stations.widgets.RoundCornerLayout;

public abstract class FragmentStationsBinding extends ViewDataBinding {
  /**
   * Each view reference is final and assigned once in the constructor, so it stays fixed for the
   * life of the binding.
   */
  @NonNull
  public final FrameLayout cardBackLayout;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final ConstraintLayout constraintlayoutEmpty;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView controlBar;

  @NonNull
  public final AppCompatImageView controlBarDisabled;

  @NonNull
  public final AppCompatImageView controlBarDisabled2;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppCompatImageView emptyIcon;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final AppCompatTextView emptyTitle;

  @NonNull
  public final FloatingActionButton locationBtn;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final Chip more;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final RecyclerView storesList;

  @NonNull
  public final RoundCornerLayout storesListLayout;

  @NonNull
  public final MaterialCardView toolbarCard;

  /**
   * The constructor does not set these five fields, so they start null and each getter returns
   * null until the matching setter has run.
   */
  @Bindable
  protected Boolean mIsAuthorized;

  @Bindable
  protected Boolean mIsShowPayButton;

  @Bindable
  protected StationsFragment mView;

  @Bindable
  protected StationsViewModel mViewModel;

  @Bindable
  protected FilterViewModel mFilterViewModel;

  protected FragmentStationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cardBackLayout, LinearLayout cardLayout, ConstraintLayout constraintlayoutEmpty,
      ConstraintLayout container, AppCompatImageView controlBar,
      AppCompatImageView controlBarDisabled, AppCompatImageView controlBarDisabled2,
      CoordinatorLayout coordinator, AppCompatImageView emptyIcon, AppCompatTextView emptyText,
      AppCompatTextView emptyTitle, FloatingActionButton locationBtn, MaterialToolbar materialtoolbar,
      Chip more, FrameLayout progress, SearchView searchView, FrameLayout snackbarContainer,
      RecyclerView storesList, RoundCornerLayout storesListLayout, MaterialCardView toolbarCard) {
    // The root view and _localFieldCount go to ViewDataBinding, and the twenty view references are
    // then copied in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBackLayout = cardBackLayout;
    this.cardLayout = cardLayout;
    this.constraintlayoutEmpty = constraintlayoutEmpty;
    this.container = container;
    this.controlBar = controlBar;
    this.controlBarDisabled = controlBarDisabled;
    this.controlBarDisabled2 = controlBarDisabled2;
    this.coordinator = coordinator;
    this.emptyIcon = emptyIcon;
    this.emptyText = emptyText;
    this.emptyTitle = emptyTitle;
    this.locationBtn = locationBtn;
    this.materialtoolbar = materialtoolbar;
    this.more = more;
    this.progress = progress;
    this.searchView = searchView;
    this.snackbarContainer = snackbarContainer;
    this.storesList = storesList;
    this.storesListLayout = storesListLayout;
    this.toolbarCard = toolbarCard;
  }

  @NonNull
  public static FragmentStationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated root is not added to root, though root can still
    // supply layout parameters. A null root is allowed.
    return ViewDataBinding.<FragmentStationsBinding>inflateInternal(inflater, R.layout.fragment_stations, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument path with no parent, passing the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as parent and false for attach, so the new view has no parent until the caller
    // adds it.
    return ViewDataBinding.<FragmentStationsBinding>inflateInternal(inflater, R.layout.fragment_stations, null, false, component);
  }

  public static FragmentStationsBinding bind(@NonNull View view) {
    // Wraps an already inflated view rather than inflating one. Its root must carry the
    // layout/fragment_stations_0 tag or the mapper throws.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the mapper returns FragmentStationsBindingImpl for this layout, and a
    // null result passes through the cast as null.
    return (FragmentStationsBinding)bind(component, view, R.layout.fragment_stations);
  }

  public Boolean getIsAuthorized() {
    return mIsAuthorized;
  }

  /**
   * Takes a nullable Boolean, so true, false and unset (null) can all be passed.
   */
  public abstract void setIsAuthorized(@Nullable Boolean isAuthorized);

  public Boolean getIsShowPayButton() {
    return mIsShowPayButton;
  }

  public abstract void setIsShowPayButton(@Nullable Boolean isShowPayButton);

  /**
   * Returns the bound fragment stored in mView, not a View object.
   */
  public StationsFragment getView() {
    return mView;
  }

  public abstract void setView(@Nullable StationsFragment view);

  public StationsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable StationsViewModel viewModel);

  public FilterViewModel getFilterViewModel() {
    return mFilterViewModel;
  }

  public abstract void setFilterViewModel(@Nullable FilterViewModel filterViewModel);
}
