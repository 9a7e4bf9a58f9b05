/*
 * Carries a card's provider details across a Parcel. The Parcel constructor reads the fields in
 * the same order that writeToParcel writes them, and the two must stay in step.
 */
package com.p97.wallets.data.request

import android.os.Parcel
import android.os.Parcelable

/** Provider details of a card added through [V5AddWalletRequest]. */
data class ProviderData(
    val deviceId: String,
    val nickName: String,
    val cardSequenceNumber: String,
    val isActive: Boolean,
    val promptTypes: List<String>,
    val promptValues: List<String>
) : Parcelable {
    /**
     * Each !! throws if the parcel holds a null where a non-null field is expected; writeToParcel
     * never writes null, because every property is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceId)
        parcel.writeString(nickName)
        parcel.writeString(cardSequenceNumber)
        // The Boolean travels as an int, 1 or 0; reading tests for != 0, so any nonzero value
        // reads back as true.
        parcel.writeInt(if (isActive) 1 else 0)
        // The two prompt lists are written and read as separate string lists, and nothing here
        // ties their lengths together.
        parcel.writeStringList(promptTypes)
        parcel.writeStringList(promptValues)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProviderData> {
        override fun createFromParcel(parcel: Parcel): ProviderData = ProviderData(parcel)
        override fun newArray(size: Int): Array<ProviderData?> = arrayOfNulls(size)
    }
}
