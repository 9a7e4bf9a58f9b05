package com.p97.stations.data.network.response.gasstation

/**
 * A service a store may offer (car wash, truck stop, ...), as the back end lists them for the
 * filter screen; showInStationFilters says whether the filter screen offers it.
 */
data class OtherService(
    val id: String? = null,
    val name: String,
    val showInStationFilters: Boolean = false
)
