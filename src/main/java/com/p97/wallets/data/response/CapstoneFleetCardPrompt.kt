/*
 * Carries one prompt's type, required flag and data type across Android Parcels, and the Parcel
 * constructor must read the fields in the same order that writeToParcel writes them.
 */
package com.p97.wallets.data.response

import android.os.Parcel
import android.os.Parcelable

data class CapstoneFleetCardPrompt(
    val promptType: String,
    val required: Boolean,
    val dataType: String
) : Parcelable {
    /**
     * Both strings are asserted non-null, so a null string in the parcel throws, and any nonzero
     * int reads back as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(promptType)
        parcel.writeInt(if (required) 1 else 0)
        parcel.writeString(dataType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CapstoneFleetCardPrompt> {
            override fun createFromParcel(parcel: Parcel): CapstoneFleetCardPrompt {
                return CapstoneFleetCardPrompt(parcel)
            }

            override fun newArray(size: Int): Array<CapstoneFleetCardPrompt?> {
                return arrayOfNulls(size)
            }
        }
    }
}
