/*
 * Holds the FAQ array a list screen receives and converts it to and from a Bundle under the key
 * "faqs". fromBundle rejects both a missing key and a null array with IllegalArgumentException, so
 * any instance it returns holds a non-null array.
 */
package com.evvalor.skipsdk_ui.menu.support

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import model.FAQSkip

data class FAQsListFragmentArgs(
  val faqs: Array<FAQSkip>
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelableArray("faqs", this.faqs as Array<out Parcelable>)
    return result
  }

  public companion object {
    @JvmStatic
    @JvmName("fromBundle")
    public fun fromBundle(bundle: Bundle): FAQsListFragmentArgs {
      // The class loader is set before reading so that the stored Parcelable entries can be
      // unmarshalled as FAQSkip.
      bundle.setClassLoader(FAQsListFragmentArgs::class.java.classLoader)
      val __faqs : Array<FAQSkip>?
      if (bundle.containsKey("faqs")) {
        val __array = bundle.getParcelableArray("faqs")
        if (__array != null) {
          // Each element is cast to FAQSkip. An element of any other type fails with
          // ClassCastException.
          __faqs = Array<FAQSkip>(__array.size) { __array[it] as FAQSkip }
        } else {
          __faqs = null
        }
      } else {
        throw IllegalArgumentException("Required argument \"faqs\" is missing and does not have an android:defaultValue")
      }
      if (__faqs == null) {
        throw IllegalArgumentException("Argument \"faqs\" is marked as non-null but was passed a null value.")
      }
      return FAQsListFragmentArgs(__faqs)
    }
  }
}
