/*
 * Carries the score and cart for the feedback screen through Navigation, and converts them to and
 * from a Bundle under the keys "score" and "cart". toBundle stores the cart as Parcelable or
 * Serializable, depending on which interface SkipCart implements. fromBundle reads both values
 * back with the same keys, so the two methods must stay in step. Neither argument has a default,
 * so fromBundle throws when a key is absent or the cart is null.
 */
package com.evvalor.skipsdk_ui.shopping.checkedOut.feedback

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

import model.SkipCart

data class FeedbackSelectedFragmentArgs(
  val score: Int,
  val cart: SkipCart
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("score", this.score)
    // Parcelable is checked first, so a SkipCart implementing both interfaces is stored as
    // Parcelable; if it implements neither, an exception is thrown instead of returning a bundle.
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
    fun fromBundle(bundle: Bundle): FeedbackSelectedFragmentArgs {
      // Setting this class loader lets the bundle rebuild the SkipCart class when it unparcels the
      // cart.
      bundle.setClassLoader(FeedbackSelectedFragmentArgs::class.java.classLoader)
      val __score : Int
      if (bundle.containsKey("score")) {
        __score = bundle.getInt("score")
      } else {
        throw IllegalArgumentException("Required argument \"score\" is missing and does not have an android:defaultValue")
      }
      val __cart : SkipCart?
      if (bundle.containsKey("cart")) {
        if (Parcelable::class.java.isAssignableFrom(SkipCart::class.java) ||
            Serializable::class.java.isAssignableFrom(SkipCart::class.java)) {
          // The generic get reads either storage kind, so this side need not know which branch
          // toBundle took.
          __cart = bundle.get("cart") as SkipCart?
        } else {
          throw UnsupportedOperationException(SkipCart::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key stored with a null value still passes containsKey, so null is rejected separately
        // here.
        if (__cart == null) {
          throw IllegalArgumentException("Argument \"cart\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cart\" is missing and does not have an android:defaultValue")
      }
      return FeedbackSelectedFragmentArgs(__score, __cart)
    }
  }
}
