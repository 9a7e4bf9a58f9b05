package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Readies a cart for checkout with a verified credit card.
 */
@Serializable
data class ShopperCCReadyRequestBody(
    @SerialName("cart_id")
    val cartId: Int,
    @SerialName("needs_assistance")
    val needsAssistance: Boolean,
    @SerialName("payment_method_id")
    val paymentMethodId: Int?
)
