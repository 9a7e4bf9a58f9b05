/*
 * Converts the alert's two navigation arguments to and from a Bundle under the keys "error" and
 * "shouldExitSDK". toBundle writes them and fromBundle reads them back, so the two methods must
 * use the same keys.
 */
package com.evvalor.skipsdk_ui.shopping.alerts

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

import model.SkipError

data class ErrorAlertSkipArgs(
    val error: SkipError,
    val shouldExitSDK: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared SkipError type, not on the runtime object, so every error
        // takes the same branch. Parcelable wins when both interfaces apply.
        if (Parcelable::class.java.isAssignableFrom(SkipError::class.java)) {
            result.putParcelable("error", this.error as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SkipError::class.java)) {
            result.putSerializable("error", this.error as Serializable)
        } else {
            throw UnsupportedOperationException(SkipError::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("shouldExitSDK", this.shouldExitSDK)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        fun fromBundle(bundle: Bundle): ErrorAlertSkipArgs {
            // Uses this class's class loader so that the bundle can rebuild the stored error
            // object.
            bundle.classLoader = ErrorAlertSkipArgs::class.java.classLoader
            val __error : SkipError
            if (bundle.containsKey("error")) {
                if (Parcelable::class.java.isAssignableFrom(SkipError::class.java) ||
                        Serializable::class.java.isAssignableFrom(SkipError::class.java)) {
                    // A key that is present but holds null fails here, rather than producing args
                    // with a null error.
                    __error = bundle.get("error") as SkipError? ?: throw
                    IllegalArgumentException("Argument \"error\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(SkipError::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"error\" is missing and does not have an android:defaultValue")
            }
            // A missing flag reads as false, which matches the constructor's default.
            return ErrorAlertSkipArgs(__error, bundle.getBoolean("shouldExitSDK"))
        }
    }
}
