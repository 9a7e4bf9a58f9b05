/*
 * Moves the create-password screen's single resetting argument into and out of a Bundle under the
 * key "resetting". It defaults to true both in the constructor and when fromBundle finds no key.
 */
package com.evvalor.skipsdk_ui.onboarding.resetPassword

import android.os.Bundle
import androidx.navigation.NavArgs

data class ResetPasswordCreateNewPasswordFragmentArgs(
    val resetting: Boolean = true
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("resetting", this.resetting)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResetPasswordCreateNewPasswordFragmentArgs {
            bundle.setClassLoader(ResetPasswordCreateNewPasswordFragmentArgs::class.java.classLoader)
            val __resetting : Boolean
            // The key is checked first because getBoolean returns false for a missing key, which
            // would override the true default.
            if (bundle.containsKey("resetting")) {
                __resetting = bundle.getBoolean("resetting")
            } else {
                __resetting = true
            }
            return ResetPasswordCreateNewPasswordFragmentArgs(__resetting)
        }
    }
}
