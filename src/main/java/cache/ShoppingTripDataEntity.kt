/*
 * Holds the cached state of one shopping trip: its cartId, the cart and an optional confetti,
 * token and shopper. The nested Adapter's three ColumnAdapters each turn one of those objects into
 * a String column and back.
 */
package cache

import com.squareup.sqldelight.ColumnAdapter
import model.SkipCart
import model.SkipConfetti
import model.StartCartShopperSkip

data class ShoppingTripDataEntity(
    val cartId: Int,
    val cart: SkipCart,
    val confetti: SkipConfetti?,
    val token: String?,
    val shopper: StartCartShopperSkip?
) {
    /**
     * Stores the cart, the confetti and the trip's shopper as one String column each.
     */
    class Adapter(
        val cartAdapter: ColumnAdapter<SkipCart, String>,
        val confettiAdapter: ColumnAdapter<SkipConfetti, String>,
        val shopperAdapter: ColumnAdapter<StartCartShopperSkip, String>
    )

    /**
     * The nullable fields print as null when absent.
     */
    override fun toString(): String = """
        |ShoppingTripDataEntity [
        |  cartId: $cartId
        |  cart: $cart
        |  confetti: $confetti
        |  token: $token
        |  shopper: $shopper
        |]
        """.trimMargin()
}
