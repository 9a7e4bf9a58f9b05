/*
 * Holds the authorize screen's two required string arguments and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "account" and "userPaymentSourceId". toBundle and
 * toSavedStateHandle write both values. fromBundle and fromSavedStateHandle read them back and
 * throw IllegalArgumentException when a key is absent or maps to null. So any instance built
 * through those factories has both values set.
 */
package com.p97.walletui.zipline.ziplineauthorize

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class ZiplineAuthorizeFragmentArgs(
    val account: String,
    val userPaymentSourceId: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        // These keys must match the ones fromBundle reads and the ones the fragment reads directly
        // from its arguments.
        val __result = Bundle()
        __result.putString("account", this.account)
        __result.putString("userPaymentSourceId", this.userPaymentSourceId)
        return __result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("account", this.account)
        __result.set("userPaymentSourceId", this.userPaymentSourceId)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ZiplineAuthorizeFragmentArgs {
            // The class loader is set before any reads so the bundle can unparcel its contents
            // with this module's classes.
            bundle.setClassLoader(ZiplineAuthorizeFragmentArgs::class.java.classLoader)
            // Each argument is checked twice, first for the key and then for a non-null value, so
            // a missing key and an explicit null produce different messages.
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
            // Both locals are known to be non-null here, because every null path above has thrown.
            return ZiplineAuthorizeFragmentArgs(__account, __userPaymentSourceId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ZiplineAuthorizeFragmentArgs {
            // Uses the same presence-then-null checks as fromBundle, but reads from the handle
            // without setting a class loader.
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
            return ZiplineAuthorizeFragmentArgs(__account, __userPaymentSourceId)
        }
    }
}
