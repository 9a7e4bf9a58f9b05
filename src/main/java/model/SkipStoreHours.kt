/*
 * Holds a store's hours for each weekday as seven SkipHours values, serializable with kotlinx
 * serialization and parcelable through AndroidParcel. writeToParcel writes the days in fixed
 * Sunday-to-Saturday order, and CREATOR reads them back in that same order, so both sequences must
 * stay aligned.
 */
package model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.evvalor.skipshopper.SkipSDK.helpers.AndroidParcel
import kotlinx.serialization.Serializable

@Serializable
data class SkipStoreHours(
    val sunday: SkipHours,
    val monday: SkipHours,
    val tuesday: SkipHours,
    val wednesday: SkipHours,
    val thursday: SkipHours,
    val friday: SkipHours,
    val saturday: SkipHours
) : AndroidParcel {

    /**
     * Zero flags no special contents, such as file descriptors, in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each day delegates to its own SkipHours writer with the same flags; reordering or adding a
     * day here without matching createFromParcel shifts every later day.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        sunday.writeToParcel(out, flags)
        monday.writeToParcel(out, flags)
        tuesday.writeToParcel(out, flags)
        wednesday.writeToParcel(out, flags)
        thursday.writeToParcel(out, flags)
        friday.writeToParcel(out, flags)
        saturday.writeToParcel(out, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SkipStoreHours> = object : Parcelable.Creator<SkipStoreHours> {
            override fun createFromParcel(parcel: Parcel): SkipStoreHours {
                // Each parcelableCreator call consumes the next day from the parcel's current
                // position, and Kotlin evaluates arguments in written order, so this order must
                // match writeToParcel.
                return SkipStoreHours(
                    sunday = parcelableCreator<SkipHours>().createFromParcel(parcel),
                    monday = parcelableCreator<SkipHours>().createFromParcel(parcel),
                    tuesday = parcelableCreator<SkipHours>().createFromParcel(parcel),
                    wednesday = parcelableCreator<SkipHours>().createFromParcel(parcel),
                    thursday = parcelableCreator<SkipHours>().createFromParcel(parcel),
                    friday = parcelableCreator<SkipHours>().createFromParcel(parcel),
                    saturday = parcelableCreator<SkipHours>().createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<SkipStoreHours?> {
                return arrayOfNulls(size)
            }
        }
    }
}
