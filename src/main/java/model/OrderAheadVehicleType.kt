/*
 * Vehicle body types, each serialized as its lowercase constant name.
 */
package model

import kotlinx.serialization.Serializable

@Serializable
enum class OrderAheadVehicleType {
    sedan,
    coupe,
    suv,
    convertible,
    truck,
    van,
    wagon,
    motorcycle
}
