/*
 * Serializable body pairing a pending shopper id, keyed pending_shopper_id, with a string code.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShopperSignupVerifyCodeRequestBody(

    @SerialName("pending_shopper_id")
    val pendingShopperId: Int,

    val code: String,
)
