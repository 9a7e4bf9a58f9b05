/*
 * Carries the one required ShopperExistsResponseSkip argument for the welcome-back onboarding
 * screen into and out of a Bundle under the key "customerExistsResponse". toBundle checks at
 * runtime which interface the model class implements and stores the value as Parcelable or
 * Serializable to match. fromBundle reverses this: it sets the class loader, then reads the value
 * back with a cast. Both directions throw UnsupportedOperationException if the type implements
 * neither interface. fromBundle also throws IllegalArgumentException when the key is absent or
 * holds null.
 */
package com.evvalor.skipsdk_ui.sdk

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import model.ShopperExistsResponseSkip

data class WelcomeBackSDKOnboardingFragmentArgs(
  val customerExistsResponse: ShopperExistsResponseSkip
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is always stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(ShopperExistsResponseSkip::class.java)) {
      result.putParcelable("customerExistsResponse", this.customerExistsResponse as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ShopperExistsResponseSkip::class.java)) {
      result.putSerializable("customerExistsResponse", this.customerExistsResponse as Serializable)
    } else {
      throw UnsupportedOperationException(ShopperExistsResponseSkip::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WelcomeBackSDKOnboardingFragmentArgs {
      // The bundle's class loader is set so that unmarshalling can resolve the app's model class
      // when the stored value is read.
      bundle.setClassLoader(WelcomeBackSDKOnboardingFragmentArgs::class.java.classLoader)
      val __customerExistsResponse : ShopperExistsResponseSkip?
      if (bundle.containsKey("customerExistsResponse")) {
        if (Parcelable::class.java.isAssignableFrom(ShopperExistsResponseSkip::class.java) ||
            Serializable::class.java.isAssignableFrom(ShopperExistsResponseSkip::class.java)) {
          // A single untyped get covers both storage forms, because either one casts back to the
          // same model type.
          __customerExistsResponse =
              bundle.get("customerExistsResponse") as ShopperExistsResponseSkip?
        } else {
          throw UnsupportedOperationException(ShopperExistsResponseSkip::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, because the
        // property is non-null.
        if (__customerExistsResponse == null) {
          throw IllegalArgumentException("Argument \"customerExistsResponse\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"customerExistsResponse\" is missing and does not have an android:defaultValue")
      }
      return WelcomeBackSDKOnboardingFragmentArgs(__customerExistsResponse)
    }
  }
}
