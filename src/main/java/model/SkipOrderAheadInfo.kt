/*
 * Holds an order-ahead record (pickup mode, customer location, order type, preparation status and
 * product notes), read from JSON by the serial names and passed between Android components as a
 * Parcel. `writeToParcel` and `CREATOR.createFromParcel` must agree on one field sequence. That
 * sequence is a presence flag plus nested object for each optional pickup, enum names as strings,
 * then a note count followed by the notes.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import com.evvalor.skipshopper.SkipSDK.helper.capitalizeWords
import com.evvalor.skipshopper.SkipSDK.helpers.AndroidParcel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField

@Serializable
data class SkipOrderAheadInfo(
    @SerialName("curbside")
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
    val productNotes: List<ProductNoteSkip>
) : AndroidParcel {

    /** Car color and type of the curbside pickup, else of the drive-thru, else empty. */
    val chosenVehicleColorAndType: String
        get() {
          return when {
            curbside != null -> "${curbside.carColor.capitalizeWords()} ${curbside.carType.capitalizeWords()}"
            driveThru != null -> "${driveThru.carColor.capitalizeWords()} ${driveThru.carType.capitalizeWords()}"
            else -> ""
          }
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The 1 or 0 flag tells the reader whether a nested object follows, so a null pickup
        // writes only 0.
        curbside?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        // Enums travel by constant name, so reading relies on `valueOf`, which throws if the name
        // no longer matches a constant.
        parcel.writeString(customerLocationStatus.name)

        driveThru?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        parcel.writeString(orderType.name)
        parcel.writeString(preparationStatus.name)
        // The size goes first so the reader knows how many notes to read. An empty list writes 0
        // and no notes.
        parcel.writeInt(productNotes.size)
        productNotes.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SkipOrderAheadInfo> = object : Parcelable.Creator<SkipOrderAheadInfo> {
            override fun createFromParcel(parcel: Parcel): SkipOrderAheadInfo {
                // Arguments are evaluated in order, reading the parcel in exactly the sequence
                // `writeToParcel` wrote it. Reordering either side shifts every later read.
                return SkipOrderAheadInfo(
                    curbside = parcel.readInt().takeIf { it != 0 }?.let { SkipCurbsideInfo.CREATOR.createFromParcel(parcel) },
                    customerLocationStatus = CustomerLocationStatusSkip.valueOf(parcel.readString()!!),
                    driveThru = parcel.readInt().takeIf { it != 0 }?.let { SkipDriveThruInfo.CREATOR.createFromParcel(parcel) },
                    orderType = SkipOrderType.valueOf(parcel.readString()!!),
                    preparationStatus = SkipPreperationStatus.valueOf(parcel.readString()!!),
                    productNotes = List(parcel.readInt()) { ProductNoteSkip.CREATOR.createFromParcel(parcel) }
                )
            }

            override fun newArray(size: Int): Array<SkipOrderAheadInfo?> = arrayOfNulls(size)
        }
    }
}
