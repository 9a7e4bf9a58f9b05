/*
 * Carries the signUp flag for the login screen as navigation arguments. toBundle writes it under
 * the key signUp, and fromBundle reads it back, falling back to true when the key is absent, which
 * matches the constructor default.
 */
package com.evvalor.skipsdk_ui.onboarding.login

import android.os.Bundle
import androidx.navigation.NavArgs

data class OnboardingLoginFragmentArgs(
  val signUp: Boolean = true
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("signUp", this.signUp)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OnboardingLoginFragmentArgs {
      bundle.setClassLoader(OnboardingLoginFragmentArgs::class.java.classLoader)
      return OnboardingLoginFragmentArgs(
          if (bundle.containsKey("signUp")) {
            bundle.getBoolean("signUp")
          } else {
            true
          }
      )
    }
  }
}
