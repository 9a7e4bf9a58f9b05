/*
 * Carries the completion screen's two navigation arguments, a nullable email and a required mode,
 * and converts them to and from a Bundle or a SavedStateHandle under the keys "email" and "mode".
 * The two writers store both keys, and the two readers expect exactly those keys. The readers
 * throw IllegalArgumentException when a key is absent or when mode is null. Mode is stored as a
 * Parcelable when its class implements Parcelable, otherwise as a Serializable; every path throws
 * UnsupportedOperationException when it is neither.
 */
package com.p97.uigdpr

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * email may hold null, but its key must still exist for the readers to accept it; mode must never
 * be null.
 */
data class GDPRCompleteFragmentArgs(
  val email: String?,
  val mode: GDPRCompleteFragment.Mode
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("email", this.email)
    // The check is made on the Mode class, not on the value, so it picks the same branch on every
    // call. Parcelable wins when the class implements both interfaces. An enum class is
    // Serializable, so an enum lands in the second branch unless it also implements Parcelable.
    if (Parcelable::class.java.isAssignableFrom(GDPRCompleteFragment.Mode::class.java)) {
      result.putParcelable("mode", this.mode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(GDPRCompleteFragment.Mode::class.java))
        {
      result.putSerializable("mode", this.mode as Serializable)
    } else {
      throw UnsupportedOperationException(GDPRCompleteFragment.Mode::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Uses the same keys and the same type rules as toBundle, so fromSavedStateHandle can read back
   * what this writes.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("email", this.email)
    if (Parcelable::class.java.isAssignableFrom(GDPRCompleteFragment.Mode::class.java)) {
      result.set("mode", this.mode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(GDPRCompleteFragment.Mode::class.java)) {
      result.set("mode", this.mode as Serializable)
    } else {
      throw UnsupportedOperationException(GDPRCompleteFragment.Mode::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GDPRCompleteFragmentArgs {
      // Lets the bundle find the app's classes when it rebuilds a Parcelable or Serializable mode
      // value.
      bundle.setClassLoader(GDPRCompleteFragmentArgs::class.java.classLoader)
      // Presence is tested with containsKey. A key stored with a null value therefore gives a null
      // email, while a missing key throws.
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      val __mode : GDPRCompleteFragment.Mode?
      if (bundle.containsKey("mode")) {
        if (Parcelable::class.java.isAssignableFrom(GDPRCompleteFragment.Mode::class.java) ||
            Serializable::class.java.isAssignableFrom(GDPRCompleteFragment.Mode::class.java)) {
          // The cast targets the nullable Mode, so a stored null passes through to the null check
          // below. A value of any other type throws ClassCastException here.
          __mode = bundle.get("mode") as GDPRCompleteFragment.Mode?
        } else {
          throw UnsupportedOperationException(GDPRCompleteFragment.Mode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The constructor takes a non-null mode, so a key that is present but holds null is
        // rejected.
        if (__mode == null) {
          throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
      }
      return GDPRCompleteFragmentArgs(__email, __mode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GDPRCompleteFragmentArgs {
      val __email : String?
      if (savedStateHandle.contains("email")) {
        __email = savedStateHandle["email"]
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      val __mode : GDPRCompleteFragment.Mode?
      if (savedStateHandle.contains("mode")) {
        if (Parcelable::class.java.isAssignableFrom(GDPRCompleteFragment.Mode::class.java) ||
            Serializable::class.java.isAssignableFrom(GDPRCompleteFragment.Mode::class.java)) {
          __mode = savedStateHandle["mode"]
        } else {
          throw UnsupportedOperationException(GDPRCompleteFragment.Mode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__mode == null) {
          throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
      }
      return GDPRCompleteFragmentArgs(__email, __mode)
    }
  }
}
