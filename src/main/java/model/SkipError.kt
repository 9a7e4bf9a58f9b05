/*
 * Models an error with no fields, whose parcel form is a single int marker that CREATOR reads and
 * discards before building a fresh instance.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import com.evvalor.skipshopper.SkipSDK.helpers.AndroidParcel

open class SkipError : AndroidParcel {
companion object {
@JvmField val CREATOR: Parcelable.Creator<SkipError> = object : Parcelable.Creator<SkipError> {
override fun createFromParcel(parcel: Parcel): SkipError {
// Consume the marker int written by writeToParcel
parcel.readInt()
return SkipError(
)
}
override fun newArray(size: Int): Array<SkipError?> = arrayOfNulls(size)
}
}

override fun describeContents(): Int = 0

override fun writeToParcel(out: Parcel, flags: Int) {
// Reading skips this value without checking it, so it only keeps the parcel positions aligned.
out.writeInt(1)
}
}
