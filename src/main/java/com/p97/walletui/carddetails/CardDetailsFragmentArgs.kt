/*
 * Holds the card details screen's navigation arguments and converts them to and from a Bundle
 * under the same two keys.
 */
package com.p97.walletui.carddetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.p97.wallets.data.response.Wallet

/** The card details screen's arguments: the payment source id and, when the caller has it, the wallet. */
data class CardDetailsFragmentArgs(
    val userPaymentSourceId: Int = 0,
    val wallet: Wallet? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("userPaymentSourceId", this.userPaymentSourceId)
        // The cast needs Wallet to be Parcelable at runtime. A null wallet is stored as null.
        result.putParcelable("wallet", this.wallet as Parcelable?)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): CardDetailsFragmentArgs {
            // Uses this class's loader so that the Parcelable wallet can be rebuilt from the
            // bundle.
            bundle.classLoader = CardDetailsFragmentArgs::class.java.classLoader
            // A missing key gives 0, the same as the default when no id was passed.
            val userPaymentSourceId = if (bundle.containsKey("userPaymentSourceId")) bundle.getInt("userPaymentSourceId") else 0
            val wallet = if (bundle.containsKey("wallet")) bundle.get("wallet") as Wallet? else null
            return CardDetailsFragmentArgs(userPaymentSourceId, wallet)
        }
    }
}
