/*
 * Carries a fleet card registration's device id and prompt answers across a Parcel. The map is
 * written as a count followed by alternating key and value strings. The Parcel constructor reads
 * them back in that exact order, so writeToParcel and the constructor must change together.
 */
package com.p97.wallets.data.request

import android.os.Parcel
import android.os.Parcelable

/** Provider details of a fleet card registration: the device and the card's prompt answers. */
data class CapstoneFleetProviderData(
    val deviceId: String? = null,
    val promptValues: Map<String, String> = emptyMap()
) : Parcelable {
    /**
     * Reads the entries back into a HashMap, so entry order may differ; for example, the map {A=1}
     * round-trips as the count 1, then "A", then "1".
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        HashMap<String, String>().also { map ->
            repeat(parcel.readInt()) { map[parcel.readString()!!] = parcel.readString()!! }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceId)
        parcel.writeInt(promptValues.size)
        promptValues.forEach { (k, v) -> parcel.writeString(k); parcel.writeString(v) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CapstoneFleetProviderData> {
        override fun createFromParcel(parcel: Parcel) = CapstoneFleetProviderData(parcel)
        override fun newArray(size: Int): Array<CapstoneFleetProviderData?> = arrayOfNulls(size)
    }
}
