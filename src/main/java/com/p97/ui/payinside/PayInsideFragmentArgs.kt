/*
 * Carries the fragment's station id and reset flag to and from a Bundle or a SavedStateHandle,
 * with both keys always written. Reading fails without a non-null station id, and a missing flag
 * means false.
 */
package com.p97.ui.payinside

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/** The arguments of [PayInsideFragment] (deep link p97://stations/{stationId}/payinside?shouldReset=...). */
data class PayInsideFragmentArgs(
    val stationId: String,
    val shouldReset: Boolean = false
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("stationId", this.stationId)
        result.putBoolean("shouldReset", this.shouldReset)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("stationId", this.stationId)
        result.set("shouldReset", this.shouldReset)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PayInsideFragmentArgs {
            // The class loader is set before any read, so the bundle unpacks its values with this
            // module's classes.
            bundle.classLoader = PayInsideFragmentArgs::class.java.classLoader
            val __stationId: String?
            if (bundle.containsKey("stationId")) {
                __stationId = bundle.getString("stationId")
                // A present key with a null value is rejected apart from an absent key, and each
                // case has its own message.
                if (__stationId == null) {
                    throw IllegalArgumentException("Argument \"stationId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"stationId\" is missing and does not have an android:defaultValue")
            }
            // For example, a bundle with only "stationId" = "7" yields stationId "7" and
            // shouldReset false.
            val __shouldReset: Boolean = if (bundle.containsKey("shouldReset")) bundle.getBoolean("shouldReset") else false
            return PayInsideFragmentArgs(__stationId, __shouldReset)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PayInsideFragmentArgs {
            val __stationId: String? = savedStateHandle["stationId"]
            // Here a missing key and a null value share one check and one message.
            if (__stationId == null) {
                throw IllegalArgumentException("Required argument \"stationId\" is missing or null")
            }
            // A missing flag comes back as null and falls back to false.
            val __shouldReset: Boolean = savedStateHandle.get<Boolean>("shouldReset") ?: false
            return PayInsideFragmentArgs(__stationId, __shouldReset)
        }
    }
}
