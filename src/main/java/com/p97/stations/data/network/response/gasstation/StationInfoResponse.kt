package com.p97.stations.data.network.response.gasstation

/**
 * The home info for a position (and optionally a chosen store): the store to show on the home
 * screen.
 */
data class StationInfoResponse(
    val stationDetails: Station? = null
)
