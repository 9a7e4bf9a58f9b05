package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Asks for a verification code for a pending shopper.
 */
@Serializable
data class ShopperSignupSendCodeRequestBody(
    @SerialName("pending_shopper_id")
    val id: Int,
    val type: SignupCodeDeliveryTypeSkip
)
