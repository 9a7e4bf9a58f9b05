package model

import kotlinx.serialization.json.JsonObject

/**
 * One message of the shopper socket (a Phoenix channels message) with its payload as JSON.
 */
data class SocketMessage(
    val ref: String?,
    val topic: String,
    val event: String,
    val payload: JsonObject,
    val joinRef: String?
)
