/*
 * Holds a latitude and longitude pair as one serializable value.
 */
package com.evvalor.skipshopper.SkipSDK.location

import kotlinx.serialization.Serializable

@Serializable
data class LatLngSkip( val latitude: Double, val longitude: Double)
