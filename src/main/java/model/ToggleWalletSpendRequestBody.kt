/*
 * Serializable request body holding a cart id and a boolean spend flag.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ToggleWalletSpendRequestBody(
    @SerialName("cart_id")
    val cartId: Int,
    val spend: Boolean,
)
