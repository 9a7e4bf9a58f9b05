/*
 * Finishes a pending shopper's sign-up with a token; the inherited id and method serialise as
 * pending_shopper_id and signup_type.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShopperFinishSignupFacebookRequestBody(
    val token: String,
    @SerialName("pending_shopper_id")
    override val pendingShopperId: Int,
    @SerialName("signup_type")
    override val method: SkipSignInMethod
) : ShopperFinishSignupRequestBody()
