/*
 * Carries the store-card screen's single argument between a Bundle and a typed object. toBundle
 * stores the card under "card". fromBundle reads it back, requires the key to be present, and
 * accepts a null value.
 */
package com.evvalor.skipsdk_ui.menu.payments.zipline

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import model.ZiplinePaymentMethodSkip

data class StoreCardDetailsFragmentArgs(
  val card: ZiplinePaymentMethodSkip?
) : NavArgs {
  /**
   * This mirrors the argument packing used by PaymentsFragmentDirections.showStoreCardDetails, so
   * a Bundle from either side can be read with fromBundle.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(ZiplinePaymentMethodSkip::class.java)) {
      result.putParcelable("card", this.card as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ZiplinePaymentMethodSkip::class.java)) {
      result.putSerializable("card", this.card as Serializable?)
    } else {
      throw UnsupportedOperationException(ZiplinePaymentMethodSkip::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): StoreCardDetailsFragmentArgs {
      // The class loader is set before any value is read, so parcelled model objects can be
      // rebuilt with this module's classes.
      bundle.classLoader = StoreCardDetailsFragmentArgs::class.java.classLoader
      val __card : ZiplinePaymentMethodSkip?
      if (bundle.containsKey("card")) {
        if (Parcelable::class.java.isAssignableFrom(ZiplinePaymentMethodSkip::class.java) ||
            Serializable::class.java.isAssignableFrom(ZiplinePaymentMethodSkip::class.java)) {
          // If the stored value has another type, this cast throws ClassCastException.
          __card = bundle.get("card") as ZiplinePaymentMethodSkip?
        } else {
          throw UnsupportedOperationException(ZiplinePaymentMethodSkip::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // There is no fallback value, so a navigation that omits "card" fails here when the screen
        // reads its arguments.
        throw IllegalArgumentException("Required argument \"card\" is missing and does not have an android:defaultValue")
      }
      return StoreCardDetailsFragmentArgs(__card)
    }
  }
}
