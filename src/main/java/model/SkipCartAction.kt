/*
 * Carries a cart action for a clerk both as JSON through kotlinx serialization and as an Android
 * Parcel written by hand. writeToParcel and CREATOR must keep the same field order and encodings,
 * or each read lands on the wrong value.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import com.evvalor.skipshopper.SkipSDK.helpers.AndroidParcel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A request on a cart that a clerk completes (a price check, a product to add, an audit, help).
 * A price check names the item and the shelf price the shopper reported.
 */
@Serializable
data class SkipCartAction(
    @SerialName("action_id")
    val actionId: String,
    @SerialName("action_type")
    val actionType: ActionType,
    val completed: Boolean,
    @SerialName("item_code")
    val itemCode: String? = null,
    @SerialName("suggested_price")
    val suggestedPrice: Double? = null,
    val note: String? = null
) : AndroidParcel {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actionId)
        // The enum is written by constant name and read back through valueOf, so a parcel that
        // holds a name no longer in ActionType throws IllegalArgumentException.
        parcel.writeString(actionType.name)
        parcel.writeInt(if (completed) 1 else 0)
        parcel.writeString(itemCode)
        // A parcel has no nullable double, so an int flag comes first. A null price writes just 0,
        // while 4.99 writes 1 and then 4.99, and the reader reads a double only after a flag other
        // than 0.
        if (suggestedPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(suggestedPrice)
        }
        parcel.writeString(note)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SkipCartAction> = object : Parcelable.Creator<SkipCartAction> {
            override fun createFromParcel(parcel: Parcel): SkipCartAction = SkipCartAction(
                actionId = parcel.readString()!!,
                actionType = ActionType.valueOf(parcel.readString()!!),
                completed = parcel.readInt() == 1,
                itemCode = parcel.readString(),
                suggestedPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
                note = parcel.readString()
            )

            override fun newArray(size: Int): Array<SkipCartAction?> = arrayOfNulls(size)
        }
    }
}
