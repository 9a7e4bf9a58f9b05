/*
 * Declares the data binding for the station details screen. It holds final references to views of
 * fragment_station_details and four @Bindable variables: a Station, the StationDetailsFragment,
 * its StationDetailsViewModel and a Location. The setters are abstract, so the concrete subclass
 * stores the m-fields and refreshes the views, while the getters here only read those fields back.
 * Every static inflate and bind overload passes R.layout.fragment_station_details to the data
 * binding library, which resolves the concrete class through DataBinderMapperImpl, and that step
 * requires the root tag layout/fragment_station_details_0.
 */
package com.p97.ui.stations.details.databinding;

import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.p97.stations.data.network.response.gasstation.Station;
import com.p97.ui.stations.details.R;
import com.p97.ui.stations.details.StationDetailsFragment;
import com.p97.ui.stations.details.StationDetailsViewModel;

/**
 * A data binding for the layout file fragment_station_details.
 */
public abstract class FragmentStationDetailsBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once in the constructor, so the references stay fixed for
   * the life of the binding.
   */
  @NonNull
  public final MaterialTextView addressLabel;

  @NonNull
  public final MaterialTextView addressTv;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btnCall;

  @NonNull
  public final MaterialButton btnDirections;

  @NonNull
  public final MaterialButton btnFavorite;

  @NonNull
  public final CardView cardviewPayAtPump;

  @NonNull
  public final CardView cardviewPayInside;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final FloatingActionButton floatingactionbuttonPayAtPump;

  @NonNull
  public final FloatingActionButton floatingactionbuttonPayInside;

  @NonNull
  public final GridLayout fuelGl;

  @NonNull
  public final MaterialTextView fuelLabel;

  @NonNull
  public final GridLayout hoursGl;

  @NonNull
  public final MaterialTextView hoursLabel;

  @NonNull
  public final ImageView iVLogo;

  @NonNull
  public final ImageView mobilePayIv;

  @NonNull
  public final MaterialButton payButton;

  @NonNull
  public final MotionLayout payContainer;

  @NonNull
  public final MaterialButton paymentsOfflineButton;

  @NonNull
  public final ConstraintLayout paymentsOfflineContainer;

  /**
   * This CoordinatorLayout is a view field of its own. The constructor's _root argument goes to
   * the superclass instead.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final GridLayout servicesGl;

  @NonNull
  public final MaterialTextView servicesLabel;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final ConstraintLayout stationDetatilsContainer;

  @NonNull
  public final MaterialTextView storeNameTv;

  @NonNull
  public final MaterialTextView textviewMobilePay;

  @NonNull
  public final TextView textviewPayAtPump;

  @NonNull
  public final TextView textviewPayInside;

  @NonNull
  public final TextView textviewStoreaddress;

  @NonNull
  public final TextView textviewStoretitle;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View transparentView;

  @NonNull
  public final TextView tvDistance;

  /**
   * Backing field for the station variable (BR.station, 28). It stays null until setStation is
   * called.
   */
  @Bindable
  protected Station mStation;

  /**
   * Holds the fragment under the variable name view (BR.view, 35), not an Android View, which is
   * why getView below returns a StationDetailsFragment.
   */
  @Bindable
  protected StationDetailsFragment mView;

  /**
   * Backing field for BR.viewModel (36), not viewmodel (37). It stays null until setViewModel is
   * called.
   */
  @Bindable
  protected StationDetailsViewModel mViewModel;

  /**
   * Backing field for BR.location (19), an android.location.Location that stays null until
   * setLocation is called.
   */
  @Bindable
  protected Location mLocation;

  /**
   * The subclass passes in every view reference. _localFieldCount goes to ViewDataBinding, which
   * uses it to size its table of observed fields.
   */
  protected FragmentStationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView addressLabel, MaterialTextView addressTv, AppBarLayout appBarLayout,
      MaterialButton btnCall, MaterialButton btnDirections, MaterialButton btnFavorite,
      CardView cardviewPayAtPump, CardView cardviewPayInside, ConstraintLayout container,
      View divider1, View divider2, View divider3, View divider4,
      FloatingActionButton floatingactionbuttonPayAtPump,
      FloatingActionButton floatingactionbuttonPayInside, GridLayout fuelGl,
      MaterialTextView fuelLabel, GridLayout hoursGl, MaterialTextView hoursLabel, ImageView iVLogo,
      ImageView mobilePayIv, MaterialButton payButton, MotionLayout payContainer,
      MaterialButton paymentsOfflineButton, ConstraintLayout paymentsOfflineContainer,
      CoordinatorLayout rootView, GridLayout servicesGl, MaterialTextView servicesLabel,
      FrameLayout snackbarContainer, ConstraintLayout stationDetatilsContainer,
      MaterialTextView storeNameTv, MaterialTextView textviewMobilePay, TextView textviewPayAtPump,
      TextView textviewPayInside, TextView textviewStoreaddress, TextView textviewStoretitle,
      MaterialToolbar toolbar, View transparentView, TextView tvDistance) {
    // The superclass must be set up first. The assignments that follow only store references and
    // do no view lookup.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLabel = addressLabel;
    this.addressTv = addressTv;
    this.appBarLayout = appBarLayout;
    this.btnCall = btnCall;
    this.btnDirections = btnDirections;
    this.btnFavorite = btnFavorite;
    this.cardviewPayAtPump = cardviewPayAtPump;
    this.cardviewPayInside = cardviewPayInside;
    this.container = container;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.floatingactionbuttonPayAtPump = floatingactionbuttonPayAtPump;
    this.floatingactionbuttonPayInside = floatingactionbuttonPayInside;
    this.fuelGl = fuelGl;
    this.fuelLabel = fuelLabel;
    this.hoursGl = hoursGl;
    this.hoursLabel = hoursLabel;
    this.iVLogo = iVLogo;
    this.mobilePayIv = mobilePayIv;
    this.payButton = payButton;
    this.payContainer = payContainer;
    this.paymentsOfflineButton = paymentsOfflineButton;
    this.paymentsOfflineContainer = paymentsOfflineContainer;
    this.rootView = rootView;
    this.servicesGl = servicesGl;
    this.servicesLabel = servicesLabel;
    this.snackbarContainer = snackbarContainer;
    this.stationDetatilsContainer = stationDetatilsContainer;
    this.storeNameTv = storeNameTv;
    this.textviewMobilePay = textviewMobilePay;
    this.textviewPayAtPump = textviewPayAtPump;
    this.textviewPayInside = textviewPayInside;
    this.textviewStoreaddress = textviewStoreaddress;
    this.textviewStoretitle = textviewStoretitle;
    this.toolbar = toolbar;
    this.transparentView = transparentView;
    this.tvDistance = tvDistance;
  }

  public abstract void setStation(@Nullable Station station);

  /**
   * Returns whatever the subclass last stored, or null before any setStation call.
   */
  @Nullable
  public Station getStation() {
    return mStation;
  }

  public abstract void setView(@Nullable StationDetailsFragment view);

  /**
   * Returns the bound fragment, not the inflated layout; use getRoot for the layout's root view.
   */
  @Nullable
  public StationDetailsFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable StationDetailsViewModel viewModel);

  @Nullable
  public StationDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setLocation(@Nullable Location location);

  @Nullable
  public Location getLocation() {
    return mLocation;
  }

  @NonNull
  public static FragmentStationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and asks the registered mappers for a binding. The
    // result is cast to this type, so the mapper must return a FragmentStationDetailsBinding for
    // this layout id.
    return ViewDataBinding.<FragmentStationDetailsBinding>inflateInternal(inflater, R.layout.fragment_station_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // the hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStationDetailsBinding>inflateInternal(inflater, R.layout.fragment_station_details, null, false, component);
  }

  @NonNull
  public static FragmentStationDetailsBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component. The view must carry the
    // fragment_station_details tag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStationDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is resolved through the mappers, where DataBinderMapperImpl.getDataBinder throws
    // RuntimeException for a missing tag and IllegalArgumentException for a wrong tag.
    return (FragmentStationDetailsBinding)bind(component, view, R.layout.fragment_station_details);
  }
}
