/*
 * Carries one required SkipStore navigation argument and converts it to and from a Bundle under
 * the key "store". toBundle and fromBundle choose Parcelable or Serializable storage by checking
 * SkipStore's class at runtime, and both throw UnsupportedOperationException if SkipStore is
 * neither.
 */
package com.evvalor.skipsdk_ui.orderAhead.beginOrder

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

import model.SkipStore

data class OrderAheadBeginOrderBottomSheetArgs(
    val store: SkipStore
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a SkipStore type implementing both interfaces is stored
        // as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SkipStore::class.java)) {
            result.putParcelable("store", this.store as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SkipStore::class.java)) {
            result.putSerializable("store", this.store as Serializable)
        } else {
            throw UnsupportedOperationException(SkipStore::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderAheadBeginOrderBottomSheetArgs {
            // Sets the class loader before reading so the stored SkipStore can be unmarshalled
            // with this module's classes.
            bundle.classLoader = OrderAheadBeginOrderBottomSheetArgs::class.java.classLoader
            val __store : SkipStore?
            if (bundle.containsKey("store")) {
                if (Parcelable::class.java.isAssignableFrom(SkipStore::class.java) ||
                        Serializable::class.java.isAssignableFrom(SkipStore::class.java)) {
                    __store = bundle.get("store") as SkipStore?
                } else {
                    throw UnsupportedOperationException(SkipStore::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key that holds null is rejected like a missing key, but with a
                // different message.
                if (__store == null) {
                    throw IllegalArgumentException("Argument \"store\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"store\" is missing and does not have an android:defaultValue")
            }
            return OrderAheadBeginOrderBottomSheetArgs(__store)
        }
    }
}
