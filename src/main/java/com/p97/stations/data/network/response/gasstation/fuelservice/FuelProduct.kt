package com.p97.stations.data.network.response.gasstation.fuelservice

import android.os.Parcel
import android.os.Parcelable
import com.p97.i18n.utils.getLocalizedString
import com.p97.stations.R
import com.squareup.moshi.JsonClass

/**
 * One fuel the store sells: its grade (key), the store's product code, the name and grade type the
 * store gives it, and its credit price in the store's currency.
 */
@JsonClass(generateAdapter = true)
data class FuelProduct(
    var key: ProductKey? = null,
    val productCode: String? = null,
    val name: String? = null,
    val gradeType: String? = null,
    val creditPrice: Float? = null,
    val currencyCode: String? = null
) : Parcelable {

    /**
     * Each grade has a short and a full name resource. UNKNOWN uses the same resource for both.
     */
    enum class ProductKey(private val nameRes: Int, private val fullNameRes: Int) {
        REGULAR(R.string.stations_fuel_regular, R.string.stations_fuel_regular_full),
        PLUS(R.string.stations_fuel_plus, R.string.stations_fuel_plus_full),
        SUPER(R.string.stations_fuel_super, R.string.stations_fuel_super_full),
        DIESEL(R.string.stations_fuel_diesel, R.string.stations_fuel_diesel_full),
        H35(R.string.stations_fuel_h35, R.string.stations_fuel_h35_full),
        H70(R.string.stations_fuel_h70, R.string.stations_fuel_h70_full),
        UNKNOWN(R.string.stations_fuel_unknown, R.string.stations_fuel_unknown);

        /** The grade's short name in the current language (a chip, a price label). */
        fun translatedName(): String = getLocalizedString(nameRes)

        /** The grade's full name in the current language. */
        fun localizedFullString(): String = getLocalizedString(fullNameRes)
    }

    override fun describeContents() = 0

    /**
     * The write order must match the read order in createFromParcel field by field. The key is
     * written as its constant's name.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key?.name)
        out.writeString(productCode)
        out.writeString(name)
        out.writeString(gradeType)
        // writeValue keeps a null price distinct from 0f, which writeFloat could not.
        out.writeValue(creditPrice)
        out.writeString(currencyCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FuelProduct> = object : Parcelable.Creator<FuelProduct> {
            // valueOf throws when the stored name is no longer a ProductKey constant, so renaming
            // or removing a constant breaks reading parcels written under the old name.
            override fun createFromParcel(parcel: Parcel) = FuelProduct(
                parcel.readString()?.let { ProductKey.valueOf(it) },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Float::class.java.classLoader) as Float?,
                parcel.readString()
            )

            override fun newArray(size: Int): Array<FuelProduct?> = arrayOfNulls(size)
        }
    }
}
