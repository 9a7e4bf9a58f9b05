package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Asks a clerk to check an item's price against the shelf price the shopper saw, with an optional
 * photo (Base64).
 */
@Serializable
data class PriceChangeActionRequestBody(
    @SerialName("cart_id") val tripId: Int,
    @SerialName("action_type") override val actionType: AddActionRequestType,
    @SerialName("item_code") val itemCode: String,
    @SerialName("shelf_price") val shelfPrice: Double,
    val image: String? = null
) : AddActionRequestBody {
    /**
     * Has no backing field, so it is not serialized; tripId alone goes out as cart_id.
     */
    override val cartId: Int get() = tripId
}
