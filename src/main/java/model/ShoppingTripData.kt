package model

import com.evvalor.skipshopper.SkipSDK.helpers.AndroidParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A started shopping trip: its cart, the confetti shown when it is checked out, the shopper the
 * trip was started for and, for anonymous carts, the token that authorises the trip's calls.
 */
@Parcelize
@Serializable
data class ShoppingTripData(
    val cart: SkipCart,
    val confetti: SkipConfetti? = null,
    val shopper: StartCartShopperSkip? = null,
    val token: String? = null
) : AndroidParcel
