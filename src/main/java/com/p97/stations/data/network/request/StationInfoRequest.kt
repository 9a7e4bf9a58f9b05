/*
 * Coordinates, plus an optional store id that defaults to null, posted to both home-info
 * endpoints.
 */
package com.p97.stations.data.network.request

data class StationInfoRequest(
    val latitude: Double,
    val longitude: Double,
    val storeId: String? = null
)
