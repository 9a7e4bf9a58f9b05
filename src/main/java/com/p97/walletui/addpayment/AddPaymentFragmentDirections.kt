/*
 * Builds the NavDirections objects for each navigation action that leaves the add-payment screen.
 * The constructor is private, so callers can only get them through the companion's factory
 * methods. Only the add-card action carries an argument, packed into a Bundle. Each other action
 * is an ActionOnlyNavDirections that holds just its action id.
 */
package com.p97.walletui.addpayment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.walletui.R

class AddPaymentFragmentDirections private constructor(){
  /**
   * As a data class, two instances with the same cardType compare equal. Its arguments Bundle is
   * rebuilt on every read.
   */
  private data class ActionAddPaymentFragmentToAddCardFragment(
    val cardType: String? = "null"
  ) : NavDirections {
    override val actionId: Int = R.id.action_addPaymentFragment_to_addCardFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null cardType is stored as a null value under the key. When the argument is omitted,
        // the default is the four-letter text "null" and not a null reference.
        result.putString("cardType", this.cardType)
        return result
      }
  }

  companion object {
    fun actionAddPaymentFragmentToAddCardFragment(cardType: String? = "null"):
        NavDirections = ActionAddPaymentFragmentToAddCardFragment(cardType)

    /**
     * These actions take no arguments, so each direction holds only its action id.
     */
    fun actionAddPaymentFragmentToVisaCheckoutAddFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addPaymentFragment_to_visaCheckoutAddFragment)

    fun actionAddPaymentFragmentToBimNavigation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addPaymentFragment_to_bimNavigation)

    fun actionAddPaymentFragmentToAddGiftCardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addPaymentFragment_to_addGiftCardFragment)

    fun actionAddPaymentFragmentToWalletModuleSynchronyConfirmTermsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addPaymentFragment_to_walletModuleSynchronyConfirmTermsFragment)

    fun actionAddPaymentFragmentToZiplineWelcomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addPaymentFragment_to_ziplineWelcomeFragment)

    fun actionAddPaymentFragmentToApplyAndBuyAddOptionsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addPaymentFragment_to_applyAndBuyAddOptionsFragment)
  }
}
