package com.p97.uiuserprofile.personalinfo

import android.os.Bundle
import androidx.navigation.NavArgs

/** The phone number to edit, as the profile holds it (country code and number). */
data class EditPhoneFragmentArgs(val phoneNumber: String) : NavArgs {
  companion object {
    /**
     * A missing key throws; an empty string is accepted.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditPhoneFragmentArgs = EditPhoneFragmentArgs(
      bundle.getString("phoneNumber")
        ?: throw IllegalArgumentException("Required argument \"phoneNumber\" is missing")
    )
  }
}
