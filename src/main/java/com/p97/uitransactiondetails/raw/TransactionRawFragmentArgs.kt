/*
 * Carries the raw receipt text between screens in a Bundle under the key "transactionRaw":
 * toBundle writes it and fromBundle reads it back.
 */
package com.p97.uitransactiondetails.raw

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of the raw receipt screen: the paper receipt's text.
 */
data class TransactionRawFragmentArgs(
  val transactionRaw: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("transactionRaw", this.transactionRaw)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TransactionRawFragmentArgs {
      bundle.setClassLoader(TransactionRawFragmentArgs::class.java.classLoader)
      val __transactionRaw: String?
      if (bundle.containsKey("transactionRaw")) {
        __transactionRaw = bundle.getString("transactionRaw")
        // A key that is present but holds null is rejected as well, so the non-null field can
        // never end up null.
        if (__transactionRaw == null) {
          throw IllegalArgumentException("Argument \"transactionRaw\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The argument has no default value, so a bundle without the key cannot be turned into
        // arguments.
        throw IllegalArgumentException("Required argument \"transactionRaw\" is missing and does not have an android:defaultValue")
      }
      return TransactionRawFragmentArgs(__transactionRaw)
    }
  }
}
