/*
 * Wraps the store's Skip record for Moshi's generated adapter and parcels it as a nested
 * Parcelable.
 */
package com.p97.stations.data.network.response.gasstation

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * The store's ids in partner systems; Skip is the Scan & Go partner.
 */
@JsonClass(generateAdapter = true)
data class PartnerStoreInfo(
    val skip: Skip? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(skip, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PartnerStoreInfo> = object : Parcelable.Creator<PartnerStoreInfo> {
            // Skip's class loader lets readParcelable find Skip's creator. A null skip written by
            // writeToParcel reads back as null.
            override fun createFromParcel(parcel: Parcel) =
                PartnerStoreInfo(parcel.readParcelable(Skip::class.java.classLoader))

            override fun newArray(size: Int): Array<PartnerStoreInfo?> = arrayOfNulls(size)
        }
    }
}
