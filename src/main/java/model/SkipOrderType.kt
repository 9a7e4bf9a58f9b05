/*
 * Lists the order types, each with the snake_case name it uses when serialized.
 */
package model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
enum class SkipOrderType {
    @SerialName("curbside")
    CURBSIDE,
    @SerialName("drive_thru")
    DRIVE_THRU,
    @SerialName("pickup")
    PICKUP,
}
