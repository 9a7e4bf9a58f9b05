/*
 * Carries the single required FAQSkip argument for the FAQ details screen and converts it to and
 * from a Bundle under the key "faq". toBundle chooses Parcelable or Serializable storage by
 * checking the FAQSkip class at runtime, and fromBundle reads the value back out.
 */
package com.evvalor.skipsdk_ui.menu.support

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

import model.FAQSkip

public data class FAQDetailsFragmentArgs(
  public val faq: FAQSkip
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both interfaces is stored as Parcelable;
    // a type implementing neither throws instead of producing a bundle.
    if (Parcelable::class.java.isAssignableFrom(FAQSkip::class.java)) {
      result.putParcelable("faq", this.faq as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(FAQSkip::class.java)) {
      result.putSerializable("faq", this.faq as Serializable)
    } else {
      throw UnsupportedOperationException(FAQSkip::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): FAQDetailsFragmentArgs {
      // Setting the class loader before reading lets the bundle find the FAQSkip class when it
      // unpacks the stored value.
      bundle.setClassLoader(FAQDetailsFragmentArgs::class.java.classLoader)
      val __faq : FAQSkip?
      if (bundle.containsKey("faq")) {
        if (Parcelable::class.java.isAssignableFrom(FAQSkip::class.java) ||
            Serializable::class.java.isAssignableFrom(FAQSkip::class.java)) {
          __faq = bundle.get("faq") as FAQSkip?
        } else {
          throw UnsupportedOperationException(FAQSkip::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key that holds null is rejected just like a missing key, so the returned args
        // always hold a non-null faq.
        if (__faq == null) {
          throw IllegalArgumentException("Argument \"faq\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"faq\" is missing and does not have an android:defaultValue")
      }
      return FAQDetailsFragmentArgs(__faq)
    }
  }
}
