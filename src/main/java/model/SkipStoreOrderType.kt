/*
 * Order types, each serialized under its @SerialName string rather than the constant name.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SkipStoreOrderType {
    @SerialName("order_ahead_curbside") CURBSIDE,
    @SerialName("order_ahead_drive_thru") DRIVE_THRU,
    @SerialName("order_ahead_pickup") PICKUP,
}
