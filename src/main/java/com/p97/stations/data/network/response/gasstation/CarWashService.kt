/*
 * Wraps a store's list of car wash items so Moshi's generated adapter can read it from JSON. It is
 * parceled by handing each item to CarWashItem's own parceling.
 */
package com.p97.stations.data.network.response.gasstation

import android.os.Parcel
import android.os.Parcelable
import com.p97.stations.data.network.response.gasstation.carwashservice.CarWashItem
import com.squareup.moshi.JsonClass

/**
 * The car washes the store sells at the pump.
 */
@JsonClass(generateAdapter = true)
data class CarWashService(
    val carWashItems: List<CarWashItem>? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null list written here is read back by createTypedArrayList as null, so an absent list
        // stays distinct from an empty one.
        out.writeTypedList(carWashItems)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarWashService> = object : Parcelable.Creator<CarWashService> {
            override fun createFromParcel(parcel: Parcel) =
                CarWashService(parcel.createTypedArrayList(CarWashItem.CREATOR))

            override fun newArray(size: Int): Array<CarWashService?> = arrayOfNulls(size)
        }
    }
}
