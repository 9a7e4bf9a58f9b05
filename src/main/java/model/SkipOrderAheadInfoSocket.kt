/*
 * Holds the order-ahead details for an order: optional curbside and drive-thru vehicle info,
 * customer location, order type, preparation status and product notes. These are decoded with
 * kotlinx.serialization from snake_case keys and can be written to and read back from an Android
 * Parcel. The private constructor reads values in exactly the order writeToParcel writes them.
 * Each optional nested object is preceded by a 1/0 presence flag, and the note list is preceded by
 * its count.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.evvalor.skipshopper.SkipSDK.helper.capitalizeWords
import com.evvalor.skipshopper.SkipSDK.helpers.AndroidParcel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField

/**
 *  SkipOrderAheadInfoSocket data class is subordinate part of Order Aheads and contains information about curbside,drive thru, and product notes
 */
@Keep
@Serializable
data class SkipOrderAheadInfoSocket(
    val curbside: SkipCurbsideInfo? = null,
    @SerialName("customer_location_status")
    val customerLocationStatus: CustomerLocationStatusSkip,
    @SerialName("drive_thru")
    val driveThru: SkipDriveThruInfo? = null,
    @SerialName("order_type")
    val orderType: SkipOrderType,
    @SerialName("preparation_status")
    val preparationStatus: SkipPreperationStatus,
    @SerialName("product_notes")
    val productNotes: List<ProductNoteSkipSocket>
): AndroidParcel {
    // MARK: Use chosenVehicleColorAndType normally in function or variable when changing value to UI
    // Car color and type of the curbside pickup, else of the drive-thru, else empty
    val chosenVehicleColorAndType: String
        get() = when {
            // Curbside takes precedence when both curbside and driveThru are set. Colour and type
            // are joined by a single space.
            curbside != null -> "${curbside.carColor.capitalizeWords()} ${curbside.carType.capitalizeWords()}"
            driveThru != null -> "${driveThru.carColor.capitalizeWords()} ${driveThru.carType.capitalizeWords()}"
            else -> ""
        }

    //region Parcelable
    private constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { SkipCurbsideInfo.CREATOR.createFromParcel(parcel) },
        CustomerLocationStatusSkip.valueOf(parcel.readString()),
        parcel.readInt().takeIf { it != 0 }?.let { SkipDriveThruInfo.CREATOR.createFromParcel(parcel) },
        SkipOrderType.valueOf(parcel.readString()),
        SkipPreperationStatus.valueOf(parcel.readString()),
        arrayListOf<ProductNoteSkipSocket>().apply {
            // The count is the size that writeToParcel wrote. Any null result from a note's
            // creator is skipped rather than added.
            repeat(parcel.readInt()) {
                ProductNoteSkipSocket.CREATOR.createFromParcel(parcel)?.let { add(it) }
            }
        }
    )

    /**
     * Field order and flags must match the private constructor exactly, because a Parcel is read
     * back sequentially. Adding or reordering a field means changing both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        curbside?.let {
            // A flag of 1 means a nested object follows. A flag of 0 means none follows, and the
            // constructor turns that back into null.
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
        // Enums are stored by name and restored with valueOf, so renaming a constant breaks
        // reading parcels written with the old name.
        parcel.writeString(customerLocationStatus.name)
        driveThru?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(orderType.name)
        parcel.writeString(preparationStatus.name)
        // The size is written before the notes so the reader knows how many to read.
        parcel.writeInt(productNotes.size)
        productNotes.forEach { it.writeToParcel(parcel, flags) }

    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SkipOrderAheadInfoSocket> = object : Parcelable.Creator<SkipOrderAheadInfoSocket> {
            override fun createFromParcel(parcel: Parcel): SkipOrderAheadInfoSocket {
                return SkipOrderAheadInfoSocket(parcel)
            }

            override fun newArray(size: Int): Array<SkipOrderAheadInfoSocket?> {
                return arrayOfNulls(size)
            }
        }
    }
    //endregion
}
