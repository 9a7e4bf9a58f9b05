package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents the different types of rows that can appear in the cart.
 *
 * @property REWARDS_ROW Represents a row for rewards in the cart.
 * @property CART_ITEM Represents a row for individual items in the cart.
 * @property CART_OVERVIEW Represents an overview row for the cart.
 */
@Serializable
enum class CartRowViewType {
    /**
     * JSON matches these SerialName strings exactly, so renaming a constant is safe but editing a
     * string breaks existing payloads.
     */
    @SerialName("rewards_row")
    REWARDS_ROW, // Rewards-related row.
    @SerialName("cart_item")
    CART_ITEM, // Individual cart item row.
    @SerialName("cart_overview")
    CART_OVERVIEW // Cart overview row.
}
