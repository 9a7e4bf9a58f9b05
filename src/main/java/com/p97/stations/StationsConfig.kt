package com.p97.stations

/**
 * Settings of the stations part: the Places key for the search, the fuel brands the filter
 * screen offers (all selected at first), the service filters offered when the back end's list is
 * not used (defaultServiceFilters), whether the back end's list is used, whether hydrogen grades
 * are offered, and whether the search prefers places near the user.
 */
data class StationsConfig(
    val googleMapApiKey: String,
    val filtersFuelBrands: Array<String> = arrayOf(),
    val defaultServiceFilters: Array<String>? = null,
    val isFiltersLoadingFromServerSupported: Boolean = false,
    val isFuelGradesEnabled: Boolean = false,
    val nearestLocationBias: Boolean? = null
)
