/*
 * Builds the NavDirections for the move from the skip variant of the enter-email screen to the
 * skip variant of the enter-code screen. The companion's factory wraps the three arguments in a
 * private data class, which reports the action id and packs them into a fresh Bundle under the
 * keys the enter-code arguments read.
 */
package com.evvalor.skipsdk_ui.onboarding.resetPassword

import android.os.Bundle

import androidx.navigation.NavDirections

import com.evvalor.skipsdk_ui.R

/**
 * Navigation actions leaving the enter-email screen of the password reset.
 */
class ResetPasswordEnterEmailFragmentDirections private constructor() {
    private data class ActionResetPasswordEnterEmailFragmentSkipToResetPasswordEnterCodeSkip(
        val email: String? = "null",
        val resetting: Boolean = true,
        val skipEmail: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_resetPasswordEnterEmailFragmentSkip_to_resetPasswordEnterCodeSkip

        /**
         * A getter, so each read builds a new Bundle from the current fields.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("email", this.email)
            result.putBoolean("resetting", this.resetting)
            result.putBoolean("skipEmail", this.skipEmail)
            return result
        }
    }

    companion object {
        fun actionResetPasswordEnterEmailFragmentSkipToResetPasswordEnterCodeSkip(
            email: String? = "null",
            resetting: Boolean = true,
            skipEmail: Boolean = false
        ): NavDirections = ActionResetPasswordEnterEmailFragmentSkipToResetPasswordEnterCodeSkip(email, resetting, skipEmail)
    }
}
