/*
 * Holds one item entry that can be decoded from JSON with kotlinx.serialization and passed between
 * Android components as a Parcel. writeToParcel and CREATOR.createFromParcel must handle the five
 * fields in the same order: modifier, name, note, quantity, upc.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import com.evvalor.skipshopper.SkipSDK.helpers.AndroidParcel
import kotlinx.serialization.Serializable

// {"modifier":41,"name":"ABC EXTR DK MLS 12","note":"","quantity":1,"upc":"055827136386"}
@Serializable
data class QuickyItemSkip(
    val modifier: Int,
    val name: String? = null,
    val note: String? = null,
    val quantity: Double,
    val upc: String
) : AndroidParcel{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * If a field is added or reordered here, createFromParcel must change to match, or later reads
     * will return the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(modifier)
            writeString(name)
            writeString(note)
            writeDouble(quantity)
            writeString(upc)
        }
    }

    /**
     * For upc 055827136386 and modifier 41, this yields 055827136386-41.
     */
    val completeItemCode: String
        get() = "$upc-$modifier"

    companion object{
        @JvmField val CREATOR: Parcelable.Creator<QuickyItemSkip> = object : Parcelable.Creator<QuickyItemSkip>
        {
            override fun createFromParcel(parcel: Parcel): QuickyItemSkip
            {
                // The upc read is asserted non-null because writeToParcel writes the non-null upc
                // field.
                return QuickyItemSkip(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<QuickyItemSkip?>
            {
                return arrayOfNulls(size)
            }
        }
    }
}
