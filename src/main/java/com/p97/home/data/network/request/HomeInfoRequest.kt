package com.p97.home.data.network.request

/** The point the dashboard is asked for; [storeId] names a station the user chose, else null. */
data class HomeInfoRequest(
    val latitude: Double,
    val longitude: Double,
    val storeId: String?,
)
