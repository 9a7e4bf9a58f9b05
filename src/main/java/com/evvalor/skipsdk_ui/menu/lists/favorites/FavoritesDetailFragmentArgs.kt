/*
 * Packs the favorites detail screen's two navigation arguments, a retailer and a favorite, into a
 * Bundle and reads them back. toBundle stores each value as a Parcelable or a Serializable,
 * depending on what its class implements. fromBundle reverses this and requires both keys to be
 * present and non-null. The keys "retailer" and "favorite" must be spelled the same in both
 * methods, because fromBundle looks values up by those exact strings.
 */
package com.evvalor.skipsdk_ui.menu.lists.favorites

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import model.QuickySkip
import model.SkipRetailer

data class FavoritesDetailFragmentArgs(
  val retailer: SkipRetailer,
  val favorite: QuickySkip,
) : NavArgs {
  /**
   * Each branch is chosen by checking the declared class rather than the instance, so the same
   * branch is taken for every call for a given SkipRetailer or QuickySkip type.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a type that implements both is always stored
    // with putParcelable.
    if (Parcelable::class.java.isAssignableFrom(SkipRetailer::class.java)) {
      result.putParcelable("retailer", this.retailer as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SkipRetailer::class.java)) {
      result.putSerializable("retailer", this.retailer as Serializable)
    } else {
      throw UnsupportedOperationException(SkipRetailer::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(QuickySkip::class.java)) {
      result.putParcelable("favorite", this.favorite as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(QuickySkip::class.java)) {
      result.putSerializable("favorite", this.favorite as Serializable)
    } else {
      throw UnsupportedOperationException(QuickySkip::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FavoritesDetailFragmentArgs {
      // The class loader is set before any get call so that the bundle can unmarshal this module's
      // own classes when the values are read below.
      bundle.classLoader = FavoritesDetailFragmentArgs::class.java.classLoader
      val __retailer : SkipRetailer?
      if (bundle.containsKey("retailer")) {
        if (Parcelable::class.java.isAssignableFrom(SkipRetailer::class.java) ||
            Serializable::class.java.isAssignableFrom(SkipRetailer::class.java)) {
          // The cast is to the nullable type, so a key stored with a null value does not fail here
          // and instead reaches the explicit null check below.
          __retailer = bundle.get("retailer") as SkipRetailer?
        } else {
          throw UnsupportedOperationException(SkipRetailer::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__retailer == null) {
          throw IllegalArgumentException("Argument \"retailer\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key and a key holding null both throw IllegalArgumentException, but each has
        // its own message, which tells the two cases apart.
        throw IllegalArgumentException("Required argument \"retailer\" is missing and does not have an android:defaultValue")
      }
      val __favorite : QuickySkip?
      if (bundle.containsKey("favorite")) {
        if (Parcelable::class.java.isAssignableFrom(QuickySkip::class.java) ||
            Serializable::class.java.isAssignableFrom(QuickySkip::class.java)) {
          __favorite = bundle.get("favorite") as QuickySkip?
        } else {
          throw UnsupportedOperationException(QuickySkip::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__favorite == null) {
          throw IllegalArgumentException("Argument \"favorite\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"favorite\" is missing and does not have an android:defaultValue")
      }
      return FavoritesDetailFragmentArgs(__retailer, __favorite)
    }
  }
}
