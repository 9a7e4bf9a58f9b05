/*
 * Navigation arguments for the modifier list sheet, carrying a required, non-null array of
 * SkipCartItem. toBundle stores the array under the key "modifierProducts", and fromBundle reads
 * it back from that same key. fromBundle rejects a missing key or a null value with
 * IllegalArgumentException.
 */
package com.evvalor.skipsdk_ui.shopping.productCard.modifiers

import android.os.Bundle
import androidx.navigation.NavArgs
import model.SkipCartItem

data class ProductCardModifierListBottomSheetArgs(
    val modifierProducts: Array<SkipCartItem>
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("modifierProducts", this.modifierProducts)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductCardModifierListBottomSheetArgs {
            // Uses this class's loader so the stored SkipCartItem parcelables can be unmarshalled.
            bundle.classLoader = ProductCardModifierListBottomSheetArgs::class.java.classLoader
            val __modifierProducts : Array<SkipCartItem>?
            if (bundle.containsKey("modifierProducts")) {
                // Each element is cast to SkipCartItem, so any other Parcelable type in the array
                // throws ClassCastException.
                __modifierProducts = bundle.getParcelableArray("modifierProducts")?.map { it as SkipCartItem }?.toTypedArray()
                if (__modifierProducts == null) {
                    throw IllegalArgumentException("Argument \"modifierProducts\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so the key must always be present.
                throw IllegalArgumentException("Required argument \"modifierProducts\" is missing and does not have an android:defaultValue")
            }
            return ProductCardModifierListBottomSheetArgs(__modifierProducts)
        }
    }
}
