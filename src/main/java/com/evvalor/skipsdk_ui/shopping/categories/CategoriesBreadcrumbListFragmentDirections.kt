/*
 * Builds the navigation actions that leave the breadcrumb list: two pass a category on and one
 * passes nothing. The constructor and both data classes are private, so callers can only go
 * through the companion factories. Each returned NavDirections pairs an action id with a Bundle
 * that is built fresh on every read of arguments. That Bundle uses the key "category", the same
 * layout CategoriesBreadcrumbListFragmentArgs.fromBundle reads.
 */
package com.evvalor.skipsdk_ui.shopping.categories

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evvalor.skipsdk_ui.R
import java.io.Serializable
import model.PLUObjectGroupSkip

class CategoriesBreadcrumbListFragmentDirections private constructor() {
    companion object {
        fun showSubcategory(category: PLUObjectGroupSkip): NavDirections = ShowSubcategory(
                category)

        fun showNewRootCategory(category: PLUObjectGroupSkip): NavDirections = ShowNewRootCategory(
                category)

        /**
         * ActionOnlyNavDirections fits here because this action takes no arguments, so its Bundle
         * is empty.
         */
        fun showTobaccoRequestFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.showTobaccoRequestFragment)
    }

    /**
     * As a data class it gets equals and hashCode on category, so two directions for the same
     * category compare equal.
     */
    private data class ShowSubcategory(
            val category: PLUObjectGroupSkip
    ) : NavDirections {
        override val actionId: Int = R.id.showSubcategory

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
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

    /**
     * Builds the same Bundle shape as ShowSubcategory; only the action id differs, so the target
     * bound to that id decides where navigation ends up.
     */
    private data class ShowNewRootCategory(
            val category: PLUObjectGroupSkip
    ) : NavDirections {
        override val actionId: Int = R.id.showNewRootCategory

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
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
}
