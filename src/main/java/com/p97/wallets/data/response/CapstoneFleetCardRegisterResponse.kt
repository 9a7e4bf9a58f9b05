/*
 * Models a fleet card registration result and makes it Parcelable, with Moshi mapping the JSON key
 * stepWiseResponsePayload onto responsePayload. Each nullable field is written as a presence flag
 * of 1 or 0, followed by its value only when present, and the Parcel constructor reads flags and
 * values back in that same order.
 */
package com.p97.wallets.data.response

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class CapstoneFleetCardRegisterResponse(
    val result: Boolean = false,
    val lsUserPaymentSourceId: Int? = null,
    val userPaymentSourceId: Int? = null,
    val referenceNumber: String? = null,
    @Json(name = "stepWiseResponsePayload")
    val responsePayload: ResponsePayload? = null
) : Parcelable {
    /**
     * For example, after the result int, the ints 1, 0, 1, 7 give a null lsUserPaymentSourceId and
     * a userPaymentSourceId of 7, and referenceNumber is then read as a string that may be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() != 0) ResponsePayload.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (result) 1 else 0)
        lsUserPaymentSourceId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        userPaymentSourceId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(referenceNumber)
        responsePayload?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CapstoneFleetCardRegisterResponse> {
        override fun createFromParcel(parcel: Parcel): CapstoneFleetCardRegisterResponse {
            return CapstoneFleetCardRegisterResponse(parcel)
        }

        override fun newArray(size: Int): Array<CapstoneFleetCardRegisterResponse?> {
            return arrayOfNulls(size)
        }
    }

}
