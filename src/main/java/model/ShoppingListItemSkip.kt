/*
 * Represents one shopping-list entry, a completion flag plus a name, serializable with
 * kotlinx.serialization and passable through Android Parcels; CREATOR must read the fields in the
 * same order writeToParcel writes them.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import com.evvalor.skipshopper.SkipSDK.helpers.AndroidParcel
import kotlin.jvm.JvmField
import kotlinx.serialization.Serializable

@Serializable
data class ShoppingListItemSkip(
    var completed: Boolean,
    val name: String) : AndroidParcel {

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<ShoppingListItemSkip> {
            // Reads the flag as an int, where any nonzero value means true, then reads the name.
            override fun createFromParcel(parcel: Parcel): ShoppingListItemSkip = ShoppingListItemSkip(
                parcel.readInt() != 0,
                parcel.readString()!!)
            override fun newArray(size: Int): Array<ShoppingListItemSkip?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (completed) 1 else 0)
        parcel.writeString(name)
    }
}
