/*
 * Holds a card type and a last-four string, and copies both through a Parcel in the same order on
 * write and read.
 */
package com.p97.transactions.data.response

import android.os.Parcel
import android.os.Parcelable

/* ------------------    Transaction Details    ------------------ */
data class PaymentInfo(
    val cardType: String,
    val lastFour: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardType)
        parcel.writeString(lastFour)
    }

    class Creator : Parcelable.Creator<PaymentInfo> {
        override fun createFromParcel(parcel: Parcel): PaymentInfo {
            // Arguments are evaluated in order, so cardType reads the first string; a null in
            // either slot throws at !!.
            return PaymentInfo(
                cardType = parcel.readString()!!,
                lastFour = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<PaymentInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentInfo> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }
}
