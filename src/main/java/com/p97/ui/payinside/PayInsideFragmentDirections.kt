/*
 * Builds the single navigation action from the pay-inside screen to its authorization screen, with
 * no arguments attached.
 */
package com.p97.ui.payinside

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class PayInsideFragmentDirections private constructor() {
    companion object {
        fun actionPayInsideFragmentToAuthorizePayInsideFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_payInsideFragment_to_authorizePayInsideFragment)
    }
}
