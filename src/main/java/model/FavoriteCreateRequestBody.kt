/*
 * Serializable body holding items, a name and a retailer id, which is written under the JSON key
 * retailer_id.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FavoriteCreateRequestBody(
    val items: List<QuickyItemSkip>,
    val name: String,
    @SerialName("retailer_id") val retailerId: Int
)
