/*
 * Builds the action that takes the prop card entry screen to the card details screen. Callers
 * reach it only through the companion factory, which wraps the card id and support status in a
 * private NavDirections that writes them into a fresh bundle.
 */
package com.p97.walletui.valeropropcard

import android.os.Bundle
import androidx.navigation.NavDirections
import com.p97.walletui.R

/** The navigation actions leaving the prop card entry screen. */
class ApplyAndBuyAddCardFragmentDirections private constructor() {
    private data class ActionApplyAndBuyAddCardFragmentToCardDetailsFragment(
        val cardId: Int,
        val supportStatus: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_applyAndBuyAddCardFragment_to_cardDetailsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The card id goes under the key "userPaymentSourceId", not its parameter name,
                // and a null supportStatus is stored as a null string.
                result.putInt("userPaymentSourceId", this.cardId)
                result.putString("supportStatus", this.supportStatus)
                return result
            }
    }

    companion object {
        fun actionApplyAndBuyAddCardFragmentToCardDetailsFragment(cardId: Int, supportStatus: String?): NavDirections =
            ActionApplyAndBuyAddCardFragmentToCardDetailsFragment(cardId, supportStatus)
    }
}
