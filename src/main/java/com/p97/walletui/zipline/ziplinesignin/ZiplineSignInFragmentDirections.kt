/*
 * Holds the two navigation actions that leave the sign-in screen. Each is wrapped as a
 * NavDirections without arguments, ready for NavController.navigate.
 */
package com.p97.walletui.zipline.ziplinesignin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.p97.walletui.R

/**
 * The constructor is private, so these directions are only reached through the companion
 * functions.
 */
class ZiplineSignInFragmentDirections private constructor() {
    companion object {
        fun actionZiplineSignInFragmentToZiplineSuccessFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_ziplineSignInFragment_to_ziplineSuccessFragment)

        fun actionZiplineSignInFragmentToZiplineForgotFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_ziplineSignInFragment_to_ziplineForgotFragment)
    }
}
