/*
 * Carries a cart coupon, which also serves as a row of the cart list, both as JSON through kotlinx
 * serialization and as an Android Parcel written by hand. writeToParcel writes the ten properties
 * in declaration order, and createFromParcel reads them back in that same order. A property added
 * on one side must be added at the same position on the other side, or every later read shifts
 * onto the wrong field.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import com.evvalor.skipshopper.SkipSDK.helpers.AndroidParcel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A coupon of a cart; it is also shown as a row of the cart list.
 */
@Serializable
data class SkipCoupon(
    val amount: Double,
    val description: String? = null,
    val id: String,
    @SerialName("image_url")
    val imageUrl: String? = null,
    @SerialName("item_code")
    val itemCode: String? = null,
    @SerialName("max_quantity")
    val maxQuantity: Int,
    val optional: Boolean,
    val quantity: Int,
    val status: SkipCouponStatus,
    val title: String
) : AndroidParcel, SkipCartItemToDisplay {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(amount)
        parcel.writeString(description)
        parcel.writeString(id)
        parcel.writeString(imageUrl)
        parcel.writeString(itemCode)
        parcel.writeInt(maxQuantity)
        // optional travels as 1 or 0, and only 1 reads back as true.
        parcel.writeInt(if (optional) 1 else 0)
        parcel.writeInt(quantity)
        // The status is written by constant name and restored with valueOf, so that name must
        // still exist in SkipCouponStatus when the parcel is read, or the read throws.
        parcel.writeString(status.name)
        parcel.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SkipCoupon> = object : Parcelable.Creator<SkipCoupon> {
            override fun createFromParcel(parcel: Parcel): SkipCoupon = SkipCoupon(
                amount = parcel.readDouble(),
                description = parcel.readString(),
                id = parcel.readString()!!,
                imageUrl = parcel.readString(),
                itemCode = parcel.readString(),
                maxQuantity = parcel.readInt(),
                optional = parcel.readInt() == 1,
                quantity = parcel.readInt(),
                status = SkipCouponStatus.valueOf(parcel.readString()!!),
                title = parcel.readString()!!
            )

            override fun newArray(size: Int): Array<SkipCoupon?> = arrayOfNulls(size)
        }
    }
}
