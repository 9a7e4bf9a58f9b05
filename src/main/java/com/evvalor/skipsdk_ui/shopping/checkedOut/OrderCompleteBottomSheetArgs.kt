/*
 * Carries the checked-out cart to the order-complete sheet in a Bundle under the key "cart".
 * toBundle stores the cart as Parcelable or Serializable, depending on which one SkipCart
 * implements. fromBundle reads the same key back, so both methods must use it.
 */
package com.evvalor.skipsdk_ui.shopping.checkedOut

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

import model.SkipCart

data class OrderCompleteBottomSheetArgs(
  val cart: model.SkipCart
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a cart that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(SkipCart::class.java)) {
      result.putParcelable("cart", this.cart as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SkipCart::class.java)) {
      result.putSerializable("cart", this.cart as Serializable)
    } else {
      throw UnsupportedOperationException(SkipCart::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OrderCompleteBottomSheetArgs {
      // Setting the class loader lets the bundle rebuild a parcelled SkipCart from this module's
      // classes.
      bundle.setClassLoader(OrderCompleteBottomSheetArgs::class.java.classLoader)
      val __cart : SkipCart?
      if (bundle.containsKey("cart")) {
        if (Parcelable::class.java.isAssignableFrom(SkipCart::class.java) ||
            Serializable::class.java.isAssignableFrom(SkipCart::class.java)) {
          __cart = bundle.get("cart") as SkipCart?
        } else {
          throw UnsupportedOperationException(SkipCart::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected, the same as a missing key.
        if (__cart == null) {
          throw IllegalArgumentException("Argument \"cart\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cart\" is missing and does not have an android:defaultValue")
      }
      return OrderCompleteBottomSheetArgs(__cart)
    }
  }
}
