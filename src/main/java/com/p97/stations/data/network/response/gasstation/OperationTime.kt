/*
 * Holds weekly opening hours as fourteen nullable mutable strings: the seven open times, then the
 * seven close times. allFields gives that same ordered list to isAllFieldsNull and writeToParcel.
 * createFromParcel feeds fourteen reads to the constructor by position, which works only because
 * the parameters are declared in that order.
 */
package com.p97.stations.data.network.response.gasstation

import android.os.Parcel
import android.os.Parcelable

/**
 * The store's opening hours, one "HH:mm:ss" open and close time per weekday; a day without both
 * times is closed.
 */
open class OperationTime(
    var sundayOpen: String? = null,
    var mondayOpen: String? = null,
    var tuesdayOpen: String? = null,
    var wednesdayOpen: String? = null,
    var thursdayOpen: String? = null,
    var fridayOpen: String? = null,
    var saturdayOpen: String? = null,
    var sundayClose: String? = null,
    var mondayClose: String? = null,
    var tuesdayClose: String? = null,
    var wednesdayClose: String? = null,
    var thursdayClose: String? = null,
    var fridayClose: String? = null,
    var saturdayClose: String? = null
) : Parcelable {

    /**
     * Rebuilt on every get, so it always reflects the current var values. Its order must match the
     * constructor's parameter order for parceling to round-trip.
     */
    private val allFields: List<String?>
        get() = listOf(
            sundayOpen, mondayOpen, tuesdayOpen, wednesdayOpen, thursdayOpen, fridayOpen, saturdayOpen,
            sundayClose, mondayClose, tuesdayClose, wednesdayClose, thursdayClose, fridayClose, saturdayClose
        )

    /**
     * True only when all fourteen times are null; a single non-null time on any day makes it
     * false.
     */
    val isAllFieldsNull: Boolean
        get() = allFields.all { it == null }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        allFields.forEach { out.writeString(it) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OperationTime> = object : Parcelable.Creator<OperationTime> {
            override fun createFromParcel(parcel: Parcel) = OperationTime(
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString()
            )

            override fun newArray(size: Int): Array<OperationTime?> = arrayOfNulls(size)
        }
    }
}
