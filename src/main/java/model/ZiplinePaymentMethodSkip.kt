/*
 * Holds a payment method with description, email, id and retailer id, which kotlinx serialization
 * maps using retailer_id as the key for retailerId, and which Android parcels write and rebuild
 * field by field.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import com.evvalor.skipshopper.SkipSDK.helpers.AndroidParcel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Zipline payment method, parcelable and serializable.
 */
@Serializable
data class ZiplinePaymentMethodSkip (
    override val description: String,
    val email: String,
    override val id: Int,
    @SerialName("retailer_id")
    val retailerId: Int
) : AndroidParcel, PaymentMethodParentSkip {

    override fun describeContents(): Int = 0

    /**
     * Write order must match the read order in createFromParcel, because a parcel is read back by
     * position, not by name.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(description)
            writeString(email)
            writeInt(id)
            writeInt(retailerId)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZiplinePaymentMethodSkip> = object : Parcelable.Creator<ZiplinePaymentMethodSkip> {
            // Reads follow the writeToParcel order; each !! throws if its string slot holds null.
            override fun createFromParcel(parcel: Parcel): ZiplinePaymentMethodSkip = ZiplinePaymentMethodSkip(
                description = parcel.readString()!!,
                email = parcel.readString()!!,
                id = parcel.readInt(),
                retailerId = parcel.readInt()
            )

            override fun newArray(size: Int): Array<ZiplinePaymentMethodSkip?> = arrayOfNulls(size)
        }
    }
}
