/*
 * Builds the navigation action from the add-card screen to the card details screen and packs a
 * payment source id and an optional Wallet into the argument Bundle. Callers get it only through
 * the companion factory, because both the holder class and the action class are private. The
 * Bundle is rebuilt each time arguments is read.
 */
package com.p97.walletui.addcard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R
import java.io.Serializable

class AddCardFragmentDirections private constructor() {
    private data class ActionAddCardFragmentToCardDetailsFragment(
        val userPaymentSourceId: Int,
        val wallet: Wallet?
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_addCardFragment_to_cardDetailsFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putInt("userPaymentSourceId", this.userPaymentSourceId)
                // The type of Wallet is checked at runtime rather than the value. Parcelable takes
                // priority, then Serializable, and if Wallet is neither, reading arguments throws
                // instead of dropping the wallet. A null wallet is stored as null under either
                // branch.
                if (Parcelable::class.java.isAssignableFrom(Wallet::class.java)) {
                    result.putParcelable("wallet", this.wallet as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
                    result.putSerializable("wallet", this.wallet as Serializable?)
                } else {
                    throw UnsupportedOperationException(Wallet::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * The returned NavDirections carries the action id together with both arguments.
         */
        fun actionAddCardFragmentToCardDetailsFragment(userPaymentSourceId: Int, wallet: Wallet?):
                NavDirections = ActionAddCardFragmentToCardDetailsFragment(userPaymentSourceId,
                    wallet)
    }
}
