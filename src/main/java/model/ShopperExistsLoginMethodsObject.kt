/*
 * Holds four login-method flags that can be serialized with kotlinx.serialization and passed
 * through Android Parcels. writeToParcel writes each flag as the int 1 or 0, in the order apple,
 * facebook, google, password. CREATOR reads four ints back in that same order and treats any
 * nonzero value as true.
 */
package model

import android.os.Parcel
import android.os.Parcelable

import com.evvalor.skipshopper.SkipSDK.helpers.AndroidParcel

import kotlinx.serialization.Serializable

@Serializable
data class ShopperExistsLoginMethodsObject(
    val apple:    Boolean,
    val facebook: Boolean,
    val google:   Boolean,
    val password: Boolean
): AndroidParcel {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (apple)
            parcel.writeInt(1)
        else
            parcel.writeInt(0)
        if (facebook)
            parcel.writeInt(1)
        else
            parcel.writeInt(0)
        if (google)
            parcel.writeInt(1)
        else
            parcel.writeInt(0)
        if (password)
            parcel.writeInt(1)
        else
            parcel.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopperExistsLoginMethodsObject> = object : Parcelable.Creator<ShopperExistsLoginMethodsObject> {
            override fun createFromParcel(parcel: Parcel): ShopperExistsLoginMethodsObject {
                // Kotlin evaluates constructor arguments left to right, so the four reads match
                // the write order; reordering either side would silently swap flags.
                return ShopperExistsLoginMethodsObject(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<ShopperExistsLoginMethodsObject?> {
                return arrayOfNulls(size)
            }
        }
    }
}
