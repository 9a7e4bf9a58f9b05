/*
 * Vehicle color choices, each serialized as its lowercase constant name.
 */
package model

import kotlinx.serialization.Serializable

@Serializable
enum class OrderAheadVehicleColor {
    white,
    silver,
    grey,
    black,
    red,
    blue,
    green,
    gold,
    brown,
    other
}
