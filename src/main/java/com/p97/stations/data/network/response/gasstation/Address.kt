/*
 * Holds a store's postal address as five nullable strings and passes it between Android components
 * as a Parcelable.
 */
package com.p97.stations.data.network.response.gasstation

import android.os.Parcel
import android.os.Parcelable

data class Address(
    val streetAddress: String? = null,
    val city: String? = null,
    val stateCode: String? = null,
    val postalCode: String? = null,
    val countryIsoCode: String? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes the five fields in declaration order. createFromParcel reads them back by position,
     * so reordering either side would swap fields without any error.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(streetAddress)
        out.writeString(city)
        out.writeString(stateCode)
        out.writeString(postalCode)
        out.writeString(countryIsoCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Address> = object : Parcelable.Creator<Address> {
            override fun createFromParcel(parcel: Parcel) = Address(
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString()
            )

            override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
        }
    }
}
