package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * How a sign-up verification code is delivered.
 */
@Serializable
enum class SignupCodeDeliveryTypeSkip {
    /**
     * Sent in lower case; the constant names never reach the wire.
     */
    @SerialName("sms") SMS,
    @SerialName("email") EMAIL
}
