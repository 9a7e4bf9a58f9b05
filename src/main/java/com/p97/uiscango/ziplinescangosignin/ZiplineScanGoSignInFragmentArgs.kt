/*
 * Typed navigation arguments for the sign-in screen: two required strings, account and
 * userPaymentSourceId, kept under keys with those same names. toBundle and toSavedStateHandle
 * write both keys. fromBundle and fromSavedStateHandle read them back and throw
 * IllegalArgumentException when either key is absent or holds null, so writing and then reading
 * gives back an equal instance. The fragment reads these bundle keys directly instead of going
 * through this class.
 */
package com.p97.uiscango.ziplinescangosignin

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Both values are non-null, and the data class bases equals and copy on these two fields.
 */
data class ZiplineScanGoSignInFragmentArgs(
    val account: String,
    val userPaymentSourceId: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // These key names must match the ones the readers and the fragment look up.
        result.putString("account", this.account)
        result.putString("userPaymentSourceId", this.userPaymentSourceId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("account", this.account)
        result.set("userPaymentSourceId", this.userPaymentSourceId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ZiplineScanGoSignInFragmentArgs {
            // The class loader is set before reading so that values are unparceled with this app's
            // classes.
            bundle.setClassLoader(ZiplineScanGoSignInFragmentArgs::class.java.classLoader)
            val __account : String?
            if (bundle.containsKey("account")) {
                __account = bundle.getString("account")
                if (__account == null) {
                    throw IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue")
            }
            val __userPaymentSourceId : String?
            if (bundle.containsKey("userPaymentSourceId")) {
                __userPaymentSourceId = bundle.getString("userPaymentSourceId")
                if (__userPaymentSourceId == null) {
                    throw IllegalArgumentException("Argument \"userPaymentSourceId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userPaymentSourceId\" is missing and does not have an android:defaultValue")
            }
            return ZiplineScanGoSignInFragmentArgs(__account, __userPaymentSourceId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            ZiplineScanGoSignInFragmentArgs {
            // Works like fromBundle but for a SavedStateHandle, and it has no class loader step.
            val __account : String?
            if (savedStateHandle.contains("account")) {
                __account = savedStateHandle["account"]
                if (__account == null) {
                    throw IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue")
            }
            val __userPaymentSourceId : String?
            if (savedStateHandle.contains("userPaymentSourceId")) {
                __userPaymentSourceId = savedStateHandle["userPaymentSourceId"]
                if (__userPaymentSourceId == null) {
                    throw IllegalArgumentException("Argument \"userPaymentSourceId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userPaymentSourceId\" is missing and does not have an android:defaultValue")
            }
            return ZiplineScanGoSignInFragmentArgs(__account, __userPaymentSourceId)
        }
    }
}
