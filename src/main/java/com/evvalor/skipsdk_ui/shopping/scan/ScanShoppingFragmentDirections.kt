/*
 * Builds the navigation directions the scan screen hands to the navigation controller. Four
 * actions take no arguments and are wrapped in ActionOnlyNavDirections. The weigh-queue action
 * carries its cart items and an edit flag, and packs them into a new Bundle each time arguments is
 * read. The private constructor and the private ShowWeighQueue class leave the companion functions
 * as the only way to get these directions.
 */
package com.evvalor.skipsdk_ui.shopping.scan

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evvalor.skipsdk_ui.R
import java.util.Arrays
import model.SkipCartItem

class ScanShoppingFragmentDirections private constructor() {
    private data class ShowWeighQueue(val products: Array<SkipCartItem>, val edit: Boolean = true) : NavDirections {
        override val actionId: Int = R.id.showWeighQueue
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            // The destination must read these values under the same keys, "products" and "edit".
            result.putParcelableArray("products", this.products as Array<Parcelable>)
            result.putBoolean("edit", this.edit)
            return result
        }
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ShowWeighQueue) {
                return false
            }
            // Kotlin compares arrays by reference here, so two directions are equal only when they
            // share the same array instance; hashCode hashes the contents, which still agrees for
            // equal instances.
            if (this.products != other.products) {
                return false
            }
            if (this.edit != other.edit) {
                return false
            }
            return true
        }
        override fun hashCode(): Int {
            var result = Arrays.hashCode(this.products)
            // For example, a content hash of 7 with edit true gives 31 * 7 + 1 = 218.
            result = 31 * result + (if (this.edit) 1 else 0)
            return result
        }
        override fun toString(): String {
            return "ShowWeighQueue(products=" + Arrays.toString(this.products) + ", edit=" + this.edit + ")"
        }
    }
    companion object {
        /**
         * When the caller passes no edit value, it defaults to true, the same as the data class
         * default.
         */
        fun showWeighQueue(products: Array<SkipCartItem>, edit: Boolean = true): NavDirections = ShowWeighQueue(products, edit)
        fun showShoppingListPickSheet(): NavDirections = ActionOnlyNavDirections(R.id.showShoppingListPickSheet)
        fun showAisleLocationsBottomSheet(): NavDirections = ActionOnlyNavDirections(R.id.showAisleLocationsBottomSheet)
        fun showNearbyStoresDropdown(): NavDirections = ActionOnlyNavDirections(R.id.showNearbyStoresDropdown)
        fun showCameraPermissionRationalAalertSkip(): NavDirections = ActionOnlyNavDirections(R.id.showCameraPermissionRationalAalertSkip)
    }
}
