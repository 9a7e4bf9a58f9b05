/*
 * Carries the one required navigation argument, sessionStep, and moves it into and out of a Bundle
 * or SavedStateHandle under the key "sessionStep". Each direction checks at run time whether
 * SessionStep is Parcelable or Serializable and uses the first that matches. If it is neither, it
 * throws UnsupportedOperationException; enums pass because Java enums are Serializable. Reading
 * throws IllegalArgumentException when the key is missing or holds null, so a built instance
 * always has a non-null step.
 */
package com.p97.authui.p97identity.phone

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.auth.p97identity.data.network.requestresponse.SessionStep
import java.io.Serializable

data class VerifyCodeFragmentArgs(
    val sessionStep: SessionStep,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried before Serializable, so a type that implements both is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java)) {
            result.putParcelable("sessionStep", this.sessionStep as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
            result.putSerializable("sessionStep", this.sessionStep as Serializable)
        } else {
            throw UnsupportedOperationException(SessionStep::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle, writing the same key and the same type choice into a new SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java)) {
            result.set("sessionStep", this.sessionStep as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
            result.set("sessionStep", this.sessionStep as Serializable)
        } else {
            throw UnsupportedOperationException(SessionStep::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyCodeFragmentArgs {
            // Sets this class's loader so the bundle can rebuild a SessionStep object stored in
            // it.
            bundle.classLoader = VerifyCodeFragmentArgs::class.java.classLoader
            val __sessionStep : SessionStep?
            if (bundle.containsKey("sessionStep")) {
                if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java) ||
                        Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
                    // Both storage kinds are read back by a plain get and a cast, so a value of
                    // another type under this key fails here with ClassCastException.
                    __sessionStep = bundle.get("sessionStep") as SessionStep?
                } else {
                    throw UnsupportedOperationException(SessionStep::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from a missing key,
                // with its own message.
                if (__sessionStep == null) {
                    throw IllegalArgumentException("Argument \"sessionStep\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sessionStep\" is missing and does not have an android:defaultValue")
            }
            return VerifyCodeFragmentArgs(__sessionStep)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                VerifyCodeFragmentArgs {
            val __sessionStep : SessionStep?
            if (savedStateHandle.contains("sessionStep")) {
                if (Parcelable::class.java.isAssignableFrom(SessionStep::class.java) ||
                        Serializable::class.java.isAssignableFrom(SessionStep::class.java)) {
                    // Unlike fromBundle, no class loader is set before this read.
                    __sessionStep = savedStateHandle.get<SessionStep?>("sessionStep")
                } else {
                    throw UnsupportedOperationException(SessionStep::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__sessionStep == null) {
                    throw IllegalArgumentException("Argument \"sessionStep\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sessionStep\" is missing and does not have an android:defaultValue")
            }
            return VerifyCodeFragmentArgs(__sessionStep)
        }
    }
}
