package com.p97.transactions.data.response

import com.squareup.moshi.JsonClass

/**
 * The trailer of a load on a receipt; [TrailerJsonAdapter] reads it (both fields may be absent).
 */
@JsonClass(generateAdapter = true)
data class Trailer(
    val name: String? = null,
    val trailerNumber: String? = null,
)
