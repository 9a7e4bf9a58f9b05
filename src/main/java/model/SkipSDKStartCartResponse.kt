package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The token key maps to shopperJWT and cart_id to cartID; confetti falls back to
 * getDefaultConfetti() when absent.
 */
@Serializable
class SkipSDKStartCartResponse(
    @SerialName("token")
    var shopperJWT: String,
    @SerialName("cart_id")
    var cartID: Int,
    var confetti: SkipConfetti = getDefaultConfetti(),
)
