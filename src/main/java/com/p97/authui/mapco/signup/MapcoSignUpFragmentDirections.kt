/*
 * Builds the navigation action that leads from the sign-up screen to the mobile-number entry
 * screen in the registration flow. The outer class has a private constructor, so callers get the
 * action only through the companion factory. The factory wraps the credentials and the flow flags
 * in a private data class, and that class's arguments getter packs them into a Bundle.
 */
package com.p97.authui.mapco.signup

import android.os.Bundle
import androidx.navigation.NavDirections
import com.p97.authui.R

class MapcoSignUpFragmentDirections private constructor() {
    private data class ActionMapcoSignUpFragmentToMapcoEnterMobileNumberFragmentRegistration(
        val email: String,
        val isMfaFlow: Boolean,
        val password: String,
        val isRegistrationFlow: Boolean,
        val phoneNumber: String = "\"\"",
    ) : NavDirections {
        /**
         * Resource id of the action that the navigation controller resolves to its destination.
         */
        override val actionId: Int =
            R.id.action_mapcoSignUpFragment_to_mapcoEnterMobileNumberFragmentRegistration

        override val arguments: Bundle
            get() {
                // The getter builds a new Bundle on every read, so changes a caller makes to it do
                // not reach the action or later reads.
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
        fun actionMapcoSignUpFragmentToMapcoEnterMobileNumberFragmentRegistration(
            email: String,
            isMfaFlow: Boolean,
            password: String,
            isRegistrationFlow: Boolean,
            phoneNumber: String = "\"\"",
        ): NavDirections =
            ActionMapcoSignUpFragmentToMapcoEnterMobileNumberFragmentRegistration(
                email = email,
                isMfaFlow = isMfaFlow,
                password = password,
                phoneNumber = phoneNumber,
                isRegistrationFlow = isRegistrationFlow,
            )
    }
}
