/*
 * Builds the one navigation action from the phone number step to the code delivery step, bundling
 * the chosen contact and the session id.
 */
package com.p97.walletui.synchrony.add

import android.os.Bundle
import androidx.navigation.NavDirections
import com.p97.walletui.R

/** The navigation actions leaving the phone number step. */
class SynchronyPhoneNumberFragmentDirections private constructor() {
    /**
     * The class is private, so callers only ever see it as NavDirections.
     */
    private data class ActionToCodeDelivery(val contact: String, val sessionId: String) : NavDirections {
        override val actionId: Int =
            R.id.action_walletModuleSynchronyPhoneNumberFragment_to_walletModuleSynchronyCodeDeliveryFragment

        /**
         * Builds a new Bundle on each read, with the keys that SynchronyCodeDeliveryFragment and
         * SynchronySecurityCodeViewModel look up.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("contact", contact)
                putString("sessionId", sessionId)
            }
    }

    companion object {
        fun actionWalletModuleSynchronyPhoneNumberFragmentToWalletModuleSynchronyCodeDeliveryFragment(
            contact: String,
            sessionId: String
        ): NavDirections = ActionToCodeDelivery(contact, sessionId)
    }
}
