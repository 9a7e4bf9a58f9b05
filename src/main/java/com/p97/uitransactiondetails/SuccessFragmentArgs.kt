/*
 * Carries the success screen's title and message through a Bundle. toBundle writes both strings
 * under the keys "title" and "message", and fromBundle reads them back, throwing
 * IllegalArgumentException when either key is absent or holds null.
 */
package com.p97.uitransactiondetails

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of the success screen: its title and message.
 */
data class SuccessFragmentArgs(
  val title: String,
  val message: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    result.putString("message", this.message)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SuccessFragmentArgs {
      bundle.setClassLoader(SuccessFragmentArgs::class.java.classLoader)
      // A key stored with a null value still passes containsKey, hence the separate null check
      // after the read.
      val __title: String? = if (bundle.containsKey("title")) bundle.getString("title") else
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      if (__title == null) {
        throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
      }
      val __message: String? = if (bundle.containsKey("message")) bundle.getString("message") else
        throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
      if (__message == null) {
        throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.")
      }
      return SuccessFragmentArgs(__title, __message)
    }
  }
}
