/*
 * Carries the arguments for the station details screen, a required Station and a flag that
 * defaults to false, and converts them to and from a Bundle or a SavedStateHandle under the keys
 * "station" and "hideSelectStoreButton". Writing chooses Parcelable or Serializable storage by
 * checking Station's class at runtime. Reading needs the "station" key with a non-null value and
 * throws IllegalArgumentException otherwise, while a missing flag key yields false. Each writer
 * uses the same keys as its matching reader, so toBundle output can be read by fromBundle and
 * toSavedStateHandle output by fromSavedStateHandle.
 */
package com.p97.ui.stations.details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.stations.data.network.response.gasstation.Station
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class StationDetailsFragmentArgs(
    val station: Station,
    val hideSelectStoreButton: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a Station implementing both interfaces is stored as
        // Parcelable; a Station implementing neither throws before the Bundle is returned.
        if (Parcelable::class.java.isAssignableFrom(Station::class.java)) {
            result.putParcelable("station", this.station as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Station::class.java)) {
            result.putSerializable("station", this.station as Serializable)
        } else {
            throw UnsupportedOperationException(Station::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key string must match the one fromBundle looks up, or the flag silently reads back
        // as false.
        result.putBoolean("hideSelectStoreButton", this.hideSelectStoreButton)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Station::class.java)) {
            result.set("station", this.station as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Station::class.java)) {
            result.set("station", this.station as Serializable)
        } else {
            throw UnsupportedOperationException(Station::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("hideSelectStoreButton", this.hideSelectStoreButton)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StationDetailsFragmentArgs {
            // Setting this class's loader lets the Bundle recreate a parcelled Station when get
            // unpacks it.
            bundle.classLoader = StationDetailsFragmentArgs::class.java.classLoader
            val __station : Station?
            if (bundle.containsKey("station")) {
                if (Parcelable::class.java.isAssignableFrom(Station::class.java) ||
                        Serializable::class.java.isAssignableFrom(Station::class.java)) {
                    // The value comes back as Parcelable or Serializable and is cast to Station?
                    // so the null check below can run.
                    __station = bundle.get("station") as Station?
                } else {
                    throw UnsupportedOperationException(Station::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but mapped to null fails here, separately from a missing
                // key below.
                if (__station == null) {
                    throw IllegalArgumentException("Argument \"station\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"station\" is missing and does not have an android:defaultValue")
            }
            val __hideSelectStoreButton : Boolean
            // An absent key gives false, the same value as the constructor default.
            __hideSelectStoreButton = if (bundle.containsKey("hideSelectStoreButton")) {
                bundle.getBoolean("hideSelectStoreButton")
            } else {
                false
            }
            return StationDetailsFragmentArgs(__station, __hideSelectStoreButton)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StationDetailsFragmentArgs {
            val __station : Station?
            if (savedStateHandle.contains("station")) {
                if (Parcelable::class.java.isAssignableFrom(Station::class.java) ||
                        Serializable::class.java.isAssignableFrom(Station::class.java)) {
                    __station = savedStateHandle.get<Station?>("station")
                } else {
                    throw UnsupportedOperationException(Station::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__station == null) {
                    throw IllegalArgumentException("Argument \"station\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"station\" is missing and does not have an android:defaultValue")
            }
            // Nullable because SavedStateHandle.get can return null even when the key exists.
            val __hideSelectStoreButton : Boolean?
            __hideSelectStoreButton = if (savedStateHandle.contains("hideSelectStoreButton")) {
                // Unlike the missing-key case, a stored null is rejected instead of becoming
                // false.
                savedStateHandle.get<Boolean?>("hideSelectStoreButton")
                        ?: throw IllegalArgumentException("Argument \"hideSelectStoreButton\" of type boolean does not support null values")
            } else {
                false
            }
            return StationDetailsFragmentArgs(__station, __hideSelectStoreButton)
        }
    }
}
