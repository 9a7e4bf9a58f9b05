package com.p97.transactions.data.response

import com.squareup.moshi.JsonClass

/**
 * The door of a site visit on a receipt; [DoorJsonAdapter] reads it (both fields may be absent).
 */
@JsonClass(generateAdapter = true)
data class Door(
    val partnerDoorId: String? = null,
    val name: String? = null,
)
