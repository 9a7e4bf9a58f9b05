/*
 * Records a user's action on an interstitial zone and makes it Parcelable by hand: writeToParcel
 * writes the six strings in field order, and Creator reads them back in that same order, so both
 * lists must change together.
 */
package com.p97.phillips.data.network.request

import android.os.Parcel
import android.os.Parcelable

data class UpdateUserInterstitialDataRequest(
    val interstitialZoneId:String?,
    val userId:String?,
    val deviceId:String,
    val userAction:String?,
    val clickedUrl:String?,
    val ctaClicked:String?
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(interstitialZoneId)
        dest.writeString(userId)
        dest.writeString(deviceId)
        dest.writeString(userAction)
        dest.writeString(clickedUrl)
        dest.writeString(ctaClicked)
    }

    class Creator : Parcelable.Creator<UpdateUserInterstitialDataRequest> {
        override fun createFromParcel(parcel: Parcel): UpdateUserInterstitialDataRequest {
            // deviceId is the only non-null field, so its read uses !!, which throws if a null was
            // written.
            return UpdateUserInterstitialDataRequest(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<UpdateUserInterstitialDataRequest>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateUserInterstitialDataRequest> = Creator()
    }
}
