/*
 * Keeps one station list row in step with four bound inputs: a station, a nullable price flag, and
 * live current-location and auth-state holders. Each setter that reacts records a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * same lock and pushes only the affected values into the row's views through
 * StationBindingAdapters and TextViewBindingAdapter. Location updates arrive through the LiveData
 * registered in slot 0, routed by onFieldChange, and on their own refresh only the distance text.
 */
package com.p97.ui.stations.databinding;

import android.location.Location;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.textview.MaterialTextView;
import com.p97.stations.data.network.response.gasstation.Address;
import com.p97.stations.data.network.response.gasstation.MobilePaymentStatus;
import com.p97.stations.data.network.response.gasstation.Station;
import com.p97.ui.stations.BR;
import com.p97.ui.stations.bindingadapters.StationBindingAdapters;

public class ListitemStationBindingImpl extends ListitemStationBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Bit 0x1 marks the location holder, 0x2 auth state, 0x4 station, 0x8 the price flag and 0x10 a
   * full refresh; starting at -1 leaves every bit set until the constructor's invalidateAll
   * replaces it with 0x10.
   */
  private long mDirtyFlags = -1L;

  public ListitemStationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight is the number of views in the row; with no includes and no id-only views, mapBindings
    // locates all of them and returns them by index 0 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ListitemStationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 passed up is the count of observable slots, matching the slot ids 0 and 1 handled in
    // onFieldChange; each array index picks the view mapBindings found at that position.
    super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (MaterialTextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
    // views
    this.container.setTag(null);
    // As with the container, each view's tag is cleared once mapBindings has used it to find the
    // view.
    this.iVLogo.setTag(null);
    this.mobilePayIv.setTag(null);
    this.textviewMobilePay.setTag(null);
    this.textviewStoreaddress.setTag(null);
    this.textviewStoreprice.setTag(null);
    this.textviewStoretitle.setTag(null);
    this.tvDistance.setTag(null);
    setRootTag(root);
    // Setting the full-refresh bit here makes the first executeBindings push every value, even
    // inputs that are still null.
    invalidateAll();
  }


  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigns rather than ORs, so any pending partial bits are replaced by 0x10, which
            // every mask in executeBindings includes.
            mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          if (mDirtyFlags != 0) {
            return true;
          }
        }
        return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ends as false for any id this row does not declare, so the caller can tell the variable was
    // not applied.
    boolean variableSet = true;
        if (BR.station == variableId) {
            setStation((com.p97.stations.data.network.response.gasstation.Station) variable);
        }
        else if (BR.currentLocation == variableId) {
            setCurrentLocation((androidx.lifecycle.LiveData<android.location.Location>) variable);
        }
        else if (BR.authState == variableId) {
            setAuthState((androidx.lifecycle.LiveData<com.p97.common.StateData<java.lang.Boolean>>) variable);
        }
        else if (BR.showFuelPrice == variableId) {
            setShowFuelPrice((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
  }

  @Override
  public void setStation(@Nullable com.p97.stations.data.network.response.gasstation.Station Station) {
    this.mStation = Station;
    synchronized(this) {
        // The field is stored before the bit is set, so a rebind that follows requestRebind reads
        // the new station.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.station);
    super.requestRebind();
  }
  @Override
  public void setCurrentLocation(@Nullable androidx.lifecycle.LiveData<android.location.Location> CurrentLocation) {
    // Registers the holder in observable slot 0 so its later value changes reach onFieldChange.
    updateLiveDataRegistration(0, CurrentLocation);
    this.mCurrentLocation = CurrentLocation;
    synchronized(this) {
            mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.currentLocation);
    super.requestRebind();
  }
  @Override
  public void setAuthState(@Nullable androidx.lifecycle.LiveData<com.p97.common.StateData<java.lang.Boolean>> AuthState) {
    this.mAuthState = AuthState;
  }
  @Override
  public void setShowFuelPrice(@Nullable java.lang.Boolean ShowFuelPrice) {
    this.mShowFuelPrice = ShowFuelPrice;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.showFuelPrice);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the location holder and slot 1 the auth holder; any other slot reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeCurrentLocation((androidx.lifecycle.LiveData<android.location.Location>) object, fieldId);
        case 1 :
            return onChangeAuthState((androidx.lifecycle.LiveData<com.p97.common.StateData<java.lang.Boolean>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCurrentLocation(androidx.lifecycle.LiveData<android.location.Location> CurrentLocation, int fieldId) {
    // Only a whole-value change (BR._all, the id LiveData observers report) marks the location
    // bit; returning true tells the base class a rebind is needed.
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
    }
    return false;
  }
  private boolean onChangeAuthState(androidx.lifecycle.LiveData<com.p97.common.StateData<java.lang.Boolean>> AuthState, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Bits are copied and cleared inside the lock, so a setter that runs during this pass sets
    // fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    MobilePaymentStatus stationGetMobilePaymentStatus = null;
    LiveData<Location> currentLocation = mCurrentLocation;
    Station stationValue = mStation;
    String stationStoreName = null;
    Boolean showFuelPrice = mShowFuelPrice;
    Location currentLocationValue = null;
    Address stationGetAddress = null;
    boolean showFuelPriceBoolean = false;

    // Mask 0x15 covers station, location or full refresh. Example: a location-only change (0x1)
    // enters here but skips the inner 0x14 block, so name, payment status and address stay null
    // and only the distance adapter below runs.
    if ((dirtyFlags & 0x15L) != 0) {

            if ((dirtyFlags & 0x14L) != 0) {

                    if (stationValue != null) {
                        // read station.getStoreName()
                        stationStoreName = stationValue.getStoreName();
                        // read station.getMobilePaymentStatus()
                        stationGetMobilePaymentStatus = stationValue.getMobilePaymentStatus();
                        // read station.getAddress()
                        stationGetAddress = stationValue.getAddress();
                    }
            }


            if (currentLocation != null) {
                // read currentLocation.getValue()
                currentLocationValue = currentLocation.getValue();
            }
    }

    // Mask 0x1c covers station, price flag or full refresh; safeUnbox turns a null flag into
    // false, which leaves stationPrice null.
    if ((dirtyFlags & 0x1cL) != 0) {

            // read safeUnbox(showFuelPrice)
            showFuelPriceBoolean = ViewDataBinding.safeUnbox(showFuelPrice);
        if ((dirtyFlags & 0x1cL) != 0) {
            if (showFuelPriceBoolean) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
    }

    // the price is bound only while showFuelPrice is true
    Station stationPrice = ((dirtyFlags & 0x1cL) != 0) && showFuelPriceBoolean ? stationValue : null;

    // Station-derived views update only for 0x14, so a price-flag-only change (0x8) leaves logo,
    // payment views, address and title untouched.
    if ((dirtyFlags & 0x14L) != 0) {
        StationBindingAdapters.brandImage(this.iVLogo, stationValue);
        StationBindingAdapters.mobilePaymentStatus(this.mobilePayIv, stationGetMobilePaymentStatus);
        StationBindingAdapters.mobilePaymentStatus(this.textviewMobilePay, stationGetMobilePaymentStatus);
        StationBindingAdapters.addressFullHome(this.textviewStoreaddress, stationGetAddress);
        TextViewBindingAdapter.setText(this.textviewStoretitle, stationStoreName);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        StationBindingAdapters.storePrice(this.textviewStoreprice, stationPrice);
    }
    if ((dirtyFlags & 0x15L) != 0) {
        // Uses mStation directly rather than the values read in the 0x14 block, so the distance
        // stays correct on a location-only pass; the location may be null before the holder has a
        // value.
        StationBindingAdapters.setStationDistance(this.tvDistance, stationValue, currentLocationValue);
    }
  }
}
