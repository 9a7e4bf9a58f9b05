/*
 * Carries the optional cardType navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "cardType". When the key is missing, both readers fall back to
 * the literal string "null", not a Kotlin null, which matches the constructor default.
 */
package com.p97.walletui.addcard

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AddCardFragmentArgs(
    val cardType: String? = "null"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("cardType", this.cardType)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("cardType", this.cardType)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddCardFragmentArgs {
            // The class loader is set before reading so that the bundle can unmarshal its contents
            // with this app's classes.
            bundle.setClassLoader(AddCardFragmentArgs::class.java.classLoader)
            val __cardType : String?
            if (bundle.containsKey("cardType")) {
                // A key that is present but holds null gives a real Kotlin null, unlike the
                // missing-key default.
                __cardType = bundle.getString("cardType")
            } else {
                __cardType = "null"
            }
            return AddCardFragmentArgs(__cardType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddCardFragmentArgs {
            val __cardType : String?
            if (savedStateHandle.contains("cardType")) {
                __cardType = savedStateHandle["cardType"]
            } else {
                __cardType = "null"
            }
            return AddCardFragmentArgs(__cardType)
        }
    }
}
