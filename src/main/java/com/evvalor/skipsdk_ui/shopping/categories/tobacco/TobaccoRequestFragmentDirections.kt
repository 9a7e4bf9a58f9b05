/*
 * Builds the navigation directions leaving the tobacco request screen. One opens the request
 * details screen and carries no arguments. The other opens a new root category and carries the
 * chosen category. Callers use only the companion factories, since the constructor is private.
 */
package com.evvalor.skipsdk_ui.shopping.categories.tobacco

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evvalor.skipsdk_ui.R
import java.io.Serializable
import model.PLUObjectGroupSkip

class TobaccoRequestFragmentDirections private constructor() {
    private data class ShowNewRootCategory(val category: PLUObjectGroupSkip) :
        NavDirections {
        override val actionId: Int = R.id.showNewRootCategory

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle get() {
            val result = Bundle()
            // The category goes under the key "category", as Parcelable when possible, otherwise
            // as Serializable. If it is neither, an UnsupportedOperationException is thrown when
            // the arguments are read.
            if (Parcelable::class.java.isAssignableFrom(PLUObjectGroupSkip::class.java)) {
                result.putParcelable("category", this.category as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PLUObjectGroupSkip::class.java)) {
                result.putSerializable("category", this.category as Serializable)
            } else {
                throw UnsupportedOperationException(PLUObjectGroupSkip::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun showTobaccoRequestDetailsScreen(): NavDirections =
            ActionOnlyNavDirections(R.id.showTobaccoRequestDetailsScreen)

        fun showNewRootCategory(category: PLUObjectGroupSkip): NavDirections =
            ShowNewRootCategory(category)
    }
}
