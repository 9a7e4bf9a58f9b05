/*
 * Supplies the one navigation action from the SMS verification screen to the reset-password
 * success screen. The action carries no arguments, and the class is used only through its
 * companion object, since its constructor is private.
 */
package com.p97.authui.mapco.resetpasswordsmsverification

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.authui.R

class MapcoResetPasswordSMSVerificationFragmentDirections private constructor() {
  companion object {
    fun actionMapcoResetPasswordSMSVerificationFragmentToMapcoResetPasswordSuccessFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_mapcoResetPasswordSMSVerificationFragment_to_mapcoResetPasswordSuccessFragment)
  }
}
