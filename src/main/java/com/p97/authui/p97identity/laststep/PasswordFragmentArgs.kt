package com.p97.authui.p97identity.laststep

import android.os.Bundle
import androidx.navigation.NavArgs
import com.p97.auth.p97identity.data.network.requestresponse.SessionStep
import com.p97.authui.p97identity.requireSessionStep

/** The password step (set, reset or login password) that the screen answers. */
data class PasswordFragmentArgs(val sessionStep: SessionStep) : NavArgs {
    /**
     * The step is read from the bundle through requireSessionStep; these arguments never hold a
     * null step.
     */
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = PasswordFragmentArgs(bundle.requireSessionStep())
    }
}
