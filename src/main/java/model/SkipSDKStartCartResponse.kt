package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The cart_id key maps to cartID; confetti falls back to getDefaultConfetti() when absent.
 */
@Serializable
internal class SkipSDKStartCartResponse(
    var token: String,
    @SerialName("cart_id")
    var cartID: Int,
    var confetti: SkipConfetti = getDefaultConfetti(),
)
