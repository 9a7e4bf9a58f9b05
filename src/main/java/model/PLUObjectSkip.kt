package model

import android.os.Parcel
import android.os.Parcelable
import com.evvalor.skipshopper.SkipSDK.helper.capitalizeWords
import com.evvalor.skipshopper.SkipSDK.helpers.AndroidParcel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.Locale

/**
 * PLUObjectSkip extends PLUObjectParentSkip and implements AndroidParcel so it can be written to and read from Android Parcels.
 * In addition, we have an optional price property and several computed properties.
 *
 */
@Serializable
data class PLUObjectSkip(override val description: String,
                         @SerialName("image_url")
                         val imageUrl: String? = null,
                         @SerialName("kitchen_availability")
                         val kitchenAvailability: KitchenAvailabilitySkip,
                         val modifier: Int,
                         @SerialName("scan_availability")
                         val scanAvailability: ScanAvailabilitySkip,
                         @SerialName("store_id")
                         val storeId: Int,
                         val type: String,
                         val upc: String,
                         var price: String? = null,): PLUObjectParentSkip(), AndroidParcel {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, where Android looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PLUObjectSkip> = object : Parcelable.Creator<PLUObjectSkip> {
            // Named arguments fix the enum positions so the positional reads stay in constructor
            // order.
            override fun createFromParcel(parcel: Parcel): PLUObjectSkip {
                // Reads fields in exactly the order writeToParcel writes them; reordering either
                // side shifts every later field. A null description, type, upc or enum name throws
                // here.
                return PLUObjectSkip(parcel.readString()!!, parcel.readString(), kitchenAvailability = KitchenAvailabilitySkip.valueOf(parcel.readString()!!), parcel.readInt(), scanAvailability = ScanAvailabilitySkip.valueOf(parcel.readString()!!), parcel.readInt(), parcel.readString()!!, parcel.readString()!!,  parcel.readString())
            }

            // Slots start null and are filled by the Parcel machinery.
            override fun newArray(size: Int): Array<PLUObjectSkip?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * displayNameWithUpc computed property is the last part of the description with capitalized words, followed by the UPC in parentheses.
     * completeItemCode computed property is a string that uses the UPC hyphen modifier
     * notesRequired computed property is a boolean representing whether notes are required
     */
    // Lowercases the description before capitalizing each word
    val displayNameWithUpc: String get() =
        description.split("\\s*_\\s*".toRegex()).last().lowercase(Locale.getDefault()).capitalizeWords() + " (" + upc + ")"

    // format the UPC for completeItemCode computed property
    val completeItemCode: String get() = "$upc-$modifier"

    // Indicates when notes are required
    val notesRequired: Boolean
        get() {
            // Any of the three notes-required scan states wins; otherwise the kitchen availability
            // decides.
            return when (scanAvailability) {
                ScanAvailabilitySkip.SCAN_AND_ORDER_AHEAD_NOTES_REQUIRED, ScanAvailabilitySkip.ORDER_AHEAD_NOTES_REQUIRED, ScanAvailabilitySkip.SCAN_NOTES_REQUIRED -> true
                else -> kitchenAvailability == KitchenAvailabilitySkip.NOTES_REQUIRED
            }
        }

    // MARK: - Parcelable conformance

    override fun describeContents(): Int = 0

    /**
     * Enums are written by name, so renaming a constant breaks parcels written before the rename.
     * Price and imageUrl may be written as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(description)
        dest.writeString(imageUrl)
        dest.writeString(kitchenAvailability.name)
        dest.writeInt(modifier)
        dest.writeString(scanAvailability.name)
        dest.writeInt(storeId)
        dest.writeString(type)
        dest.writeString(upc)
        dest.writeString(price)
    }
}
