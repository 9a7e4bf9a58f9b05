/*
 * Offers the wallet selection screen's only navigation action, to add payment, as NavDirections
 * without arguments.
 */
package com.p97.walletui.walletselection

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.walletui.R

class WalletSelectionFragmentDirections private constructor() {
    companion object {
        fun actionWalletSelectionFragmentToAddPaymentFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_walletSelectionFragment_to_addPaymentFragment)
    }
}
