package com.p97.transactions.data.response

import com.squareup.moshi.JsonClass

/**
 * The dock of a site visit on a receipt; [DockJsonAdapter] reads it (both fields may be absent).
 */
@JsonClass(generateAdapter = true)
data class Dock(
    val partnerDockId: String? = null,
    val name: String? = null,
)
