/*
 * Holds this screen's single navigation argument, shouldExit, which defaults to true. It is
 * written to and read from a Bundle under the "shouldExit" key.
 */
package com.evvalor.skipsdk_ui.menu.activeOrders

import android.os.Bundle

import androidx.navigation.NavArgs

data class ActiveOrdersFragmentSkipArgs(
    val shouldExit: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("shouldExit", this.shouldExit)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActiveOrdersFragmentSkipArgs {
            bundle.classLoader = ActiveOrdersFragmentSkipArgs::class.java.classLoader
            val __shouldExit : Boolean
            // A bundle without the key yields true, matching the constructor default, so a missing
            // argument still ends the SDK session in onDestroy.
            if (bundle.containsKey("shouldExit")) {
                __shouldExit = bundle.getBoolean("shouldExit")
            } else {
                __shouldExit = true
            }
            return ActiveOrdersFragmentSkipArgs(__shouldExit)
        }
    }
}
