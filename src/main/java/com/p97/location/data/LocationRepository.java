package com.p97.location.data;

import android.location.Location;

import androidx.lifecycle.LiveData;

import com.p97.location.PermissionStatus;

/**
 * The device location for the app's screens: the current location, whether the location service
 * is on, and the state of the location permission.
 */
public interface LocationRepository {

    /**
     * Holds no value until a location is known.
     */
    LiveData<Location> getLocation();

    LiveData<GPSStatus> getGpsStatus();

    LiveData<PermissionStatus> getPermissionStatus();

    /** Called by the screens once they know the answer to the permission request. */
    void updatePermissionStatus(PermissionStatus status);

    /**
     * Stays in force until stopLocationUpdates, including across a later grant of the permission.
     */
    void startLocationUpdates();

    void stopLocationUpdates();
}
