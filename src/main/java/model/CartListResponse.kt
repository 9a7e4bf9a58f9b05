/*
 * Holds the list of carts decoded from a serialized payload.
 */
package model

import kotlinx.serialization.Serializable

/**
 * Decoding fails when the carts key is missing, since it has no default.
 */
@Serializable
data class CartListResponse(
    val carts: List<SkipCart>
)
