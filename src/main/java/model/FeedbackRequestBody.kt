/*
 * Serializable payload with a cart's rating and comment plus client details; only cartId is
 * renamed, to cart_id.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FeedbackRequestBody(

    @SerialName(value = "cart_id") val cartId: Int,
    val comment: String,
    val device: String? = null,
    val os: String,
    val rating: Int,
    val version: String? = null

)
