package com.p97.stations.data.network.response

import com.p97.stations.data.network.response.gasstation.Station

/**
 * The stores found around the requested point; data is null when the back end sends none.
 */
data class StationsResponse(
    val data: List<Station>? = null
)
