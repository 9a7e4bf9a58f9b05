/*
 * Supplies the one navigation action from the terms screen to the card-add screen. The private
 * constructor leaves the companion function as the only way in.
 */
package com.p97.walletui.synchrony.add

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.walletui.R

class SynchronyConfirmTermsFragmentDirections private constructor() {
  companion object {
    fun actionWalletModuleSynchronyConfirmTermsFragmentToWalletModuleSynchronyCardAddFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_walletModuleSynchronyConfirmTermsFragment_to_walletModuleSynchronyCardAddFragment)
  }
}
