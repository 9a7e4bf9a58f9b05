/*
 * Serializable body with a cart id and a needs-assistance flag, keyed cart_id and
 * needs_assistance.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShopperThirdPartyReadyRequestBody(
    @SerialName("cart_id")
    val cartId: Int,

    @SerialName("needs_assistance")
    val needsAssistance: Boolean,
)
