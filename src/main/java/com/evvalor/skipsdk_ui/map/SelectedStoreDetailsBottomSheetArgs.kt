/*
 * Holds the single required SkipStore navigation argument and converts it to and from a Bundle
 * under the key "store". toBundle chooses putParcelable or putSerializable by checking which
 * interface SkipStore implements, and fromBundle reads it back. fromBundle throws instead of
 * returning when the key is missing, when the value is null, or when SkipStore implements neither
 * interface.
 */
package com.evvalor.skipsdk_ui.map

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import model.SkipStore

data class SelectedStoreDetailsBottomSheetArgs(
    val store: SkipStore
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is written as a
        // Parcelable.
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
        fun fromBundle(bundle: Bundle): SelectedStoreDetailsBottomSheetArgs {
            // Setting the bundle's class loader before reading lets it resolve the SkipStore class
            // when the stored value is unmarshalled.
            bundle.classLoader = SelectedStoreDetailsBottomSheetArgs::class.java.classLoader
            val __store : SkipStore?
            if (bundle.containsKey("store")) {
                if (Parcelable::class.java.isAssignableFrom(SkipStore::class.java) ||
                        Serializable::class.java.isAssignableFrom(SkipStore::class.java)) {
                    __store = bundle.get("store") as SkipStore?
                } else {
                    throw UnsupportedOperationException(SkipStore::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__store == null) {
                    throw IllegalArgumentException("Argument \"store\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"store\" is missing and does not have an android:defaultValue")
            }
            return SelectedStoreDetailsBottomSheetArgs(__store)
        }
    }
}
