/*
 * Error carrying four display texts, serializable with kotlinx and passable through Android
 * parcels. writeToParcel and CREATOR must handle the fields in the same order.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import com.evvalor.skipshopper.SkipSDK.helpers.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class GeneralSkipError (
    val title : String,
    val message : String,
    val instructions : String,
    val button : String
): SkipError(), AndroidParcel {

    /**
     * Fields are written in the order createFromParcel reads them back; reordering either side
     * would swap the texts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(instructions)
        parcel.writeString(button)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GeneralSkipError> = object : Parcelable.Creator<GeneralSkipError> {
            // If the parcel holds a null string, !! throws a NullPointerException.
            override fun createFromParcel(parcel: Parcel): GeneralSkipError {
                return GeneralSkipError(
                    title = parcel.readString()!!,
                    message = parcel.readString()!!,
                    instructions = parcel.readString()!!,
                    button = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<GeneralSkipError?> {
                return arrayOfNulls(size)
            }
        }
    }
}
