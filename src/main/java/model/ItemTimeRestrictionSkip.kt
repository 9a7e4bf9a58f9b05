/*
 * Serializable time restriction; end_time and start_time keys map to camelCase fields, and times
 * stay raw strings.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ItemTimeRestrictionSkip(
        val day: RestrictionDaySkip,
        @SerialName("end_time") val endTime : String,
        val modifier: Int,
        @SerialName("start_time") val startTime : String,
        val upc : String)
