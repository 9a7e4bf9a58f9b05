/*
 * Builds the navigation directions leaving the tobacco request details screen. One leads to the
 * request-sent alert and carries no arguments. The other leads to a new root category and carries
 * the chosen category. The private constructor means callers only use the companion factories,
 * which return NavDirections for the navigation controller.
 */
package com.evvalor.skipsdk_ui.shopping.categories.tobacco

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evvalor.skipsdk_ui.R
import java.io.Serializable
import model.PLUObjectGroupSkip

class TobaccoRequestDetailsFragmentDirections private constructor() {
    private data class ShowNewRootCategory(val category: PLUObjectGroupSkip) :
        NavDirections {
        override val actionId: Int = R.id.showNewRootCategory

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle get() {
            val result = Bundle()
            // The category is stored under the key "category". Parcelable is checked before
            // Serializable, so a type implementing both is stored as Parcelable. A type
            // implementing neither makes reading arguments throw.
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
        fun showTobaccoRequestSentToClerkAlert(): NavDirections =
            ActionOnlyNavDirections(R.id.showTobaccoRequestSentToClerkAlert)

        fun showNewRootCategory(category: PLUObjectGroupSkip): NavDirections =
            ShowNewRootCategory(category)
    }
}
