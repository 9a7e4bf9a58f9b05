/*
 * Holds the optional startedShoppingTrip flag for the categories shopping screen and converts it
 * to and from a Bundle under that key.
 */
package com.evvalor.skipsdk_ui.shopping.categories

import android.os.Bundle
import androidx.navigation.NavArgs

data class CategoriesShoppingFragmentArgs(
        val startedShoppingTrip: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("startedShoppingTrip", this.startedShoppingTrip)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CategoriesShoppingFragmentArgs {
            bundle.classLoader = CategoriesShoppingFragmentArgs::class.java.classLoader
            val __startedShoppingTrip : Boolean
            // A missing key yields false, the same as the constructor default, so an empty Bundle
            // is valid input.
            if (bundle.containsKey("startedShoppingTrip")) {
                __startedShoppingTrip = bundle.getBoolean("startedShoppingTrip")
            } else {
                __startedShoppingTrip = false
            }
            return CategoriesShoppingFragmentArgs(__startedShoppingTrip)
        }
    }
}
