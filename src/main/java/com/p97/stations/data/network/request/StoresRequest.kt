/*
 * POST body mirroring the GET store-search query parameters, plus optional services filters.
 */
package com.p97.stations.data.network.request

data class StoresRequest(
    val latitude: Double,
    val longitude: Double,
    val radiusMiles: Double,
    val fuelBrands: Array<String>?,
    val limit: Int,
    val services: Array<String>? = null
)
