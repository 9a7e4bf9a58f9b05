package com.p97.stations.data.network.response.gasstation

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The store in the Scan & Go partner's system: its id there and whether Scan & Go is on.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Skip(
    val partnerStoreId: Int = 0,
    val isEnabled: Boolean = false
) : Parcelable
