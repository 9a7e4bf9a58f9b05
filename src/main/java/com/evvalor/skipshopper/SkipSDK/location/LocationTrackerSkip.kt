/*
 * Publishes the device's position as LatLngSkip values taken from the platform LocationManager.
 * bind must be called first: it captures the manager and ties updates to a lifecycle. Positions
 * then flow only while tracking is on and that lifecycle is started. Stopping the lifecycle pauses
 * updates without turning tracking off, so the next start resumes them. Each time updates start,
 * the newest last-known fix among the enabled providers is published at once, and then every
 * enabled provider reports through one shared listener.
 */
package com.evvalor.skipshopper.SkipSDK.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The device's position while tracking is on, from the platform's location providers. It follows
 * the lifecycle it is bound to: updates pause while it is stopped. Without a location permission
 * nothing is tracked.
 */
class LocationTrackerSkip(
    private val minTimeMs: Long = 1000,
    private val minDistanceMeters: Float = 0f
) {
    /**
     * Holds the application context when there is one. It is cleared on destroy, after which
     * hasPermission returns false and no updates are requested.
     */
    private var context: Context? = null
    private var locationManager: LocationManager? = null
    /**
     * tracking records what startTracking and stopTracking asked for, while started follows the
     * lifecycle; updates are requested only when both are true.
     */
    private var tracking = false
    private var started = false

    /**
     * Replay 1 hands each new collector the latest position. The extra slot with DROP_OLDEST lets
     * tryEmit from the listener always succeed, so a slow collector misses older fixes instead of
     * blocking the main looper.
     */
    private val _locations = MutableSharedFlow<LatLngSkip>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val locationsFlow: Flow<LatLngSkip> get() = _locations

    private val listener = LocationListener { location -> publish(location) }

    fun bind(lifecycle: Lifecycle, context: Context, fragmentManager: FragmentManager) {
        this.context = context.applicationContext ?: context
        locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                started = true
                if (tracking) requestUpdates()
            }

            // Only the lifecycle flag is cleared here; tracking stays set, so onStart registers
            // the listener again.
            override fun onStop(owner: LifecycleOwner) {
                started = false
                locationManager?.removeUpdates(listener)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                locationManager?.removeUpdates(listener)
                locationManager = null
                this@LocationTrackerSkip.context = null
            }
        })
    }

    /**
     * Before the lifecycle has started, only the flag is set and onStart requests the updates
     * later.
     */
    suspend fun startTracking() {
        tracking = true
        if (started) requestUpdates()
    }

    fun stopTracking() {
        tracking = false
        locationManager?.removeUpdates(listener)
    }

    private fun hasPermission(): Boolean {
        val context = context ?: return false
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    @SuppressLint("MissingPermission")
    private fun requestUpdates() {
        val manager = locationManager ?: return
        if (!hasPermission()) return
        // getProviders(true) lists only the enabled providers; with none enabled, nothing is
        // published or registered.
        val providers = manager.getProviders(true)
        // Picks the fix with the largest time, e.g. fixes stamped 1000 and 2000 publish the one at
        // 2000.
        providers.mapNotNull { manager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
            ?.let { publish(it) }
        providers.forEach {
            manager.requestLocationUpdates(it, minTimeMs, minDistanceMeters, listener, Looper.getMainLooper())
        }
    }

    private fun publish(location: Location) {
        _locations.tryEmit(LatLngSkip(location.latitude, location.longitude))
    }
}
