/*
 * Lists the price override modes, each serialized as the snake_case string given by its
 * @SerialName.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SkipPriceOverride {
    @SerialName("cart_store")
    CART_STORE,

    @SerialName("cart")
    CART,

    @SerialName("not_allowed")
    NOT_ALLOWED;
}
