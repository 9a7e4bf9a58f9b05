/*
 * Holds one cart line item that can be decoded from JSON and passed between Android components as
 * a Parcel. writeToParcel and createFromParcel must handle the constructor fields in the same
 * order. The nullable type is written after a 0/1 presence flag. note is not a constructor field
 * and is not written to the parcel, so it is lost when the item is rebuilt from a parcel.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import com.evvalor.skipshopper.SkipSDK.helpers.AndroidParcel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SkipCartItem(
    @SerialName(value = "clerk_required")
    val clerkRequired: Boolean,
    val description: String,
    @SerialName(value = "minimum_buyer_age")
    val minimumBuyerAge: Int,
    val modifier: Int,
    @SerialName(value = "modifier_description")
    val modifierDescription: String,
    val price: String,
    var quantity: String,
    val tax: String? = null,
    val total: String,
    val type: SkipCartItemType? = null,
    val upc: String,
    val weighable: Boolean,
) : AndroidParcel, SkipCartItemToDisplay {
    var note: ProductNoteSkip? = null

    /**
     * For example, upc "0123" with modifier 2 gives "0123-2".
     */
    val completeItemCode get() = "$upc-$modifier"
    /**
     * Any positive age requires ID; zero or a negative age does not.
     */
    val idRequired get() = minimumBuyerAge > 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SkipCartItem> = object : Parcelable.Creator<SkipCartItem> {
            override fun createFromParcel(parcel: Parcel): SkipCartItem {
                // Arguments follow the write order exactly, and booleans are restored from ints
                // where any nonzero value means true.
                return SkipCartItem(
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    if (parcel.readInt() != 0) SkipCartItemType.valueOf(parcel.readString()!!) else null,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                )
            }

            override fun newArray(size: Int): Array<SkipCartItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeInt(if (clerkRequired) 1 else 0)
        parcel.writeString(description)
        parcel.writeInt(minimumBuyerAge)
        parcel.writeInt(modifier)
        parcel.writeString(modifierDescription)
        parcel.writeString(price)
        parcel.writeString(quantity)
        // tax may be null, which is why its read is the only string read without a null assertion.
        parcel.writeString(tax)
        parcel.writeString(total)

        // The local copy allows a smart cast of the nullable property.
        val type = type
        if (type != null) {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(upc)
        parcel.writeInt(if (weighable) 1 else 0)
    }
}
