/*
 * JSON wrapper whose single "loyalty_card" key holds one card.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoyaltyCardResponseSkip(
    @SerialName("loyalty_card") val loyaltyCard: LoyaltyCardSkip
)
