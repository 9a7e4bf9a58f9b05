/*
 * Declares the abstract binding for one station list row: it holds the row's eight view references
 * and four bindable values (authorization state, current location, station and whether to show the
 * fuel price). Setters are abstract and left to a concrete subclass, while the getters return the
 * stored protected fields. The static inflate and bind methods create or attach a binding for the
 * listitem_station layout, using the default DataBindingComponent when none is passed.
 */
package com.p97.ui.stations.databinding;

import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textview.MaterialTextView;
import com.p97.common.StateData;
import com.p97.stations.data.network.response.gasstation.Station;
import com.p97.ui.stations.R;

public abstract class ListitemStationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView iVLogo;

  @NonNull
  public final ImageView mobilePayIv;

  @NonNull
  public final MaterialTextView textviewMobilePay;

  @NonNull
  public final TextView textviewStoreaddress;

  @NonNull
  public final TextView textviewStoreprice;

  @NonNull
  public final TextView textviewStoretitle;

  @NonNull
  public final TextView tvDistance;

  /**
   * Authorization state and current location are held as LiveData objects, not as plain values
   * like the station and the fuel-price flag.
   */
  @Bindable
  protected LiveData<StateData<Boolean>> mAuthState;

  @Bindable
  protected LiveData<Location> mCurrentLocation;

  @Bindable
  protected Station mStation;

  @Bindable
  protected Boolean mShowFuelPrice;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the view references are stored as given
   * and, being final, never change afterwards.
   */
  protected ListitemStationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView iVLogo, ImageView mobilePayIv,
      MaterialTextView textviewMobilePay, TextView textviewStoreaddress, TextView textviewStoreprice,
      TextView textviewStoretitle, TextView tvDistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.iVLogo = iVLogo;
    this.mobilePayIv = mobilePayIv;
    this.textviewMobilePay = textviewMobilePay;
    this.textviewStoreaddress = textviewStoreaddress;
    this.textviewStoreprice = textviewStoreprice;
    this.textviewStoretitle = textviewStoretitle;
    this.tvDistance = tvDistance;
  }

  /**
   * Implemented by the concrete binding; getAuthState returns whatever that binding last stored in
   * mAuthState.
   */
  public abstract void setAuthState(@Nullable LiveData<StateData<Boolean>> authState);

  @Nullable
  public LiveData<StateData<Boolean>> getAuthState() {
    return this.mAuthState;
  }

  public abstract void setCurrentLocation(@Nullable LiveData<Location> currentLocation);

  @Nullable
  public LiveData<Location> getCurrentLocation() {
    return this.mCurrentLocation;
  }

  public abstract void setStation(@Nullable Station station);

  @Nullable
  public Station getStation() {
    return this.mStation;
  }

  public abstract void setShowFuelPrice(@Nullable Boolean showFuelPrice);

  @Nullable
  public Boolean getShowFuelPrice() {
    return this.mShowFuelPrice;
  }

  /**
   * Uses the default component; with attachToRoot true the inflated row is added to root.
   */
  @NonNull
  public static ListitemStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. The actual type that is expected is DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListitemStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.listitem_station; despite the Object type, component is expected to be a
    // DataBindingComponent or null.
    return ViewDataBinding.inflateInternal(inflater, com.p97.ui.stations.R.layout.listitem_station, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // row.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. The actual type that is expected is DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListitemStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemStationBinding>inflateInternal(inflater, com.p97.ui.stations.R.layout.listitem_station, null, false, component);
  }

  @NonNull
  public static ListitemStationBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. The actual type that is expected is DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ListitemStationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by the listitem_station layout id and casts the result to
    // this type.
    return (ListitemStationBinding)bind(component, view, com.p97.ui.stations.R.layout.listitem_station);
  }
}
