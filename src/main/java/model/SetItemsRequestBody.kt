package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The full item set of a cart: each item code with its quantity.
 */
@Serializable
data class SetItemsRequestBody(
    @SerialName("cart_id")
    val cartId: Int,
    val items: List<ItemCodeQuantitySkip>
)
