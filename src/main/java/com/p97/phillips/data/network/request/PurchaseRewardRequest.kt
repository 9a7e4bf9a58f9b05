/*
 * Names a loyalty program and reward; by default securityData copies rewardId and quantity into
 * paytronixItemId and quantity.
 */
package com.p97.phillips.data.network.request

data class PurchaseRewardRequest(
    val loyaltyProgramId: String,
    val rewardId: String? = null,
    val quantity: Int = 0,
    val securityData: SecurityData = SecurityData(rewardId, quantity)
) {
    data class SecurityData(
        val paytronixItemId: String? = null,
        val quantity: Int
    )
}
