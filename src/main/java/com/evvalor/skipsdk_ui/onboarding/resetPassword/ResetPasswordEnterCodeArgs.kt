/*
 * Converts the three navigation arguments of the enter-code screen to and from a Bundle. toBundle
 * writes every field under its own key, and fromBundle reads each key back, using the declared
 * default when a key is absent, so a round trip returns an equal object.
 */
package com.evvalor.skipsdk_ui.onboarding.resetPassword

import android.os.Bundle

import androidx.navigation.NavArgs

data class ResetPasswordEnterCodeArgs(
  val email: String? = "null",
  val resetting: Boolean = true,
  val skipEmail: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("email", this.email)
    result.putBoolean("resetting", this.resetting)
    result.putBoolean("skipEmail", this.skipEmail)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ResetPasswordEnterCodeArgs {
      bundle.classLoader = ResetPasswordEnterCodeArgs::class.java.classLoader
      // With no email key the value is the four-letter text "null", not a null reference; a key
      // present with a null value yields null.
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
      } else {
        __email = "null"
      }
      val __resetting : Boolean
      if (bundle.containsKey("resetting")) {
        __resetting = bundle.getBoolean("resetting")
      } else {
        __resetting = true
      }
      val __skipEmail : Boolean
      if (bundle.containsKey("skipEmail")) {
        __skipEmail = bundle.getBoolean("skipEmail")
      } else {
        __skipEmail = false
      }
      return ResetPasswordEnterCodeArgs(__email, __resetting, __skipEmail)
    }
  }
}
