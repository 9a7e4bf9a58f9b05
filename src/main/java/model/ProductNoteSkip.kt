/*
 * Carries one product's notes, quantity, modifier, replacement preference and UPC, serialized by
 * kotlinx and passed as an Android parcel; CREATOR must read fields in the order writeToParcel
 * writes them.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import com.evvalor.skipshopper.SkipSDK.helpers.AndroidParcel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductNoteSkip(
    val modifier: Int,
    var notes: String,
    val quantity: Int,
    @SerialName("replacement_preference")
    var replacementPreference: SkipReplacementPreference,
    val upc: String,
): AndroidParcel {
    // UPC and modifier joined as "upc-modifier"
    val completeItemCode: String
        get() = "$upc-$modifier"

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductNoteSkip> {
            // Reads modifier, notes, quantity, preference name, then upc; the !! and valueOf throw
            // if a string is null or the name has no matching constant.
            override fun createFromParcel(parcel: Parcel): ProductNoteSkip = ProductNoteSkip(parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                SkipReplacementPreference.valueOf(parcel.readString()!!),
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<ProductNoteSkip?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(modifier)
        out.writeString(notes)
        out.writeInt(quantity)
        // Written by enum name so valueOf in createFromParcel can map it back.
        out.writeString(replacementPreference.name)
        out.writeString(upc)
    }
}
