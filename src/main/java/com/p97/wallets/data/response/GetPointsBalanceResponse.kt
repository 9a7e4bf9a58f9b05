/*
 * Plain data holding a loyalty card id, a balance-support flag and a balance.
 */
package com.p97.wallets.data.response

data class GetPointsBalanceResponse(
    val loyaltyCardId: String? = null,
    val supportBalance: Boolean = false,
    val balance: Float = 0f
)
