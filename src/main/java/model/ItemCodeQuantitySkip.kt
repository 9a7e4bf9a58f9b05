/*
 * Serializable pair of item_code and quantity; quantity is a Double, so it may be fractional.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ItemCodeQuantitySkip(
    @SerialName("item_code") val itemCode: String,
    val quantity: Double
)
