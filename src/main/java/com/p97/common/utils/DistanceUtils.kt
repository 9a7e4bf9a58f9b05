package com.p97.common.utils

import java.util.Locale

object DistanceUtils {
    /**
     * Locale.US keeps the dot; e.g. 2000 m is 1.24 mi, shown "1.2 mi".
     */
    private const val METERS_IN_MILE = 1609.344

    /** A distance in meters as miles with one decimal, e.g. "1.2 mi". */
    fun formatDecimalDistanceInMiles(meters: Double): String =
        String.format(Locale.US, "%.1f mi", meters / METERS_IN_MILE)

    fun formatDecimalDistanceInMiles(meters: Float): String = formatDecimalDistanceInMiles(meters.toDouble())
}
