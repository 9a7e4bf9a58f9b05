/*
 * Holds a car's color, make, model and type plus parking text as one value, which
 * kotlinx.serialization maps to snake_case keys and Android passes between components as a Parcel.
 * writeToParcel and CREATOR must handle the fields in the same order.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import com.evvalor.skipshopper.SkipSDK.helpers.AndroidParcel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SkipCurbsideInfo(
    @SerialName("car_color")
    val carColor: String,
    @SerialName("car_make")
    val carMake: String? = null,
    @SerialName("car_model")
    val carModel: String? = null,
    @SerialName("car_type")
    val carType: String,
    @SerialName("parking_info")
    val parkingInfo: String? = null,
) : AndroidParcel {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SkipCurbsideInfo> {
            // Reads strings in the exact order writeToParcel wrote them; carColor and carType are
            // non-null, so a null there makes the !! throw.
            override fun createFromParcel(parcel: Parcel) = SkipCurbsideInfo(
                carColor = parcel.readString()!!,
                carMake = parcel.readString(),
                carModel = parcel.readString(),
                carType = parcel.readString()!!,
                parkingInfo = parcel.readString(),
            )
            override fun newArray(size: Int): Array<SkipCurbsideInfo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Keep this order in step with createFromParcel; null make, model or parking text is written
     * as a null string and read back as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.carColor)
        out.writeString(this.carMake)
        out.writeString(this.carModel)
        out.writeString(this.carType)
        out.writeString(this.parkingInfo)
    }
}
