/*
 * Holds the first and last name given to the second new-account details screen and converts them
 * to and from a Bundle under the keys firstName and lastName. Both keys are required, and
 * fromBundle checks firstName before lastName.
 */
package com.evvalor.skipsdk_ui.onboarding.create

import android.os.Bundle
import androidx.navigation.NavArgs

data class NewAccountDetailsStep2FragmentArgs(
    val firstName: String?,
    val lastName: String?
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("firstName", this.firstName)
        result.putString("lastName", this.lastName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewAccountDetailsStep2FragmentArgs {
            bundle.classLoader = NewAccountDetailsStep2FragmentArgs::class.java.classLoader
            val __firstName : String?
            if (bundle.containsKey("firstName")) {
                __firstName = bundle.getString("firstName")
            } else {
              throw IllegalArgumentException("Required argument \"firstName\" is missing and does not have an android:defaultValue")
            }
            val __lastName : String?
            if (bundle.containsKey("lastName")) {
                __lastName = bundle.getString("lastName")
            } else {
              throw IllegalArgumentException("Required argument \"lastName\" is missing and does not have an android:defaultValue")
            }
            return NewAccountDetailsStep2FragmentArgs(__firstName, __lastName)
        }
    }
}
