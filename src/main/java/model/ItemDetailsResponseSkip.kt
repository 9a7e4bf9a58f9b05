/*
 * Serializable response holding cart_items; restrictions default to null when the JSON omits that
 * key.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ItemDetailsResponseSkip(
    @SerialName("cart_items") val cartItems: List<SkipCartItem>,
    @SerialName("restrictions") val restrictions: ItemRestrictionsSkip? = null
)
