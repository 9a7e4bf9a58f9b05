/*
 * Decodes a JSON object whose pending_shopper field holds the shopper record.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PendingShopperResponseSkip(
    @SerialName("pending_shopper")
    val pendingShopper: PendingShopperSkip
)
