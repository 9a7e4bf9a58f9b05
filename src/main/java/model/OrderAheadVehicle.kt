/*
 * Holds a vehicle's local id, body type, color and make-and-model text; makeAndModel is read and
 * written under the JSON key make_and_model.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderAheadVehicle(
    val localId: Int,
    val type: OrderAheadVehicleType,
    val color: OrderAheadVehicleColor,
    @SerialName("make_and_model")
    val makeAndModel: String
)
