package com.p97.stations.data.network.response.gasstation.carwashservice

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * One car wash product sold with the fuel: its code for the pump request, its name and its price
 * as the back end formats it.
 */
@JsonClass(generateAdapter = true)
data class CarWashItem(
    val productCode: String? = null,
    val description: String? = null,
    val formattedPrice: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(productCode)
        out.writeString(description)
        out.writeString(formattedPrice)
    }

    companion object {
        /** The "no car wash" choice that the pay-at-pump list adds after the store's items. */
        @JvmField
        val NO_CARWASH_ITEM = CarWashItem()

        @JvmField
        val CREATOR: Parcelable.Creator<CarWashItem> = object : Parcelable.Creator<CarWashItem> {
            // The reads follow the write order in writeToParcel: productCode, then description,
            // then formattedPrice.
            override fun createFromParcel(parcel: Parcel) =
                CarWashItem(parcel.readString(), parcel.readString(), parcel.readString())

            override fun newArray(size: Int): Array<CarWashItem?> = arrayOfNulls(size)
        }
    }
}
