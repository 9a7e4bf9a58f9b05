/*
 * Holds start and end times as plain strings, read from the end_time and start_time keys, and
 * parcelable for Android.
 */
package model

import com.evvalor.skipshopper.SkipSDK.helpers.AndroidParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class SkipHours(
    @SerialName(value = "end_time")
    val endTime: String,
    @SerialName(value = "start_time")
    val startTime: String
) : AndroidParcel
