/*
 * Carries the optional email for the first new-account details screen and converts it to and from
 * a Bundle under the "email" key, so fromBundle(toBundle()) gives back an equal value.
 */
package com.evvalor.skipsdk_ui.onboarding.create

import android.os.Bundle
import androidx.navigation.NavArgs

data class NewAccountDetailsStep1FragmentArgs(
    val email: String? = "null"
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewAccountDetailsStep1FragmentArgs {
            bundle.classLoader = NewAccountDetailsStep1FragmentArgs::class.java.classLoader
            val __email : String? 
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email")
            } else {
                __email = "null"
            }
            return NewAccountDetailsStep1FragmentArgs(__email)
        }
    }
}
