/*
 * Carries the optional card number handed to the sign-up screen and converts it to and from a
 * Bundle or a SavedStateHandle under the key "cardNumber". Both readers require the key to be
 * present, but its value may be null: a missing key throws IllegalArgumentException, while a key
 * holding null yields null.
 */
package com.p97.authui.mapco.signup

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MapcoSignUpFragmentArgs(
    val cardNumber: String?,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().also {
        it.putString("cardNumber", cardNumber)
    }

    @Suppress("DEPRECATION")
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also {
        it["cardNumber"] = cardNumber
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MapcoSignUpFragmentArgs {
            // Reads the bundle with this class's own class loader, so values stored in it are
            // resolved against that loader.
            bundle.classLoader = MapcoSignUpFragmentArgs::class.java.classLoader
            return MapcoSignUpFragmentArgs(
                cardNumber = bundle.let {
                    if (!it.containsKey("cardNumber")) {
                        throw IllegalArgumentException("Required argument \"cardNumber\" is missing and does not have an android:defaultValue")
                    }
                    it.getString("cardNumber")
                },
            )
        }

        @JvmStatic
        @Suppress("Deprecation")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle) = MapcoSignUpFragmentArgs(
            cardNumber = savedStateHandle.let {
                if (!it.contains("cardNumber")) {
                    throw IllegalArgumentException("Required argument \"cardNumber\" is missing and does not have an android:defaultValue")
                }
                it.get<String?>("cardNumber")
            },
        )
    }
}
