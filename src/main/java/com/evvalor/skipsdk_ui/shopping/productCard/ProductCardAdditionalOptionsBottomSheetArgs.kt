/*
 * Carries the single required navigation argument, a SkipCartItem stored under the key "product",
 * to and from a Bundle. Both directions decide at runtime whether the item travels as Parcelable
 * or Serializable, and both throw if SkipCartItem is neither. The key string must match in
 * toBundle and fromBundle.
 */
package com.evvalor.skipsdk_ui.shopping.productCard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import model.SkipCartItem

data class ProductCardAdditionalOptionsBottomSheetArgs(
    val product: SkipCartItem
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SkipCartItem::class.java)) {
            result.putParcelable("product", this.product as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SkipCartItem::class.java)) {
            result.putSerializable("product", this.product as Serializable)
        } else {
            throw UnsupportedOperationException(SkipCartItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductCardAdditionalOptionsBottomSheetArgs {
            // Setting the class loader lets a parcelled SkipCartItem be unmarshalled with this
            // module's classes.
            bundle.classLoader = ProductCardAdditionalOptionsBottomSheetArgs::class.java.classLoader
            val __product : SkipCartItem?
            if (bundle.containsKey("product")) {
                if (Parcelable::class.java.isAssignableFrom(SkipCartItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(SkipCartItem::class.java)) {
                    // The untyped get plus cast reads the value whichever way it was stored.
                    __product = bundle.get("product") as SkipCartItem?
                } else {
                    throw UnsupportedOperationException(SkipCartItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected because product is non-null.
                if (__product == null) {
                    throw IllegalArgumentException("Argument \"product\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                // The argument has no default, so a missing key fails at once instead of producing
                // an empty item.
                throw IllegalArgumentException("Required argument \"product\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return ProductCardAdditionalOptionsBottomSheetArgs(__product)
        }
    }
}
