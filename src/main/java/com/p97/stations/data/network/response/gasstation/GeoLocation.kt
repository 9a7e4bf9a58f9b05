/*
 * Holds a store's coordinates as two non-null doubles and parcels them as latitude then longitude,
 * the same order createFromParcel reads them back in. Swapping either side would silently
 * transpose the point.
 */
package com.p97.stations.data.network.response.gasstation

import android.os.Parcel
import android.os.Parcelable

data class GeoLocation(
    val latitude: Double,
    val longitude: Double
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(latitude)
        out.writeDouble(longitude)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GeoLocation> = object : Parcelable.Creator<GeoLocation> {
            override fun createFromParcel(parcel: Parcel) =
                GeoLocation(parcel.readDouble(), parcel.readDouble())

            override fun newArray(size: Int): Array<GeoLocation?> = arrayOfNulls(size)
        }
    }
}
