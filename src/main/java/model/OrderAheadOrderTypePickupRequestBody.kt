/*
 * Pickup variant of the order-type request body, carrying only the shared cart id and order type.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderAheadOrderTypePickupRequestBody(
    @SerialName("cart_id")
    override var cartId: Int,
    @SerialName("order_type")
    override val orderType: SkipOrderType
) : OrderAheadOrderTypeRequestBody
