/*
 * Serializable wrapper holding the skip_balance value as a string, not a number.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShopperSkipBalance(
    @SerialName("skip_balance")
    val skipBalance: String,
)
