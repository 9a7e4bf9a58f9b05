package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents the status of an order-ahead cart query.
 *
 * @property COMPLETED Query for completed carts only.
 * @property INCOMPLETE Query for incomplete carts only.
 * @property ALL Query for both completed and incomplete carts.
 * @property NONE No order-ahead status filtering applied.
 */
@Serializable
enum class CartQueryOrderAheadStatus(value: String) {
    /**
     * JSON uses the SerialName text, not the constructor argument, which is never stored; an
     * unknown string fails to decode by default.
     */
    @SerialName("completed")
    COMPLETED("completed"), // Query for completed carts only.

    @SerialName("incomplete")
    INCOMPLETE("incomplete"), // Query for incomplete carts only.

    @SerialName("all")
    ALL("all"), // Query for both completed and incomplete carts.

    @SerialName("none")
    NONE("none") // No order-ahead status filtering.
}
