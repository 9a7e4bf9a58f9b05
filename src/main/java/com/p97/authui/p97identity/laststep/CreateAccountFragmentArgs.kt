/*
 * Wraps the set_user_input_fields step handed to the create-account screen. fromBundle reads it
 * through requireSessionStep, which throws IllegalArgumentException when the "sessionStep"
 * parcelable is absent.
 */
package com.p97.authui.p97identity.laststep

import android.os.Bundle
import androidx.navigation.NavArgs
import com.p97.auth.p97identity.data.network.requestresponse.SessionStep
import com.p97.authui.p97identity.requireSessionStep

/** The set_user_input_fields step whose fields the screen shows. */
data class CreateAccountFragmentArgs(val sessionStep: SessionStep) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = CreateAccountFragmentArgs(bundle.requireSessionStep())
    }
}
