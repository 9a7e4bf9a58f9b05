/*
 * Converts the single required SkipStore argument of the scan-and-go alert between a navigation
 * Bundle and a typed object. toBundle and fromBundle use the same key, "store". Each picks
 * Parcelable or Serializable storage by checking at runtime which interface SkipStore implements.
 * If SkipStore implements neither, each throws UnsupportedOperationException.
 */
package com.evvalor.skipsdk_ui.sdk

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

import model.SkipStore

data class ScanAndGoNotAvailableAlertArgs(
    val store: SkipStore
) : NavArgs {
    /**
     * The cast cannot be proven at compile time, so the warning is suppressed. The
     * isAssignableFrom check before each cast is what keeps the cast from failing.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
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
        fun fromBundle(bundle: Bundle): ScanAndGoNotAvailableAlertArgs {
            // Setting this class loader lets a parceled SkipStore be unmarshalled from the bundle.
            bundle.classLoader = ScanAndGoNotAvailableAlertArgs::class.java.classLoader
            val __store : SkipStore?
            if (bundle.containsKey("store")) {
                if (Parcelable::class.java.isAssignableFrom(SkipStore::class.java) ||
                        Serializable::class.java.isAssignableFrom(SkipStore::class.java)) {
                    __store = bundle.get("store") as SkipStore?
                    if (__store == null) {
                        throw IllegalArgumentException("Argument \"store\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(SkipStore::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"store\" is missing and does not have an android:defaultValue")
            }
            return ScanAndGoNotAvailableAlertArgs(__store)
        }
    }
}
