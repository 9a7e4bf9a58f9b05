/*
 * Moves the required selectedWallet navigation argument into and out of a Bundle or
 * SavedStateHandle under the key "selectedWallet". Each direction checks at run time whether
 * Wallet implements Parcelable or Serializable. It throws UnsupportedOperationException when
 * Wallet implements neither. Readers insist that the key is present, even though the value stored
 * under it may be null.
 */
package com.p97.walletui.walletselection

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.wallets.data.response.Wallet
import java.io.Serializable

data class WalletSelectionFragmentArgs(
    val selectedWallet: Wallet?
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a Wallet implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Wallet::class.java)) {
            result.putParcelable("selectedWallet", this.selectedWallet as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
            result.putSerializable("selectedWallet", this.selectedWallet as Serializable?)
        } else {
            throw UnsupportedOperationException(Wallet::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Wallet::class.java)) {
            result.set("selectedWallet", this.selectedWallet as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
            result.set("selectedWallet", this.selectedWallet as Serializable?)
        } else {
            throw UnsupportedOperationException(Wallet::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WalletSelectionFragmentArgs {
            // The class loader is set before reading so that the parcelled Wallet class can be
            // resolved.
            bundle.classLoader = WalletSelectionFragmentArgs::class.java.classLoader
            val __selectedWallet : Wallet?
            if (bundle.containsKey("selectedWallet")) {
                if (Parcelable::class.java.isAssignableFrom(Wallet::class.java) ||
                        Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
                    // Both storage kinds are read back through the untyped get and cast, so the
                    // reader does not need to know which kind was used.
                    __selectedWallet = bundle.get("selectedWallet") as Wallet?
                } else {
                    throw UnsupportedOperationException(Wallet::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedWallet\" is missing and does not have an android:defaultValue")
            }
            return WalletSelectionFragmentArgs(__selectedWallet)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WalletSelectionFragmentArgs {
            val __selectedWallet : Wallet?
            if (savedStateHandle.contains("selectedWallet")) {
                if (Parcelable::class.java.isAssignableFrom(Wallet::class.java) ||
                        Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
                    // The typed indexed get casts the stored value to Wallet?, with no class
                    // loader step needed here.
                    __selectedWallet = savedStateHandle["selectedWallet"]
                } else {
                    throw UnsupportedOperationException(Wallet::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedWallet\" is missing and does not have an android:defaultValue")
            }
            return WalletSelectionFragmentArgs(__selectedWallet)
        }
    }
}
