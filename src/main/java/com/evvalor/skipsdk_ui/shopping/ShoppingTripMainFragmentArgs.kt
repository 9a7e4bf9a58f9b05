/*
 * Typed holder for the one navigation argument, the shopping trip type. toBundle writes it under
 * the key "shoppingTripType" and fromBundle reads it back from that same key. Storage is chosen at
 * runtime by whether ShoppingTripType implements Parcelable or Serializable.
 */
package com.evvalor.skipsdk_ui.shopping

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

import model.ShoppingTripType

data class ShoppingTripMainFragmentArgs(
        val shoppingTripType: ShoppingTripType
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ShoppingTripType::class.java)) {
            result.putParcelable("shoppingTripType", this.shoppingTripType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShoppingTripType::class.java)) {
            result.putSerializable("shoppingTripType", this.shoppingTripType as Serializable)
        } else {
            // Thrown only when the type implements neither interface, and the check is made again
            // on each call.
            throw UnsupportedOperationException(ShoppingTripType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShoppingTripMainFragmentArgs {
            // Sets the loader first so that custom Parcelable or Serializable values can be
            // unmarshalled from the bundle.
            bundle.classLoader = ShoppingTripMainFragmentArgs::class.java.classLoader
            val __shoppingTripType : ShoppingTripType?
            if (bundle.containsKey("shoppingTripType")) {
                if (Parcelable::class.java.isAssignableFrom(ShoppingTripType::class.java) ||
                        Serializable::class.java.isAssignableFrom(ShoppingTripType::class.java)) {

                    // get returns null when the key is present with a null value, and that case is
                    // rejected just below instead of building args with a null field.
                    __shoppingTripType = bundle.get("shoppingTripType") as ShoppingTripType?
                    if (__shoppingTripType == null) {
                        throw IllegalArgumentException("Argument \"shoppingTripType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ShoppingTripType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // With no default value, a missing key is an error, reported apart from a key that
                // is present but holds null.
                throw IllegalArgumentException("Required argument \"shoppingTripType\" is missing and does not have an android:defaultValue")
            }
            return ShoppingTripMainFragmentArgs(__shoppingTripType)
        }
    }
}
