/*
 * Carries the login screen's one navigation argument, an optional email, to and from a Bundle
 * under the "email" key.
 */
package com.evvalor.skipsdk_ui.sdk

import android.os.Bundle
import androidx.navigation.NavArgs

data class SDKLoginWithPasswordArgs(
    val email: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SDKLoginWithPasswordArgs {
            // Sets the class loader on the bundle before any value is read from it.
            bundle.classLoader = SDKLoginWithPasswordArgs::class.java.classLoader
            val __email : String?
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email")
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            return SDKLoginWithPasswordArgs(__email)
        }
    }
}
