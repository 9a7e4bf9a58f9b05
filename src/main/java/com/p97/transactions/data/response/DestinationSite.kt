package com.p97.transactions.data.response

import com.squareup.moshi.JsonClass

/**
 * A site of a load on a receipt; [DestinationSiteJsonAdapter] reads it (every field may be absent).
 */
@JsonClass(generateAdapter = true)
data class DestinationSite(
    val siteId: String? = null,
    val partnerSiteId: String? = null,
    val name: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val address: String? = null,
)
