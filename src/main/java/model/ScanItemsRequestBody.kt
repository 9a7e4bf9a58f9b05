package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Looks up items of a cart's store by their codes.
 */
@Serializable
data class ScanItemsRequestBody(
    @SerialName("cart_id")
    val cartId: Int,
    val upcs: List<String>
)
