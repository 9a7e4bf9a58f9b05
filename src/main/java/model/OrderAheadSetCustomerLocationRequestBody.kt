/*
 * Serializable request body that carries a cart id and a customer location status, written under
 * keys cart_id and customer_location_status.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderAheadSetCustomerLocationRequestBody (
    @SerialName("cart_id")
    var cartId: Int,
    @SerialName("customer_location_status")
    var customerLocationStatus: CustomerLocationStatusSkip
)
