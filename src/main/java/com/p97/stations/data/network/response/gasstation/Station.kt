/*
 * Station is the stored and transferred form of a fuel station: a Room row in table "station",
 * read from JSON through Moshi, and passed between Android components as a Parcelable. The nested
 * address, location, hours and payment-status objects are flattened into the row's columns through
 * @Embedded. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order.
 * Each optional nested object is written with a 0/1 presence flag ahead of it. Each Boolean is
 * written as an int.
 */
package com.p97.stations.data.network.response.gasstation

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import com.squareup.moshi.Json

/**
 * storeId is the table's primary key, so a second station with the same storeId refers to the same
 * row. createFromParcel asserts it with !!, so a parcel holding a null there throws.
 */
@Entity(tableName = "station")
data class Station(
    val fuelService: FuelService,
    @Embedded val hoursOfOperation: OperationTime? = null,
    @PrimaryKey val storeId: String,
    val storeName: String? = null,
    val phone: String? = null,
    @Embedded val geoLocation: GeoLocation,
    val tenantId: String? = null,
    val numberOfPumps: Int = 0,
    val fuelBrand: String? = null,
    var services: List<String>? = null,
    val unavailablePumps: List<Int>? = null,
    @Embedded val address: Address? = null,
    @Embedded val mobilePaymentStatus: MobilePaymentStatus,
    @Json(name = "sitePasscodeEnforced")
    val isSitePasscodeEnforced: Boolean = false,
    val isFullService: Boolean = false,
    val stationImageUrl: String? = null,
    var isFavorite: Boolean = false,
    val carWashService: CarWashService? = null,
    var geofenceDistanceMeters: Int = 0,
    var hardGeofenceEnforced: Boolean = false,
    var filterProduct: FuelProduct?,
    var partnerStoreInfo: PartnerStoreInfo?
) : Parcelable {

    /**
     * Methods for implements Parcelable
     */
    override fun describeContents() = 0

    /**
     * Every write here has a matching read at the same position in createFromParcel. Adding,
     * removing or reordering a field on one side only shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        fuelService.writeToParcel(out, flags)
        // writeParcelable stores the class name as well as null, so no separate flag is needed. It
        // is read back with readParcelable using Station's class loader.
        out.writeParcelable(hoursOfOperation, flags)
        out.writeString(storeId)
        out.writeString(storeName)
        out.writeString(phone)
        geoLocation.writeToParcel(out, flags)
        out.writeString(tenantId)
        out.writeInt(numberOfPumps)
        out.writeString(fuelBrand)
        // writeStringList keeps null distinct from empty, and createStringArrayList restores
        // either one as it was.
        out.writeStringList(services)
        // The layout is the flag, then the count, then each pump; for example, [3, 7] is written
        // as 1, 2, 3, 7, and null is written as a single 0.
        if (unavailablePumps == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(unavailablePumps.size)
            for (entry in unavailablePumps) {
                out.writeInt(entry)
            }
        }
        if (address == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            address.writeToParcel(out, flags)
        }
        mobilePaymentStatus.writeToParcel(out, flags)
        // This is read back as parcel.readInt() != 0, so any nonzero value means true.
        out.writeInt(if (isSitePasscodeEnforced) 1 else 0)
        out.writeInt(if (isFullService) 1 else 0)
        out.writeString(stationImageUrl)
        out.writeInt(if (isFavorite) 1 else 0)
        if (carWashService == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            carWashService.writeToParcel(out, flags)
        }
        out.writeInt(geofenceDistanceMeters)
        out.writeInt(if (hardGeofenceEnforced) 1 else 0)
        if (filterProduct == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The safe call is needed because filterProduct is a var, which Kotlin cannot
            // smart-cast; the null check just above has already chosen the flag 1.
            filterProduct?.writeToParcel(out, flags)
        }
        if (partnerStoreInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            partnerStoreInfo?.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Station> = object : Parcelable.Creator<Station> {

            // Kotlin evaluates named arguments in the order they are written, so this list is the
            // read order and must match writeToParcel.
            override fun createFromParcel(parcel: Parcel): Station {
                return Station(
                    fuelService = FuelService.CREATOR.createFromParcel(parcel),
                    hoursOfOperation = parcel.readParcelable(Station::class.java.classLoader),
                    storeId = parcel.readString()!!,
                    storeName = parcel.readString(),
                    phone = parcel.readString(),
                    geoLocation = GeoLocation.CREATOR.createFromParcel(parcel),
                    tenantId = parcel.readString(),
                    numberOfPumps = parcel.readInt(),
                    fuelBrand = parcel.readString(),
                    services = parcel.createStringArrayList(),
                    unavailablePumps = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val pumpsList = arrayListOf<Int>()
                        // The range bound is read once, before the loop, as the count; each pass
                        // then reads one pump number.
                        for (i in 0 until parcel.readInt()) {
                            parcel.readInt().let { pump ->
                                pumpsList.add(pump)
                            }
                        }
                        pumpsList
                    },
                    address = if (parcel.readInt() == 0) {
                        null
                    } else {
                        Address.CREATOR.createFromParcel(parcel)
                    },
                    mobilePaymentStatus = MobilePaymentStatus.CREATOR.createFromParcel(parcel),
                    isSitePasscodeEnforced = parcel.readInt() != 0,
                    isFullService = parcel.readInt() != 0,
                    stationImageUrl = parcel.readString(),
                    isFavorite = parcel.readInt() != 0,
                    carWashService = if (parcel.readInt() == 0) {
                        null
                    } else {
                        CarWashService.CREATOR.createFromParcel(parcel)
                    },
                    geofenceDistanceMeters = parcel.readInt(),
                    hardGeofenceEnforced = parcel.readInt() != 0,
                    filterProduct = if (parcel.readInt() == 0) {
                        null
                    } else {
                        FuelProduct.CREATOR.createFromParcel(parcel)
                    },
                    partnerStoreInfo = if (parcel.readInt() == 0) {
                        null
                    } else {
                        PartnerStoreInfo.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            // Only the array's slots are allocated here; every entry starts as null.
            override fun newArray(size: Int): Array<Station?> {
                return arrayOfNulls(size)
            }

        }
    }
}
