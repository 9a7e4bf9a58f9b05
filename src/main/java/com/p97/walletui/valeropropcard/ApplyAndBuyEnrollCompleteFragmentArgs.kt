/*
 * Carries the single required navigation argument sessionToken and converts it to and from a
 * Bundle or SavedStateHandle under the key "sessionToken". The two companion factories reverse
 * toBundle and toSavedStateHandle, and they throw instead of producing a null token.
 */
package com.p97.walletui.valeropropcard

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ApplyAndBuyEnrollCompleteFragmentArgs(val sessionToken: String) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("sessionToken", this.sessionToken)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("sessionToken", this.sessionToken)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ApplyAndBuyEnrollCompleteFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader =
                ApplyAndBuyEnrollCompleteFragmentArgs::class.java.classLoader
            val __sessionToken: String?
            if (bundle.containsKey("sessionToken")) {
                __sessionToken = bundle.getString("sessionToken")
                if (__sessionToken == null) {
                    throw IllegalArgumentException("Argument \"sessionToken\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sessionToken\" is missing and does not have an android:defaultValue")
            }
            return ApplyAndBuyEnrollCompleteFragmentArgs(__sessionToken)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ApplyAndBuyEnrollCompleteFragmentArgs {
            // Runs the same presence and null checks as fromBundle, without setting a class
            // loader.
            val __sessionToken: String?
            if (savedStateHandle.contains("sessionToken")) {
                __sessionToken = savedStateHandle["sessionToken"]
                if (__sessionToken == null) {
                    throw IllegalArgumentException("Argument \"sessionToken\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sessionToken\" is missing and does not have an android:defaultValue")
            }
            return ApplyAndBuyEnrollCompleteFragmentArgs(__sessionToken)
        }
    }
}
