/*
 * Models one loyalty card decoded from snake_case JSON keys that can also be passed between
 * Android components through a Parcel. writeToParcel and CREATOR.createFromParcel read and write
 * fields by position, so any change to one must be matched in the other.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import com.evvalor.skipshopper.SkipSDK.helpers.AndroidParcel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only loyaltyImageUrl and memberId default to null, so JSON may omit those keys, while a missing
 * required key makes decoding fail.
 */
@Serializable
data class LoyaltyCardSkip(
    @SerialName("customer_id") val customerId: String,
    val id: Int,
    @SerialName("loyalty_image_url") val loyaltyImageUrl: String? = null,
    @SerialName("loyalty_level") val loyaltyLevel: Int,
    @SerialName("loyalty_program") val loyaltyProgram: String,
    @SerialName("member_id") val memberId: String? = null,
    @SerialName("phone_number") val phoneNumber: String,
    @SerialName("retailer_id") val retailerId: Int
) : AndroidParcel {
    override fun describeContents(): Int = 0

    /**
     * This order sets the parcel layout.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(customerId)
        out.writeInt(id)
        // Nullable strings are written as null and come back as null.
        out.writeString(loyaltyImageUrl)
        out.writeInt(loyaltyLevel)
        out.writeString(loyaltyProgram)
        out.writeString(memberId)
        out.writeString(phoneNumber)
        out.writeInt(retailerId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoyaltyCardSkip> = object : Parcelable.Creator<LoyaltyCardSkip> {
            override fun createFromParcel(parcel: Parcel): LoyaltyCardSkip {
                return LoyaltyCardSkip(
                    customerId = parcel.readString()!!,
                    id = parcel.readInt(),
                    loyaltyImageUrl = parcel.readString(),
                    loyaltyLevel = parcel.readInt(),
                    loyaltyProgram = parcel.readString()!!,
                    memberId = parcel.readString(),
                    phoneNumber = parcel.readString()!!,
                    retailerId = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<LoyaltyCardSkip?> {
                return arrayOfNulls(size)
            }
        }
    }
}
