/*
 * Exposes the module-internal LocationRepositoryImpl; isDebug turns on logging of each location
 * fix.
 */
package com.p97.location

import android.content.Context
import com.p97.location.data.LocationRepository
import com.p97.location.data.LocationRepositoryImpl

fun createLocationRepository(context: Context, isDebug: Boolean): LocationRepository =
    LocationRepositoryImpl(context, isDebug)
