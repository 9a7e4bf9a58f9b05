/*
 * Builds the navigation directions the Mapco sign-in screen uses to move to SMS verification,
 * mobile-number entry or password reset. Callers go through the companion factory functions, which
 * wrap their arguments in private data classes implementing NavDirections. The navigation
 * component then reads actionId to pick the destination and arguments to fill its Bundle. Only the
 * reset-password route carries no arguments.
 */
package com.p97.authui.mapco.signin

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.authui.R

class MapcoSignInFragmentDirections private constructor() {
    /**
     * Carries every flag the SMS verification screen receives, including isChangePhoneFlow, which
     * the mobile-number route does not send.
     */
    private data class ActionMapcoSignInFragmentToMapcoSMSVerificationFragment(
            val email: String,
            val isMfaFlow: Boolean,
            val isRegistrationFlow: Boolean,
            val isChangePhoneFlow: Boolean,
            val password: String,
            val phoneNumber: String = "\"\""
    ) : NavDirections {
        override val actionId = R.id.action_mapcoSignInFragment_to_mapcoSMSVerificationFragment

        @Suppress("CanBeVal")
        override val arguments: Bundle
            get() {
                // A new Bundle is built on each read, and its string keys are what the receiving
                // screen looks up, so renaming a key here breaks that lookup.
                val result = Bundle()
                result.putString("email", this.email)
                result.putBoolean("isMfaFlow", this.isMfaFlow)
                result.putBoolean("isRegistrationFlow", this.isRegistrationFlow)
                result.putBoolean("isChangePhoneFlow", this.isChangePhoneFlow)
                result.putString("password", this.password)
                result.putString("phoneNumber", this.phoneNumber)
                return result
            }
    }

    /**
     * Carries the same route data as the SMS variant minus isChangePhoneFlow. Its Bundle puts
     * differ in order from the constructor, which is harmless because Bundle reads go by key.
     */
    private data class ActionMapcoSignInFragmentToMapcoEnterMobileNumberFragment(
            val email: String,
            val isMfaFlow: Boolean,
            val password: String,
            val isRegistrationFlow: Boolean,
            val phoneNumber: String = "\"\""
    ) : NavDirections {
        override val actionId = R.id.action_mapcoSignInFragment_to_mapcoEnterMobileNumberFragment

        @Suppress("CanBeVal")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("email", this.email)
                result.putBoolean("isMfaFlow", this.isMfaFlow)
                result.putString("password", this.password)
                result.putString("phoneNumber", this.phoneNumber)
                result.putBoolean("isRegistrationFlow", this.isRegistrationFlow)
                return result
            }
    }

    companion object {
        fun actionMapcoSignInFragmentToMapcoSMSVerificationFragment(
                email: String,
                isMfaFlow: Boolean,
                isRegistrationFlow: Boolean,
                isChangePhoneFlow: Boolean,
                password: String,
                phoneNumber: String = "\"\""
        ): NavDirections = ActionMapcoSignInFragmentToMapcoSMSVerificationFragment(email,
                isMfaFlow, isRegistrationFlow, isChangePhoneFlow, password,
                phoneNumber)

        fun actionMapcoSignInFragmentToMapcoEnterMobileNumberFragment(
                email: String,
                isMfaFlow: Boolean,
                password: String,
                isRegistrationFlow: Boolean,
                phoneNumber: String = "\"\""
        ): NavDirections = ActionMapcoSignInFragmentToMapcoEnterMobileNumberFragment(email,
                isMfaFlow, password, isRegistrationFlow, phoneNumber)

        /**
         * Uses ActionOnlyNavDirections because this route passes no arguments, leaving its Bundle
         * empty.
         */
        fun actionMapcoSignInFragmentToMapcoResetPasswordFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_mapcoSignInFragment_to_mapcoResetPasswordFragment)
    }
}
