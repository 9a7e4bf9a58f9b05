/*
 * Holds one product note that kotlinx serialization reads and writes, with the preference under
 * "replacement_preference", and that can be passed through an Android Parcel. writeToParcel and
 * CREATOR must keep the same field order.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import com.evvalor.skipshopper.SkipSDK.helpers.AndroidParcel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * completeItemCode prints the Double modifier as it is, so upc "123" with modifier 2.0 gives
 * "123-2.0".
 */
@Serializable
data class ProductNoteSkipSocket(
    val modifier: Double,
    var notes: String,
    val quantity: Double,
    @SerialName("replacement_preference")
    var replacementPreference: SkipReplacementPreference,
    val upc: String,
) : AndroidParcel {

    /**
     * The UPC joined with the modifier, as "upc-modifier".
     */
    val completeItemCode: String
        get() = "$upc-$modifier"

    override fun describeContents(): Int = 0

    /**
     * The enum is written by its constant name, so renaming a constant makes valueOf throw when
     * the parcel is read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(modifier)
        dest.writeString(notes)
        dest.writeDouble(quantity)
        dest.writeString(replacementPreference.name)
        dest.writeString(upc)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ProductNoteSkipSocket> =
            object : Parcelable.Creator<ProductNoteSkipSocket> {
                // Reads the fields in the exact order writeToParcel wrote them, and a null string
                // fails at !!.
                override fun createFromParcel(parcel: Parcel) =
                    ProductNoteSkipSocket(
                        parcel.readDouble(),
                        parcel.readString()!!,
                        parcel.readDouble(),
                        SkipReplacementPreference.valueOf(parcel.readString()!!),
                        parcel.readString()!!,
                    )

                override fun newArray(size: Int): Array<ProductNoteSkipSocket?> = arrayOfNulls(size)
            }
    }
}
