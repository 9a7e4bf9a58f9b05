/*
 * Carries the result screen's single required transactionId and converts it to and from a Bundle
 * or a SavedStateHandle under the same key, so the output of toBundle round-trips through
 * fromBundle.
 */
package com.p97.ui.payinside.result

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/** The arguments of [PayInsideResultFragment]: the paid transaction. */
data class PayInsideResultFragmentArgs(
    val transactionId: String
) : NavArgs {

    fun toBundle(): Bundle {
        // Builds a fresh bundle on each call.
        val result = Bundle()
        result.putString("transactionId", this.transactionId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("transactionId", this.transactionId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PayInsideResultFragmentArgs {
            // Set before any value is read, so the bundle unparcels with this class's loader.
            bundle.classLoader = PayInsideResultFragmentArgs::class.java.classLoader
            val __transactionId: String?
            if (bundle.containsKey("transactionId")) {
                __transactionId = bundle.getString("transactionId")
                if (__transactionId == null) {
                    throw IllegalArgumentException("Argument \"transactionId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue")
            }
            return PayInsideResultFragmentArgs(__transactionId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PayInsideResultFragmentArgs {
            // Here an absent key and a null value read the same, so both throw one combined error.
            val __transactionId: String? = savedStateHandle["transactionId"]
            if (__transactionId == null) {
                throw IllegalArgumentException("Required argument \"transactionId\" is missing or null")
            }
            return PayInsideResultFragmentArgs(__transactionId)
        }
    }
}
