/*
 * Carries the receipt-details screen's single required argument, a SkipCart, between a navigation
 * Bundle and a typed object. toBundle stores the cart under the key "cart" with putParcelable or
 * putSerializable, depending on which interface SkipCart implements. fromBundle reads the same key
 * back and fails on a missing or null value. Both methods must use the same key for a value to
 * survive the round trip.
 */
package com.evvalor.skipsdk_ui.menu.receipts

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import model.SkipCart

data class ReceiptDetailsFragmentArgs(
    val cart: SkipCart
) : NavArgs {
        fun toBundle(): Bundle {
            val result = Bundle()
            // The test is on the class, not the instance, so the branch is fixed for SkipCart;
            // Parcelable is tested first, so a type implementing both is stored as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(SkipCart::class.java)) {
                result.putParcelable("cart", this.cart as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SkipCart::class.java)) {
                result.putSerializable("cart", this.cart as Serializable)
            } else {
                throw UnsupportedOperationException(SkipCart::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        companion object {
            @JvmStatic
            fun fromBundle(bundle: Bundle): ReceiptDetailsFragmentArgs {
                // This lets the Bundle find SkipCart's classes when it unpacks the stored value.
                bundle.classLoader = ReceiptDetailsFragmentArgs::class.java.classLoader
                val __cart : SkipCart?
                if (bundle.containsKey("cart")) {
                    if (Parcelable::class.java.isAssignableFrom(SkipCart::class.java) ||
                            Serializable::class.java.isAssignableFrom(SkipCart::class.java)) {
                        // The cast to SkipCart? lets a stored null through to the explicit check
                        // below, which then throws.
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
                return ReceiptDetailsFragmentArgs(__cart)
            }
        }
}
