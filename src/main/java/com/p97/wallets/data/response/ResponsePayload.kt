package com.p97.wallets.data.response

import android.os.Parcel
import android.os.Parcelable

/** The next step of a fleet card registration: the prompts the card asks for. */
data class ResponsePayload(
    val prompts: List<CapstoneFleetCardPrompt>? = null
) : Parcelable {
    /**
     * createTypedArrayList gives null when a null list was written, so prompts round-trips as
     * null, not as an empty list.
     */
    constructor(parcel: Parcel) : this(parcel.createTypedArrayList(CapstoneFleetCardPrompt.CREATOR))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(prompts)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ResponsePayload> {
        override fun createFromParcel(parcel: Parcel) = ResponsePayload(parcel)
        override fun newArray(size: Int): Array<ResponsePayload?> = arrayOfNulls(size)
    }
}
