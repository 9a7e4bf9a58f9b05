/*
 * Holds the required product for the price change request bottom sheet and moves it into and out
 * of a Bundle under the key "product". toBundle picks Parcelable or Serializable storage by
 * checking SkipCartItem's type at run time, and fromBundle reads the same key back, throwing
 * rather than returning an object without a product.
 */
package com.evvalor.skipsdk_ui.shopping.productCard

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

import model.SkipCartItem

data class PriceChangeRequestBottomSheetArgs(
  public val product: SkipCartItem
) : NavArgs {
  /**
   * The casts below are guarded at run time by isAssignableFrom checks, so the compile-time cast
   * warning is silenced.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(SkipCartItem::class.java)) {
      result.putParcelable("product", this.product as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SkipCartItem::class.java)) {
      result.putSerializable("product", this.product as Serializable)
    } else {
      throw UnsupportedOperationException(SkipCartItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PriceChangeRequestBottomSheetArgs {
      // Setting the class loader lets the bundle resolve SkipCartItem when it unmarshals the
      // stored value.
      bundle.classLoader = PriceChangeRequestBottomSheetArgs::class.java.classLoader
      val __product : SkipCartItem?
      if (bundle.containsKey("product")) {
        if (Parcelable::class.java.isAssignableFrom(SkipCartItem::class.java) ||
            Serializable::class.java.isAssignableFrom(SkipCartItem::class.java)) {
          __product = bundle.get("product") as SkipCartItem?
        } else {
          throw UnsupportedOperationException(SkipCartItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key present with a null value is rejected just like a missing key, so product is never
        // null.
        if (__product == null) {
          throw IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
      }
      return PriceChangeRequestBottomSheetArgs(__product)
    }
  }
}
