/*
 * Holds a PLU group node: a description, a type label and a list of child nodes, which can
 * themselves be groups, so groups form a tree. It writes itself to an Android Parcel and is
 * rebuilt through CREATOR, so writeToParcel and createFromParcel must keep the same field order:
 * description, child count, each child, then topLevelType.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import com.evvalor.skipshopper.SkipSDK.helpers.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class PLUObjectGroupSkip(
    override val description: String,
    var children: ArrayList<PLUObjectParentSkip> = arrayListOf(),
    var topLevelType: String
) : PLUObjectParentSkip(), AndroidParcel {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        // The count goes first so the reader knows how many children to read back; an empty list
        // writes 0 and no children.
        parcel.writeInt(children.size)
        children.forEach { child ->
            parcel.writeParcelable(child, flags)
        }
        parcel.writeString(topLevelType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PLUObjectGroupSkip> = object : Parcelable.Creator<PLUObjectGroupSkip> {
            // Elements are added as read, without null checks
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): PLUObjectGroupSkip {
                val description = parcel.readString()!!
                val childrenSize = parcel.readInt()
                val children = ArrayList<PLUObjectParentSkip?>(childrenSize)

                for (i in 0 until childrenSize) {
                    // This class's loader is passed so that nested child subclasses can be
                    // resolved when read.
                    children.add(parcel.readParcelable<PLUObjectParentSkip>(PLUObjectGroupSkip::class.java.classLoader))
                }

                val topLevelType = parcel.readString()!!

                return PLUObjectGroupSkip(description, children as ArrayList<PLUObjectParentSkip>, topLevelType)
            }

            override fun newArray(size: Int): Array<PLUObjectGroupSkip?> {
                // The array starts as all nulls, and the Parcelable framework fills it.
                return arrayOfNulls(size)
            }
        }
    }
}
