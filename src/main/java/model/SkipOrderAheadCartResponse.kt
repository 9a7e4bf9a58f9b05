/*
 * Wraps one cart, decoded from JSON under the key "cart".
 */
package model

import kotlinx.serialization.Serializable

@Serializable
data class SkipOrderAheadCartResponse(
    val cart: SkipCart,
)
