/*
 * Packs and unpacks the two navigation arguments of the weigh-queue bottom sheet, a non-null array
 * of cart items and an edit flag, under the Bundle keys "products" and "edit". toBundle writes
 * both values, and fromBundle reads them back. fromBundle throws IllegalArgumentException when
 * either key is absent or the stored array is null.
 */
package com.evvalor.skipsdk_ui.shopping.weighQueue

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import model.SkipCartItem

data class WeighQueueBottomSheetArgs(
  val products: Array<SkipCartItem>,
  val edit: Boolean
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelableArray("products", this.products)
    result.putBoolean("edit", this.edit)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WeighQueueBottomSheetArgs {
      // Set before any read so that the parcelled SkipCartItem objects unmarshal with this class's
      // loader.
      bundle.classLoader = WeighQueueBottomSheetArgs::class.java.classLoader
      val __products : Array<SkipCartItem>?
      if (bundle.containsKey("products")) {
        val __array = bundle.getParcelableArray("products")
        if (__array != null) {
          // An element that is not a SkipCartItem fails this cast with ClassCastException rather
          // than IllegalArgumentException.
          __products = __array.map { it as SkipCartItem }.toTypedArray()
        } else {
          __products = null
        }
      } else {
        throw IllegalArgumentException("Required argument \"products\" is missing and does not have an android:defaultValue")
      }
      if (__products == null) {
        throw IllegalArgumentException("Argument \"products\" is marked as non-null but was passed a null value.")
      }
      if (!bundle.containsKey("edit")) {
        throw IllegalArgumentException("Required argument \"edit\" is missing and does not have an android:defaultValue")
      }
      return WeighQueueBottomSheetArgs(__products, bundle.getBoolean("edit"))
    }
  }
}
