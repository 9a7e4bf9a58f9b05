package com.p97.authui.p97identity.bio

import android.os.Bundle
import androidx.navigation.NavArgs

/** The password that is sent once the user has chosen whether to use biometrics. */
data class BiometricsFragmentArgs(val password: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = BiometricsFragmentArgs(
            bundle.getString("password") ?: throw IllegalArgumentException("Required argument \"password\" is missing")
        )
    }
}
