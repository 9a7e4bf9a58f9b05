package com.p97.loyalty.data.network.response

/** The card whose points the FIS card info call reads ([programTypeId] is the card's id). */
data class LoyaltyCardData(
    val programTypeId: String,
    val securityData: SecurityData?
)
