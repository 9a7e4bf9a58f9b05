package model

import kotlinx.serialization.Serializable

/**
 * The kind of trip the shopping screens show.
 */
@Serializable
enum class ShoppingTripType {
    /**
     * Without SerialName, the constant names themselves are the wire values.
     */
    SCAN_N_GO,
    ORDER_AHEAD
}
