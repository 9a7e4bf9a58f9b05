/*
 * Converts the order status sheet's arguments to and from a Bundle. toBundle stores the cart as a
 * Parcelable or, failing that, as a Serializable, choosing by SkipCart's class at run time, and
 * fromBundle repeats that check before reading the cart back. A missing or null cart makes
 * fromBundle throw IllegalArgumentException, while the two flags fall back to their defaults.
 */
package com.evvalor.skipsdk_ui.orderAhead.orderPlaced

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import model.SkipCart

/**
 * Navigation arguments for the order status sheet: the cart is required; shouldExit defaults to
 * true and launchedFromActiveOrdersScreen to false, as the navigation graphs declare them.
 */
data class OrderAheadOrderPlacedStatusBottomSheetArgs(
    val cart: SkipCart,
    val shouldExit: Boolean = true,
    val launchedFromActiveOrdersScreen: Boolean = false
) : NavArgs {
    /**
     * The casts below are reached only after isAssignableFrom has confirmed that SkipCart
     * implements the target interface.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried first, so a cart implementing both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SkipCart::class.java)) {
            result.putParcelable("cart", this.cart as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SkipCart::class.java)) {
            result.putSerializable("cart", this.cart as Serializable)
        } else {
            throw UnsupportedOperationException(SkipCart::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("shouldExit", this.shouldExit)
        result.putBoolean("launchedFromActiveOrdersScreen", this.launchedFromActiveOrdersScreen)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderAheadOrderPlacedStatusBottomSheetArgs {
            // Gives the bundle this module's class loader so the stored cart can be unparcelled
            // into SkipCart.
            bundle.classLoader = OrderAheadOrderPlacedStatusBottomSheetArgs::class.java.classLoader
            val __cart : SkipCart?
            if (bundle.containsKey("cart")) {
                if (Parcelable::class.java.isAssignableFrom(SkipCart::class.java) ||
                        Serializable::class.java.isAssignableFrom(SkipCart::class.java)) {
                    // Either storage form is read back by the same untyped get, then cast to
                    // SkipCart.
                    __cart = bundle.get("cart") as SkipCart?
                } else {
                    throw UnsupportedOperationException(SkipCart::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__cart == null) {
                    throw IllegalArgumentException("Argument \"cart\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cart\" is missing and does not have an android:defaultValue")
            }
            // Example: a bundle holding only a cart yields the arguments (cart, true, false).
            val __shouldExit : Boolean = if (bundle.containsKey("shouldExit")) {
                bundle.getBoolean("shouldExit")
            } else {
                true
            }
            val __launchedFromActiveOrdersScreen : Boolean = if (bundle.containsKey("launchedFromActiveOrdersScreen")) {
                bundle.getBoolean("launchedFromActiveOrdersScreen")
            } else {
                false
            }
            return OrderAheadOrderPlacedStatusBottomSheetArgs(__cart, __shouldExit, __launchedFromActiveOrdersScreen)
        }
    }
}
