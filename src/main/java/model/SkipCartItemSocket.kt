/*
 * Describes one cart line item for kotlinx.serialization; @SerialName maps snake_case JSON keys to
 * these properties, and price, quantity, tax and total are kept as strings.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SkipCartItemSocket(
    @SerialName("clerk_required")
    val clerkRequired: Boolean,
    val description: String,
    @SerialName("minimum_buyer_age")
    val minimumBuyerAge: Double,
    val modifier: Double,
    @SerialName("modifier_description")
    val modifierDescription: String,
    val price: String,
    var quantity: String,
    val tax: String? = null,
    val total: String,
    val type: SkipCartItemType? = null,
    val upc: String,
    val weighable: Boolean
)
