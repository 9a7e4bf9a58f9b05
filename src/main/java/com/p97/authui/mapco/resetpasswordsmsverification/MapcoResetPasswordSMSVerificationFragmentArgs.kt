/*
 * Carries the email argument of the reset-code screen. toBundle writes it under the "email" key
 * and fromBundle reads it back from the same key, so the two must stay in step.
 */
package com.p97.authui.mapco.resetpasswordsmsverification

import android.os.Bundle
import androidx.navigation.NavArgs

/** The account whose password reset code the screen verifies. */
data class MapcoResetPasswordSMSVerificationFragmentArgs(val email: String) : NavArgs {
    fun toBundle(): Bundle = Bundle().also { it.putString("email", email) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MapcoResetPasswordSMSVerificationFragmentArgs {
            bundle.classLoader = MapcoResetPasswordSMSVerificationFragmentArgs::class.java.classLoader
            // A null from getString, whether the key is absent or holds null, throws
            // IllegalArgumentException, so email is never null here.
            val email = bundle.getString("email")
                ?: throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            return MapcoResetPasswordSMSVerificationFragmentArgs(email)
        }
    }
}
