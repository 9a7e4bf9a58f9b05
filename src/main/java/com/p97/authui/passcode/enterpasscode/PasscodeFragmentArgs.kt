/*
 * Reads the launch mode from navigation arguments. It accepts either a LaunchMode value or its
 * name as text, as a deep link supplies.
 */
package com.p97.authui.passcode.enterpasscode

import android.os.Bundle
import androidx.navigation.NavArgs
import com.p97.passcode.LaunchMode

/** What the passcode screen is for; the `p97://passcode/{launchMode}` deep link names it. */
data class PasscodeFragmentArgs(val launchMode: LaunchMode) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PasscodeFragmentArgs {
            // A missing value throws here, and text naming no LaunchMode makes valueOf throw.
            val value = bundle.get("launchMode")
                ?: throw IllegalArgumentException("Required argument \"launchMode\" is missing")
            return PasscodeFragmentArgs(if (value is LaunchMode) value else LaunchMode.valueOf(value.toString()))
        }
    }
}
