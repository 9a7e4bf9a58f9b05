/*
 * Carries the single nullable card argument into and out of a Bundle under the key "card".
 * toBundle writes it as Parcelable or Serializable, depending on which interface PaymentMethodSkip
 * implements. fromBundle reverses that and requires the key to be present.
 */
package com.evvalor.skipsdk_ui.menu.payments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import model.PaymentMethodSkip

data class CreditCardDetailsFragmentArgs(
  val card: PaymentMethodSkip?
) : NavArgs {
  /**
   * The branch depends only on the PaymentMethodSkip class, so a null card is written as a null
   * value under "card".
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(PaymentMethodSkip::class.java)) {
      result.putParcelable("card", this.card as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(PaymentMethodSkip::class.java)) {
      result.putSerializable("card", this.card as Serializable?)
    } else {
      throw UnsupportedOperationException(PaymentMethodSkip::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreditCardDetailsFragmentArgs {
      // Uses this class's loader so that a parcelled card can be restored into its own class.
      bundle.classLoader = CreditCardDetailsFragmentArgs::class.java.classLoader
      val __card : PaymentMethodSkip?
      if (bundle.containsKey("card")) {
        if (Parcelable::class.java.isAssignableFrom(PaymentMethodSkip::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentMethodSkip::class.java)) {
          // The same check as toBundle, so a class that passes there can be read back here.
          __card = bundle.get("card") as PaymentMethodSkip?
        } else {
          throw UnsupportedOperationException(PaymentMethodSkip::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Raised when the Bundle was not built with a "card" entry.
        throw IllegalArgumentException("Required argument \"card\" is missing and does not have an android:defaultValue")
      }
      return CreditCardDetailsFragmentArgs(__card)
    }
  }
}
