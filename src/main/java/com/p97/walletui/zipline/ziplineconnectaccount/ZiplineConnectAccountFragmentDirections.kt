/*
 * Supplies argument-free navigation actions out of the connect-account screen. Each one wraps a
 * navigation graph action id in ActionOnlyNavDirections, so navigating passes no arguments.
 */
package com.p97.walletui.zipline.ziplineconnectaccount

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.walletui.R

/**
 * The constructor is private, so only the companion functions are used.
 */
class ZiplineConnectAccountFragmentDirections private constructor() {
  companion object {
    fun actionZiplineConnectAccountFragmentToZiplineSignInFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_ziplineConnectAccountFragment_to_ziplineSignInFragment)

    fun actionZiplineConnectAccountFragmentToZiplineEnrollFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_ziplineConnectAccountFragment_to_ziplineEnrollFragment)

    fun actionZiplineConnectAccountFragmentToZiplineVerifyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_ziplineConnectAccountFragment_to_ziplineVerifyFragment)
  }
}
