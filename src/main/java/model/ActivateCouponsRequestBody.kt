/*
 * Serializable body pairing one cart id with a list of coupon ids, under the keys cart_id and
 * coupon_ids.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ActivateCouponsRequestBody (
    @SerialName( "cart_id")
    val cartId: Int,

    @SerialName( "coupon_ids")
    val couponIds: List<String>
)
