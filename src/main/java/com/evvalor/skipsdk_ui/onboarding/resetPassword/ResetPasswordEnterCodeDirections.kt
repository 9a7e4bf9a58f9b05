/*
 * Builds the navigation actions that leave the code-entry step. Each companion factory wraps its
 * flag in a private data class implementing NavDirections, whose actionId picks the destination
 * and whose arguments Bundle carries a single "resetting" Boolean that defaults to true. With the
 * private constructor and private classes, callers can only get these directions through the two
 * companion functions.
 */
package com.evvalor.skipsdk_ui.onboarding.resetPassword

import android.os.Bundle

import androidx.navigation.NavDirections

import com.evvalor.skipsdk_ui.R

class ResetPasswordEnterCodeDirections private constructor() {

        private data class ShowResetPasswordStillNoCodeScreen(val resetting: Boolean = true) : NavDirections {
            override val actionId: Int = R.id.showResetPasswordStillNoCodeScreen

            /**
             * Each read builds a fresh Bundle, so a caller changing it does not alter this object.
             */
            override val arguments: Bundle get() {
                val __result = Bundle()
                    __result.putBoolean("resetting", this.resetting)
                return __result
                }
        }
        private data class ShowCreateNewPasswordScreen(val resetting: Boolean = true) : NavDirections {
            override val actionId: Int = R.id.showCreateNewPasswordScreen

            override val arguments: Bundle get() {
                val __result = Bundle()
                    __result.putBoolean("resetting", this.resetting)
                return __result
                }
        }
        companion object {
            fun showResetPasswordStillNoCodeScreen(resetting: Boolean = true): NavDirections = ShowResetPasswordStillNoCodeScreen(resetting)

            fun showCreateNewPasswordScreen(resetting: Boolean = true): NavDirections = ShowCreateNewPasswordScreen(resetting)
            }
}
