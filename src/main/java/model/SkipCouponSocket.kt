/*
 * Holds one coupon entry for kotlinx.serialization. snake_case keys map to camelCase properties,
 * nullable fields default to null when absent, and every other field must appear in the input.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SkipCouponSocket(
    val amount: Double,
    val description: String? = null,
    val id: String,
    @SerialName("image_url")
    val imageUrl: String? = null,
    @SerialName("item_code")
    val itemCode: String? = null,
    @SerialName("max_quantity")
    val maxQuantity: Double,
    val optional: Boolean,
    val quantity: Double,
    val status: SkipCouponStatus,
    val title: String
)
