/*
 * Offers one argument-free navigation action, leading from the completion screen to the code-input
 * screen.
 */
package com.p97.uigdpr

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class GDPRCompleteFragmentDirections private constructor() {
  companion object {
    public fun actionGdprCompleteFragmentToInputCodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_gdprCompleteFragment_to_inputCodeFragment)
  }
}
