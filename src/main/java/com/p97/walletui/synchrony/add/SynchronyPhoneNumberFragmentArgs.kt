/*
 * Carries the phone number step's arguments through a Bundle. toBundle writes each property under
 * its own name, and fromBundle reads them back, throwing for any required key that is missing.
 * equals and hashCode are written out because the phone numbers are an array, which a data class
 * would compare by reference.
 */
package com.p97.walletui.synchrony.add

import android.os.Bundle
import androidx.navigation.NavArgs
import com.p97.wallets.data.response.PhoneSelection

/**
 * The phone number step's arguments: the card as typed, the numbers the security code can go to,
 * and the registration's reference number.
 */
data class SynchronyPhoneNumberFragmentArgs(
    val cardNumber: String,
    val cvv: String,
    val expire: String,
    val zipCode: String?,
    val phoneNumbers: Array<PhoneSelection>,
    val sessionId: String
) : NavArgs {
    /**
     * The keys written here are exactly the ones fromBundle reads.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("cardNumber", cardNumber)
        result.putString("cvv", cvv)
        result.putString("expire", expire)
        result.putString("zipCode", zipCode)
        result.putParcelableArray("phoneNumbers", phoneNumbers)
        result.putString("sessionId", sessionId)
        return result
    }

    /**
     * Example: two args built from separate arrays holding equal elements are equal here.
     */
    override fun equals(other: Any?): Boolean = other is SynchronyPhoneNumberFragmentArgs &&
        other.cardNumber == cardNumber && other.cvv == cvv && other.expire == expire && other.zipCode == zipCode &&
        other.phoneNumbers.contentEquals(phoneNumbers) && other.sessionId == sessionId

    /**
     * contentHashCode keeps the hash in step with the contentEquals used in equals.
     */
    override fun hashCode(): Int = listOf(cardNumber, cvv, expire, zipCode, phoneNumbers.contentHashCode(), sessionId).hashCode()

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): SynchronyPhoneNumberFragmentArgs {
            // The class loader is set before reading, so the PhoneSelection parcelables can be
            // unmarshalled.
            bundle.classLoader = SynchronyPhoneNumberFragmentArgs::class.java.classLoader
            fun required(key: String): String = bundle.getString(key)
                ?: throw IllegalArgumentException("Required argument \"$key\" is missing and does not have an android:defaultValue")
            // Each element is cast to PhoneSelection; an element of another type throws
            // ClassCastException.
            val phones = bundle.getParcelableArray("phoneNumbers")?.map { it as PhoneSelection }?.toTypedArray()
                ?: throw IllegalArgumentException("Required argument \"phoneNumbers\" is missing and does not have an android:defaultValue")
            // zipCode is the only optional value; it comes back null when absent.
            return SynchronyPhoneNumberFragmentArgs(
                required("cardNumber"), required("cvv"), required("expire"), bundle.getString("zipCode"), phones, required("sessionId")
            )
        }
    }
}
