/*
 * Builds the navigation directions that lead from the payments screen to card details, gift card
 * details and add-payment destinations. The companion functions are the only entry points. Two of
 * them wrap a payment source id and an optional Wallet in private data classes, and the third
 * carries just an action id with no arguments. For the wrapped ones, the navigation host reads
 * actionId and arguments, and each read of arguments packs the fields into a new Bundle.
 */
package com.p97.walletui.wallets

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R
import java.io.Serializable

class PaymentsFragmentDirections private constructor() {
  companion object {
    fun actionPaymentsFragmentToCardDetailsFragment(userPaymentSourceId: Int, wallet: Wallet?):
        NavDirections = ActionPaymentsFragmentToCardDetailsFragment(userPaymentSourceId, wallet)

    fun actionPaymentsFragmentToGiftCardDetailsFragment(userPaymentSourceId: Int,
        wallet: Wallet?): NavDirections =
        ActionPaymentsFragmentToGiftCardDetailsFragment(userPaymentSourceId, wallet)

    fun actionPaymentsFragmentToAddPaymentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentsFragment_to_addPaymentFragment)
  }

  private data class ActionPaymentsFragmentToCardDetailsFragment(
    val userPaymentSourceId: Int,
    val wallet: Wallet?
  ) : NavDirections {
    /**
     * Each action id must belong to an action declared on the payments destination in the
     * navigation graph, or navigating with these directions fails.
     */
    override val actionId: Int get() = R.id.action_paymentsFragment_to_cardDetailsFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("userPaymentSourceId", this.userPaymentSourceId)
      // The storage method is picked at runtime from Wallet's type: Parcelable takes priority,
      // with Serializable as the fallback. A null wallet is still written under "wallet", as null.
      if (Parcelable::class.java.isAssignableFrom(Wallet::class.java)) {
        result.putParcelable("wallet", this.wallet as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
        result.putSerializable("wallet", this.wallet as Serializable?)
      } else {
        // If Wallet implements neither interface, reading arguments throws, so navigating with
        // this action fails instead of silently dropping the wallet.
        throw UnsupportedOperationException(Wallet::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionPaymentsFragmentToGiftCardDetailsFragment(
    val userPaymentSourceId: Int,
    val wallet: Wallet?
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_paymentsFragment_to_giftCardDetailsFragment

    /**
     * Uses the same "userPaymentSourceId" and "wallet" keys and the same type check as the
     * card-details action, so the gift card screen receives an identically shaped Bundle.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("userPaymentSourceId", this.userPaymentSourceId)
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
}
