package com.p97.common

import android.content.Context
import android.location.Location

/**
 * The device's last known location, as the system location providers report it; null while
 * location permission is missing or no provider has a fix.
 */
class LocationManager(private val context: Context) {

    val location: Location?
        get() {
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as? android.location.LocationManager
                ?: return null
            return try {
                // Only enabled providers count; the newest fix among them wins, and none gives
                // null.
                manager.getProviders(true)
                    .mapNotNull { manager.getLastKnownLocation(it) }
                    .maxByOrNull { it.time }
            } catch (e: SecurityException) {
                // Thrown when location permission is not granted.
                null
            }
        }
}
