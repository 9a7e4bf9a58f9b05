/*
 * Supplies the single navigation action from the authorize screen to the forgot screen, which
 * carries no arguments.
 */
package com.p97.walletui.zipline.ziplineauthorize

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.p97.walletui.R

class ZiplineAuthorizeFragmentDirections private constructor() {
    companion object {
        fun actionZiplineAuthorizeFragmentToZiplineForgotFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_ziplineAuthorizeFragment_to_ziplineForgotFragment)
    }
}
