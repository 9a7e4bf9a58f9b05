/*
 * Reply body that carries a shopper's loyalty cards under the key loyalty_cards.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoyaltyCardsResponseSkip(
    @SerialName("loyalty_cards")
    val loyaltyCards: List<LoyaltyCardSkip>
)
