/*
 * Request body naming a loyalty program and a retailer, serialised under the keys loyalty_program
 * and retailer_id.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DeleteLoyaltyCardRequestBody(
    @SerialName("loyalty_program")
    val loyaltyProgram: String,
    @SerialName("retailer_id")
    val retailerId: Int
)
