/*
 * Keeps three LiveData values current from the system LocationManager: the latest location,
 * whether the GPS or network provider is on, and the permission state. startLocationUpdates sets a
 * flag and registers the listener with every enabled provider, as long as a location permission is
 * held. A GRANTED passed later to updatePermissionStatus registers it at that point, and
 * stopLocationUpdates clears the flag and unregisters it. All values are posted, so observers get
 * them on the main thread a little later.
 */
package com.p97.location.data

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.location.PermissionStatus

/**
 * [LocationRepository] over the system LocationManager: updates come from the enabled providers
 * while [startLocationUpdates] is in force and the permission is granted.
 */
internal class LocationRepositoryImpl(
    private val context: Context,
    private val isDebug: Boolean
) : LocationRepository {

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private val location = MutableLiveData<Location>()
    private val gpsStatus = MutableLiveData(currentGpsStatus())
    /**
     * Starts as GRANTED or DENIED only; RATIONALE and BLOCKED arrive through
     * updatePermissionStatus.
     */
    private val permissionStatus = MutableLiveData(if (hasPermission()) PermissionStatus.GRANTED else PermissionStatus.DENIED)

    private var updating = false

    /**
     * One listener serves every provider, so a single removeUpdates stops them all. When a
     * provider is switched on or off, only gpsStatus is refreshed.
     */
    private val listener = object : LocationListener {
        override fun onLocationChanged(newLocation: Location) {
            if (isDebug) Log.d(TAG, "location: ${newLocation.latitude}, ${newLocation.longitude}")
            location.postValue(newLocation)
        }

        override fun onProviderEnabled(provider: String) = refreshGpsStatus()

        override fun onProviderDisabled(provider: String) = refreshGpsStatus()
    }

    override fun getLocation(): LiveData<Location> = location

    override fun getGpsStatus(): LiveData<GPSStatus> = gpsStatus

    override fun getPermissionStatus(): LiveData<PermissionStatus> = permissionStatus

    override fun updatePermissionStatus(status: PermissionStatus) {
        permissionStatus.postValue(status)
        // Registers updates only while they are wanted; a grant that comes before
        // startLocationUpdates just records the status.
        if (status == PermissionStatus.GRANTED && updating) requestUpdates()
    }

    override fun startLocationUpdates() {
        updating = true
        refreshGpsStatus()
        requestUpdates()
    }

    /**
     * Clearing the flag first keeps a later permission grant from restarting updates.
     */
    override fun stopLocationUpdates() {
        updating = false
        locationManager.removeUpdates(listener)
    }

    @SuppressLint("MissingPermission")
    private fun requestUpdates() {
        if (!hasPermission()) return
        locationManager.removeUpdates(listener)
        for (provider in PROVIDERS.filter { locationManager.isProviderEnabled(it) }) {
            locationManager.getLastKnownLocation(provider)?.let { last ->
                if (location.value == null) location.postValue(last)
            }
            locationManager.requestLocationUpdates(provider, MIN_TIME_MS, MIN_DISTANCE_M, listener, Looper.getMainLooper())
        }
    }

    private fun refreshGpsStatus() {
        gpsStatus.postValue(currentGpsStatus())
    }

    /**
     * ENABLED when either the GPS or the network provider is on; DISABLED only when both are off.
     */
    private fun currentGpsStatus() =
        if (PROVIDERS.any { locationManager.isProviderEnabled(it) }) GPSStatus.ENABLED else GPSStatus.DISABLED

    /**
     * Either fine or coarse location permission is enough.
     */
    private fun hasPermission() =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    companion object {
        private const val TAG = "LocationRepository"
        private const val MIN_TIME_MS = 10_000L
        private const val MIN_DISTANCE_M = 20f
        private val PROVIDERS = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
    }
}
