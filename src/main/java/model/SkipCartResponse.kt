/*
 * Wraps a single required cart; decoding fails if the cart key is missing.
 */
package model

import kotlinx.serialization.Serializable

@Serializable
data class SkipCartResponse(
    val cart: SkipCart,
)
