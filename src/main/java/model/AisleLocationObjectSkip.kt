/*
 * Maps one aisle and item entry for a store; JSON names the store field store_id.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AisleLocationObjectSkip(
    val aisle: String,
    val item: String,
    @SerialName("store_id")
    val storeId: Int
)
