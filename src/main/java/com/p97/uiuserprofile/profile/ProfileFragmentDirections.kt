/*
 * Builds the NavDirections for the two actions that leave the profile screen. Each private data
 * class carries its action id and builds a new Bundle of its arguments each time arguments is
 * read. The companion factories are the only way to create them because the outer constructor and
 * both classes are private.
 */
package com.p97.uiuserprofile.profile

import android.os.Bundle
import androidx.navigation.NavDirections
import com.p97.uiuserprofile.R
import com.p97.userprofile.data.responses.UserInputItem

/** The actions of the profile screen (uiuserprofile_navigation). */
class ProfileFragmentDirections private constructor() {
  private data class ActionProfileFragmentToPersonalInfoFragment(
    val firstName: UserInputItem,
    val lastName: UserInputItem
  ) : NavDirections {
    override val actionId: Int = R.id.action_profileFragment_to_personalInfoFragment

    override val arguments: Bundle
      get() = Bundle().apply {
        // The keys must match the destination's argument names, and the item types must be
        // Parcelable for putParcelable.
        putParcelable("firstName", firstName)
        putParcelable("lastName", lastName)
      }
  }

  private data class ActionProfileFragmentToEditPhoneFragment(
    val phoneNumber: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_profileFragment_to_editPhoneFragment

    /**
     * EditPhoneFragmentArgs.fromBundle reads this key and throws IllegalArgumentException when it
     * is missing.
     */
    override val arguments: Bundle
      get() = Bundle().apply { putString("phoneNumber", phoneNumber) }
  }

  companion object {
    fun actionProfileFragmentToPersonalInfoFragment(firstName: UserInputItem, lastName: UserInputItem):
        NavDirections = ActionProfileFragmentToPersonalInfoFragment(firstName, lastName)

    fun actionProfileFragmentToEditPhoneFragment(phoneNumber: String): NavDirections =
        ActionProfileFragmentToEditPhoneFragment(phoneNumber)
  }
}
