/*
 * Carries a country code, phone number and token between Android components as a Parcelable;
 * writeToParcel writes the three strings in order and the nested Creator reads them back in that
 * same order.
 */
package com.p97.network.data.request

import android.os.Parcel
import android.os.Parcelable

data class ValidatePhoneNumberRequest(
    val countryCode: String,
    val phoneNumber: String,
    val token: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(countryCode)
        dest.writeString(phoneNumber)
        dest.writeString(token)
    }

    /**
     * createFromParcel applies !! to each string, so a parcel holding null in any of the three
     * slots throws instead of building a request.
     */
    class Creator : Parcelable.Creator<ValidatePhoneNumberRequest> {
        override fun createFromParcel(parcel: Parcel): ValidatePhoneNumberRequest {
            // Read order must match writeToParcel: countryCode, phoneNumber, token.
            return ValidatePhoneNumberRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ValidatePhoneNumberRequest>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValidatePhoneNumberRequest> = Creator()
    }
}
