/*
 * Deserialized cart response where confetti defaults to null, so its key may be absent.
 */
package model

import kotlinx.serialization.Serializable

@Serializable
data class StartOrderAheadCartResponseSkip(
    val cart: SkipCart,
    val confetti: SkipConfetti? = null,
    val shopper: StartCartShopperSkip
)
