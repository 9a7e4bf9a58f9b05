package com.p97.authui.mapco.smsverification

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * What the SMS code screen verifies: the account, the phone number the code went to, and which
 * flow (registration, MFA sign-in or phone change) it belongs to. Every action that opens the
 * screen puts these keys.
 */
data class MapcoSMSVerificationFragmentArgs(
    val email: String,
    val isMfaFlow: Boolean,
    val isRegistrationFlow: Boolean,
    val isChangePhoneFlow: Boolean,
    val password: String,
    val phoneNumber: String = "\"\"",
) : NavArgs {
    /**
     * These keys must match the ones read in fromBundle.
     */
    fun toBundle(): Bundle = Bundle().also {
        it.putString("email", email)
        it.putBoolean("isMfaFlow", isMfaFlow)
        it.putBoolean("isRegistrationFlow", isRegistrationFlow)
        it.putBoolean("isChangePhoneFlow", isChangePhoneFlow)
        it.putString("password", password)
        it.putString("phoneNumber", phoneNumber)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MapcoSMSVerificationFragmentArgs {
            bundle.classLoader = MapcoSMSVerificationFragmentArgs::class.java.classLoader
            // email and password are required strings. A missing one throws
            // IllegalArgumentException naming its key.
            fun required(key: String): String = bundle.getString(key)
                ?: throw IllegalArgumentException("Required argument \"$key\" is missing and does not have an android:defaultValue")
            // A flag that is absent from the bundle reads as false, so a missing flag means "not
            // this flow".
            return MapcoSMSVerificationFragmentArgs(
                email = required("email"),
                isMfaFlow = bundle.getBoolean("isMfaFlow"),
                isRegistrationFlow = bundle.getBoolean("isRegistrationFlow"),
                isChangePhoneFlow = bundle.getBoolean("isChangePhoneFlow"),
                password = required("password"),
                phoneNumber = bundle.getString("phoneNumber") ?: "\"\"",
            )
        }
    }
}
