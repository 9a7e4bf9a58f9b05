/*
 * Describes a vehicle by color, make, model and type, mapped to snake_case JSON keys through
 * kotlinx.serialization and also passed through Android Parcels. writeToParcel writes the four
 * strings in a fixed order and CREATOR reads them back in that same order, so both sides must
 * change together.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import com.evvalor.skipshopper.SkipSDK.helpers.AndroidParcel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SkipDriveThruInfo(
    @SerialName("car_color")
    val carColor: String,
    @SerialName("car_make")
    val carMake: String? = null,
    @SerialName("car_model")
    val carModel: String? = null,
    @SerialName("car_type")
    val carType: String,
) : AndroidParcel {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SkipDriveThruInfo> = object : Parcelable.Creator<SkipDriveThruInfo> {
            // Color and type are force-unwrapped, so a parcel with null in either slot throws
            // NullPointerException here.
            override fun createFromParcel(parcel: Parcel): SkipDriveThruInfo = SkipDriveThruInfo(
			 carColor = parcel.readString()!!,
			carMake = parcel.readString(),
			carModel = parcel.readString(),
			carType = parcel.readString()!!
            )

            override fun newArray(size: Int): Array<SkipDriveThruInfo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {

        // Make and model may be null; writeString stores null, which readString returns unchanged.
        out.writeString(this.carColor)

        out.writeString(this.carMake)

        out.writeString(this.carModel)

        out.writeString(this.carType)

    }
}
