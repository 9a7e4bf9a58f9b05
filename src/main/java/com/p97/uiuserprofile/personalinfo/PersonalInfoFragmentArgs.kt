/*
 * Holds two required UserInputItem navigation arguments and moves them into and out of a Bundle or
 * a SavedStateHandle under the keys "firstName" and "lastName". Writing picks Parcelable storage
 * when UserInputItem implements it, falls back to Serializable, and otherwise throws
 * UnsupportedOperationException. Reading accepts either form. It throws IllegalArgumentException
 * when a key is absent or holds null, so a built instance always has both values. The writers and
 * readers use the same key strings, so toBundle pairs with fromBundle and toSavedStateHandle pairs
 * with fromSavedStateHandle.
 */
package com.p97.uiuserprofile.personalinfo

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.userprofile.data.responses.UserInputItem
import java.io.Serializable

data class PersonalInfoFragmentArgs(
  val firstName: UserInputItem,
  val lastName: UserInputItem
) : NavArgs {
  fun toBundle(): Bundle {
    val __result = Bundle()
    // The check is made on the class, not the instance, so both fields always take the same
    // branch. If UserInputItem were both Parcelable and Serializable, the Parcelable branch wins.
    if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java)) {
      __result.putParcelable("firstName", this.firstName as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
      __result.putSerializable("firstName", this.firstName as Serializable)
    } else {
      throw UnsupportedOperationException(UserInputItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // This repeats the firstName logic for lastName. Any key rename must match the reader in
    // fromBundle.
    if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java)) {
      __result.putParcelable("lastName", this.lastName as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
      __result.putSerializable("lastName", this.lastName as Serializable)
    } else {
      throw UnsupportedOperationException(UserInputItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return __result
  }

  /**
   * This mirrors toBundle with the same keys and the same Parcelable-first order, so
   * fromSavedStateHandle can read the values back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java)) {
      __result.set("firstName", this.firstName as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
      __result.set("firstName", this.firstName as Serializable)
    } else {
      throw UnsupportedOperationException(UserInputItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java)) {
      __result.set("lastName", this.lastName as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
      __result.set("lastName", this.lastName as Serializable)
    } else {
      throw UnsupportedOperationException(UserInputItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PersonalInfoFragmentArgs {
      // This sets the class loader before any get, so unparceling can resolve UserInputItem from
      // this module's classes.
      bundle.setClassLoader(PersonalInfoFragmentArgs::class.java.classLoader)
      val __firstName : UserInputItem?
      if (bundle.containsKey("firstName")) {
        // Either storage form is accepted here, because bundle.get returns the stored object
        // whichever way it was put.
        if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java) ||
            Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
          __firstName = bundle.get("firstName") as UserInputItem?
        } else {
          throw UnsupportedOperationException(UserInputItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a missing key, with a
        // different message.
        if (__firstName == null) {
          throw IllegalArgumentException("Argument \"firstName\" is marked as non-null but was passed a null value.")
        }
      } else {
        // With no default value, a missing key is always an error and never produces a partly
        // filled instance.
        throw IllegalArgumentException("Required argument \"firstName\" is missing and does not have an android:defaultValue")
      }
      val __lastName : UserInputItem?
      if (bundle.containsKey("lastName")) {
        if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java) ||
            Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
          __lastName = bundle.get("lastName") as UserInputItem?
        } else {
          throw UnsupportedOperationException(UserInputItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__lastName == null) {
          throw IllegalArgumentException("Argument \"lastName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"lastName\" is missing and does not have an android:defaultValue")
      }
      // Both values have passed their null checks here, so the constructor receives non-null
      // items.
      return PersonalInfoFragmentArgs(__firstName, __lastName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PersonalInfoFragmentArgs {
      val __firstName : UserInputItem?
      if (savedStateHandle.contains("firstName")) {
        if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java) ||
            Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
          // This reads from the handle's stored values, so no class loader step is made here,
          // unlike fromBundle.
          __firstName = savedStateHandle.get("firstName") as UserInputItem?
        } else {
          throw UnsupportedOperationException(UserInputItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__firstName == null) {
          throw IllegalArgumentException("Argument \"firstName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"firstName\" is missing and does not have an android:defaultValue")
      }
      val __lastName : UserInputItem?
      if (savedStateHandle.contains("lastName")) {
        if (Parcelable::class.java.isAssignableFrom(UserInputItem::class.java) ||
            Serializable::class.java.isAssignableFrom(UserInputItem::class.java)) {
          __lastName = savedStateHandle.get("lastName") as UserInputItem?
        } else {
          throw UnsupportedOperationException(UserInputItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__lastName == null) {
          throw IllegalArgumentException("Argument \"lastName\" is marked as non-null but was passed a null value")
        }
      } else {
        // As in fromBundle, lastName is checked only after firstName. A handle missing both keys
        // reports firstName first.
        throw IllegalArgumentException("Required argument \"lastName\" is missing and does not have an android:defaultValue")
      }
      // This is reached only when both keys held non-null UserInputItem values.
      return PersonalInfoFragmentArgs(__firstName, __lastName)
    }
  }
}
