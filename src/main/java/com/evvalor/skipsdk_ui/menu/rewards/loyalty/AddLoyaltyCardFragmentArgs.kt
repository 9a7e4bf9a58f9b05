/*
 * Converts the add-loyalty-card screen's two navigation arguments to and from an Android Bundle.
 * toBundle writes both values under fixed keys, and the companion's fromBundle reads those same
 * keys back into a new instance, so the key strings in the two methods must stay in step.
 */
package com.evvalor.skipsdk_ui.menu.rewards.loyalty

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import model.LoyaltyCardSkip
import model.NotConnectedLoyaltyProgramSkip

data class AddLoyaltyCardFragmentArgs(
    val programToConnect: NotConnectedLoyaltyProgramSkip?,
    val existingCard: LoyaltyCardSkip?
) : NavArgs {
    /**
     * Both keys are always written, even when a value is null, which is what lets fromBundle's
     * presence checks pass for a null argument.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class, not the value, so the same branch runs on every call;
        // Parcelable wins when a class implements both.
        if (Parcelable::class.java.isAssignableFrom(NotConnectedLoyaltyProgramSkip::class.java)) {
            result.putParcelable("programToConnect", this.programToConnect as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NotConnectedLoyaltyProgramSkip::class.java)) {
            result.putSerializable("programToConnect", this.programToConnect as Serializable?)
        } else {
            throw UnsupportedOperationException(NotConnectedLoyaltyProgramSkip::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(LoyaltyCardSkip::class.java)) {
            result.putParcelable("existingCard", this.existingCard as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LoyaltyCardSkip::class.java)) {
            result.putSerializable("existingCard", this.existingCard as Serializable?)
        } else {
            throw UnsupportedOperationException(LoyaltyCardSkip::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddLoyaltyCardFragmentArgs {
            val programToConnect: NotConnectedLoyaltyProgramSkip?
            val existingCard: LoyaltyCardSkip?
            bundle.classLoader = AddLoyaltyCardFragmentArgs::class.java.classLoader
            if (bundle.containsKey("programToConnect")) {
                if (Parcelable::class.java.isAssignableFrom(NotConnectedLoyaltyProgramSkip::class.java) || Serializable::class.java.isAssignableFrom(
                        NotConnectedLoyaltyProgramSkip::class.java
                    )
                ) {
                    // The stored object is cast straight back, so a value of another type under
                    // this key throws ClassCastException here.
                    programToConnect =
                        bundle["programToConnect"] as NotConnectedLoyaltyProgramSkip?
                } else {
                    throw UnsupportedOperationException(NotConnectedLoyaltyProgramSkip::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"programToConnect\" is missing and does not have an android:defaultValue")
            }
            if (bundle.containsKey("existingCard")) {
                if (Parcelable::class.java.isAssignableFrom(LoyaltyCardSkip::class.java) || Serializable::class.java.isAssignableFrom(
                        LoyaltyCardSkip::class.java
                    )
                ) {
                    existingCard = bundle["existingCard"] as LoyaltyCardSkip?
                } else {
                    throw UnsupportedOperationException(LoyaltyCardSkip::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"existingCard\" is missing and does not have an android:defaultValue")
            }
            return AddLoyaltyCardFragmentArgs(programToConnect, existingCard)
        }
    }
}
