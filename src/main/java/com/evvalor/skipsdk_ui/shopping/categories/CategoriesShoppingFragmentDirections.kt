/*
 * Builds the two navigation actions that leave the categories shopping screen. One carries a
 * category to the breadcrumb list, and the other opens the tobacco request screen with no
 * arguments. The constructor and the argument-carrying data class are private, so the companion
 * functions are the only way in.
 */
package com.evvalor.skipsdk_ui.shopping.categories

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evvalor.skipsdk_ui.R
import java.io.Serializable
import model.PLUObjectGroupSkip

class CategoriesShoppingFragmentDirections private constructor() {
    companion object {
        fun skipMcoSdkUiActionCategoriesshoppingfragmentToCategoriesbreadcrumblistfragment(category: PLUObjectGroupSkip): NavDirections = SkipMcoSdkUiActionCategoriesshoppingfragmentToCategoriesbreadcrumblistfragment(
                category)

        fun skipMcoSdkUiActionCategoriesshoppingfragmentToSkipMcoSdkUiTobaccorequestfragment():
                NavDirections =
                ActionOnlyNavDirections(R.id.skip__mco__sdk__ui_action_categoriesshoppingfragment_to_skip__mco__sdk__ui_tobaccorequestfragment)
    }

    /**
     * Its Bundle uses the key "category" with the same Parcelable-then-Serializable choice that
     * CategoriesBreadcrumbListFragmentArgs.fromBundle expects, so the two must change together.
     */
    private data class SkipMcoSdkUiActionCategoriesshoppingfragmentToCategoriesbreadcrumblistfragment(
            val category: PLUObjectGroupSkip
    ) : NavDirections {
        override val actionId: Int =
                R.id.skip__mco__sdk__ui_action_categoriesshoppingfragment_to_categoriesbreadcrumblistfragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(PLUObjectGroupSkip::class.java)) {
                result.putParcelable("category", this.category as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PLUObjectGroupSkip::class.java)) {
                result.putSerializable("category", this.category as Serializable)
            } else {
                // This branch depends only on the category class, not on any value, so if it is
                // ever reached it throws on every navigation through this action.
                throw UnsupportedOperationException(PLUObjectGroupSkip::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }
}
