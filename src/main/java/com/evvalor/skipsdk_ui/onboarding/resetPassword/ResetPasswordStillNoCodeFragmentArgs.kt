/*
 * Converts the single resetting argument of the still-no-code screen to and from a Bundle, reading
 * true when the key is absent, so a screen opened without it keeps the reset title.
 */
package com.evvalor.skipsdk_ui.onboarding.resetPassword

import android.os.Bundle
import androidx.navigation.NavArgs

data class ResetPasswordStillNoCodeFragmentArgs(
    val resetting: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("resetting", this.resetting)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResetPasswordStillNoCodeFragmentArgs {
            // Sets the class loader used when the bundle is unparcelled.
            bundle.setClassLoader(ResetPasswordStillNoCodeFragmentArgs::class.java.classLoader)
            val __resetting : Boolean
            if (bundle.containsKey("resetting")) {
                __resetting = bundle.getBoolean("resetting")
            } else {
                __resetting = true
            }
            return ResetPasswordStillNoCodeFragmentArgs(__resetting)
        }
    }
}
