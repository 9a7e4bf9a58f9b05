/*
 * Carries one required terms-and-conditions string for navigation, writing it to a Bundle or
 * SavedStateHandle and reading it back under the key "termsAndConditions". The companion factories
 * throw IllegalArgumentException for a missing key or a null value, so every instance they build
 * holds a non-null string.
 */
package com.p97.walletui.prepaidcard.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GiftCardTermsAndConditionsFragmentArgs(
    val termsAndConditions: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Both writers use the same key that the factories read, so fromBundle(args.toBundle())
        // yields an instance equal to args.
        result.putString("termsAndConditions", this.termsAndConditions)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("termsAndConditions", this.termsAndConditions)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): GiftCardTermsAndConditionsFragmentArgs {
            bundle.setClassLoader(GiftCardTermsAndConditionsFragmentArgs::class.java.classLoader)
            val __termsAndConditions : String?
            if (bundle.containsKey("termsAndConditions")) {
                __termsAndConditions = bundle.getString("termsAndConditions")
                // A key stored with an explicit null still passes containsKey, so the value is
                // checked again and rejected with its own message.
                if (__termsAndConditions == null) {
                    throw IllegalArgumentException("Argument \"termsAndConditions\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"termsAndConditions\" is missing and does not have an android:defaultValue")
            }
            return GiftCardTermsAndConditionsFragmentArgs(__termsAndConditions)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                GiftCardTermsAndConditionsFragmentArgs {
            val __termsAndConditions : String?
            if (savedStateHandle.contains("termsAndConditions")) {
                __termsAndConditions = savedStateHandle["termsAndConditions"]
                // This repeats the two-step check in fromBundle: an absent key and a key holding
                // null each throw before the data class is built.
                if (__termsAndConditions == null) {
                    throw IllegalArgumentException("Argument \"termsAndConditions\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"termsAndConditions\" is missing and does not have an android:defaultValue")
            }
            return GiftCardTermsAndConditionsFragmentArgs(__termsAndConditions)
        }
    }
}
