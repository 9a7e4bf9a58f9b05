/*
 * Carries one required ShoppingListSkip to the details screen under the key "shoppingList".
 * toBundle and fromBundle are inverses. The value is stored as a Parcelable or a Serializable,
 * depending on which interface ShoppingListSkip implements. If it implements neither, both methods
 * throw UnsupportedOperationException.
 */
package com.evvalor.skipsdk_ui.menu.lists.shopping

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

import model.ShoppingListSkip

data class ShoppingListDetailsFragmentArgs(
  val shoppingList: ShoppingListSkip
) : NavArgs {

  /**
   * Each cast runs only after isAssignableFrom has confirmed the matching interface.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ShoppingListSkip::class.java)) {
      result.putParcelable("shoppingList", this.shoppingList as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ShoppingListSkip::class.java)) {
      result.putSerializable("shoppingList", this.shoppingList as Serializable)
    } else {
      throw UnsupportedOperationException(ShoppingListSkip::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ShoppingListDetailsFragmentArgs {
      // The bundle is given this class's loader before reading, so it can resolve the model class
      // when it rebuilds the value.
      bundle.classLoader = ShoppingListDetailsFragmentArgs::class.java.classLoader
      val __shoppingList : ShoppingListSkip?
      if (bundle.containsKey("shoppingList")) {
        if (Parcelable::class.java.isAssignableFrom(ShoppingListSkip::class.java) ||
            Serializable::class.java.isAssignableFrom(ShoppingListSkip::class.java)) {
          __shoppingList = bundle.get("shoppingList") as ShoppingListSkip?
        } else {
          throw UnsupportedOperationException(ShoppingListSkip::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // If the key is present but holds null, the call fails here instead of returning an args
        // object with a null list.
        if (__shoppingList == null) {
          throw IllegalArgumentException("Argument \"shoppingList\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A bundle without the key is rejected, because the argument has no fallback value.
        throw IllegalArgumentException("Required argument \"shoppingList\" is missing and does not have an android:defaultValue")
      }
      return ShoppingListDetailsFragmentArgs(__shoppingList)
    }
  }
}
