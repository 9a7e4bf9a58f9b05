/*
 * Holds a reward prompt with a mutable checked flag, and copies it through an Android Parcel so it
 * can pass between components.
 */
package com.p97.loyalty.data.network.response

import android.os.Parcel
import android.os.Parcelable

data class RewardPrompt(
    val rewardId: String,
    val promptText: String,
    val promptType: String,
    var isChecked: Boolean = false
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RewardPrompt> = Creator()
    }

    class Creator : Parcelable.Creator<RewardPrompt> {
        /**
         * Reads fields in the same order writeToParcel writes them, since a mismatch would shift
         * the values; any nonzero int restores isChecked as true.
         */
        override fun createFromParcel(parcel: Parcel) = RewardPrompt(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
        )
        override fun newArray(size: Int): Array<RewardPrompt?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rewardId)
        parcel.writeString(promptText)
        parcel.writeString(promptType)
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    override fun describeContents() = 0
}
