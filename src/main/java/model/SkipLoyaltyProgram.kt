/*
 * Holds a loyalty program that kotlinx.serialization decodes from JSON, mapping snake_case keys
 * onto properties, and that can be written to and rebuilt from an Android Parcel.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import com.evvalor.skipshopper.SkipSDK.helpers.AndroidParcel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SkipLoyaltyProgram(
    @SerialName("link_method")
    val linkMethod: SkipLoyaltyLinkMethod,
    @SerialName("loyalty_image_url")
    val loyaltyImageUrl: String,
    val name: String,
) : AndroidParcel {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum goes in by constant name, so renaming a constant breaks reading parcels already
        // written.
        parcel.writeString(linkMethod.name)
        parcel.writeString(loyaltyImageUrl)
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SkipLoyaltyProgram> = object : Parcelable.Creator<SkipLoyaltyProgram> {
            override fun createFromParcel(parcel: Parcel): SkipLoyaltyProgram {
                // Reads must follow the write order; a null string throws at the !! and an unknown
                // name throws at valueOf.
                return SkipLoyaltyProgram(
                    SkipLoyaltyLinkMethod.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<SkipLoyaltyProgram?> {
                return arrayOfNulls(size)
            }
        }
    }
}
