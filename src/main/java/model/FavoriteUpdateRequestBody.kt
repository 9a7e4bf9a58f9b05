/*
 * Serializable body holding items, a name and an id, which is written under the JSON key
 * quicky_id.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FavoriteUpdateRequestBody(
    val items: List<QuickyItemSkip>,
    val name: String,
    @SerialName("quicky_id") val quickyId: Int
)
