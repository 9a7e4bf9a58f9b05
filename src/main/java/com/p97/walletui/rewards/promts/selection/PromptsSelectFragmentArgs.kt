/*
 * Holds the required isOutside flag for the prompt selection screen and moves it to and from a
 * Bundle or SavedStateHandle under the key "isOutside". Both factories throw
 * IllegalArgumentException when the key is absent.
 */
package com.p97.walletui.rewards.promts.selection

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PromptsSelectFragmentArgs(
    val isOutside: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isOutside", this.isOutside)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isOutside", this.isOutside)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): PromptsSelectFragmentArgs {
            bundle.setClassLoader(PromptsSelectFragmentArgs::class.java.classLoader)
            val __isOutside : Boolean
            if (bundle.containsKey("isOutside")) {
                // getBoolean returns a primitive, so a present key cannot yield null here, unlike
                // the SavedStateHandle path.
                __isOutside = bundle.getBoolean("isOutside")
            } else {
                throw IllegalArgumentException("Required argument \"isOutside\" is missing and does not have an android:defaultValue")
            }
            return PromptsSelectFragmentArgs(__isOutside)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PromptsSelectFragmentArgs
                {
            val __isOutside : Boolean?
            if (savedStateHandle.contains("isOutside")) {
                __isOutside = savedStateHandle["isOutside"]
                if (__isOutside == null) {
                    throw IllegalArgumentException("Argument \"isOutside\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isOutside\" is missing and does not have an android:defaultValue")
            }
            return PromptsSelectFragmentArgs(__isOutside)
        }
    }
}
