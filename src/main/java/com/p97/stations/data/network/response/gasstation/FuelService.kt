/*
 * Holds a store's fuel products as an array, read by Moshi's generated adapter and parceled as
 * typed Parcelables. Arrays compare by identity, so equals and hashCode compare contents instead.
 */
package com.p97.stations.data.network.response.gasstation

import android.os.Parcel
import android.os.Parcelable
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import com.squareup.moshi.JsonClass

/**
 * The fuels the store sells, with their prices.
 */
@JsonClass(generateAdapter = true)
data class FuelService(
    val fuelProducts: Array<FuelProduct>? = null
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FuelService) return false
        return fuelProducts.contentEquals(other.fuelProducts)
    }

    override fun hashCode(): Int = fuelProducts.contentHashCode()

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeTypedArray(fuelProducts, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FuelService> = object : Parcelable.Creator<FuelService> {
            // createTypedArray yields Array<FuelProduct?>, and filterNotNull drops null slots to
            // fit the non-null element type. A null array stays null through the safe calls.
            override fun createFromParcel(parcel: Parcel) =
                FuelService(parcel.createTypedArray(FuelProduct.CREATOR)?.filterNotNull()?.toTypedArray())

            override fun newArray(size: Int): Array<FuelService?> = arrayOfNulls(size)
        }
    }
}
