/*
 * Completes a pending sign-up with a token string, sending the overridden id and method under
 * pending_shopper_id and signup_type.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShopperFinishSignupGoogleRequestBody(
    val token: String,
    @SerialName("pending_shopper_id")
    override val pendingShopperId: Int,
    @SerialName("signup_type")
    override val method: SkipSignInMethod
) : ShopperFinishSignupRequestBody()
