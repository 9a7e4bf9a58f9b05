/*
 * Wraps the parking sheet's single required cart argument and converts it to and from a Bundle
 * under the key "cart". toBundle chooses Parcelable or Serializable storage by checking SkipCart's
 * class at runtime. fromBundle reads the same key back and throws if the key is absent, the value
 * is null, or SkipCart implements neither interface. The key string must match in both methods.
 */
package com.evvalor.skipsdk_ui.orderAhead.orderPlaced

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import model.SkipCart

data class ParkingDetailBottomSheetArgs(
    val cart: SkipCart
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable.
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
        fun fromBundle(bundle: Bundle): com.evvalor.skipsdk_ui.orderAhead.orderPlaced.ParkingDetailBottomSheetArgs {
            // Setting this class loader lets the bundle rebuild the SkipCart value it holds.
            bundle.classLoader = com.evvalor.skipsdk_ui.orderAhead.orderPlaced.ParkingDetailBottomSheetArgs::class.java.classLoader
            val __cart : SkipCart?
            if (bundle.containsKey("cart")) {
                if (Parcelable::class.java.isAssignableFrom(SkipCart::class.java) ||
                        Serializable::class.java.isAssignableFrom(SkipCart::class.java)) {
                    __cart = bundle.get("cart") as SkipCart?
                } else {
                    throw UnsupportedOperationException(SkipCart::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // An explicitly stored null and a missing key both end in
                // IllegalArgumentException, each with its own message.
                if (__cart == null) {
                    throw IllegalArgumentException("Argument \"cart\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cart\" is missing and does not have an android:defaultValue")
            }
            return com.evvalor.skipsdk_ui.orderAhead.orderPlaced.ParkingDetailBottomSheetArgs(__cart)
        }
    }
}
