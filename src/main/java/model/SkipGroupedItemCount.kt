/*
 * Carries a cart's item counts by kind as JSON and as an Android Parcel of six ints written by
 * hand.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import com.evvalor.skipshopper.SkipSDK.helpers.AndroidParcel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * How many items of each kind a cart holds.
 */
@Serializable
data class SkipGroupedItemCount(
    val linked: Int,
    @SerialName("non_weighable")
    val nonWeighable: Int,
    val plu: Int,
    @SerialName("price_embedded")
    val priceEmbedded: Int,
    val total: Int,
    val weighable: Int
) : AndroidParcel {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(linked)
        parcel.writeInt(nonWeighable)
        parcel.writeInt(plu)
        parcel.writeInt(priceEmbedded)
        parcel.writeInt(total)
        parcel.writeInt(weighable)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SkipGroupedItemCount> = object : Parcelable.Creator<SkipGroupedItemCount> {
            // The reads are positional. Kotlin evaluates arguments left to right, so the six reads
            // fill linked, nonWeighable, plu, priceEmbedded, total and weighable in the order
            // writeToParcel wrote them. If the constructor parameters were reordered, counts would
            // swap silently; for example, a plu of 3 would come back as nonWeighable.
            override fun createFromParcel(parcel: Parcel): SkipGroupedItemCount = SkipGroupedItemCount(
                parcel.readInt(), parcel.readInt(), parcel.readInt(),
                parcel.readInt(), parcel.readInt(), parcel.readInt()
            )

            override fun newArray(size: Int): Array<SkipGroupedItemCount?> = arrayOfNulls(size)
        }
    }
}
