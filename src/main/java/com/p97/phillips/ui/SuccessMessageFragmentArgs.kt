/*
 * Carries the success screen's optional title and message to and from a Bundle.
 */
package com.p97.phillips.ui

import android.os.Bundle
import androidx.navigation.NavArgs

/** The arguments of the success screen: its title and its message. */
data class SuccessMessageFragmentArgs(
    val title: String? = null,
    val message: String? = null,
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        // fromBundle reads these same keys back. An absent key yields null, which matches the
        // defaults.
        putString("title", title)
        putString("message", message)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SuccessMessageFragmentArgs =
            SuccessMessageFragmentArgs(bundle.getString("title"), bundle.getString("message"))
    }
}
