package com.p97.authui.p97identity.phone

import android.os.Bundle
import androidx.navigation.NavArgs
import com.p97.auth.p97identity.data.network.requestresponse.SessionStep

/** The phone step ([sessionStep] is null when the flow starts with the phone number). */
data class PhoneNumberFragmentArgs(val sessionStep: SessionStep?, val isForStartAuthFlow: Boolean = false) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhoneNumberFragmentArgs {
            // The bundle needs this class loader to unparcel a SessionStep.
            bundle.classLoader = SessionStep::class.java.classLoader
            return PhoneNumberFragmentArgs(
                bundle.getParcelable("sessionStep"),
                bundle.getBoolean("isForStartAuthFlow", false)
            )
        }
    }
}
