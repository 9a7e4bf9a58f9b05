/*
 * Records whether an email and a phone number exist, plus optional login methods, both for JSON
 * through kotlinx.serialization (under the keys login_methods and phone_number) and for Android
 * Parcels. writeToParcel writes email, then a presence flag, then the nested object's four ints
 * when present, then phone number. CREATOR reads them back in exactly that sequence.
 */
package model

import android.os.Parcel
import android.os.Parcelable

import com.evvalor.skipshopper.SkipSDK.helpers.AndroidParcel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShopperExistsResponseSkip (
    val email:          Boolean,
    @SerialName("login_methods")
    val loginMethods:   ShopperExistsLoginMethodsObject? = null,
    @SerialName("phone_number")
    val phoneNumber:    Boolean
): AndroidParcel {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (email)
            parcel.writeInt(1)
        else
            parcel.writeInt(0)
        // A null loginMethods writes only the 0 flag, so the parcel holds three ints in all; when
        // present it holds seven (email, flag, four nested flags, phone number).
        if (loginMethods == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            loginMethods.writeToParcel(parcel, flags)
        }
        if (phoneNumber)
            parcel.writeInt(1)
        else
            parcel.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopperExistsResponseSkip> = object : Parcelable.Creator<ShopperExistsResponseSkip> {
            override fun createFromParcel(parcel: Parcel): ShopperExistsResponseSkip {
                // A leading 0/1 flag tells whether login methods follow
                return ShopperExistsResponseSkip(parcel.readInt() != 0, if (parcel.readInt() == 0) null else ShopperExistsLoginMethodsObject.CREATOR.createFromParcel(parcel), parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<ShopperExistsResponseSkip?> {
                return arrayOfNulls(size)
            }
        }
    }
}
