/*
 * Holds one history entry's store, time, accrued and redeemed amounts and reward details; every
 * field is nullable except the two flags, which default to false when a caller leaves them out.
 */
package com.p97.loyalty.data.network.response.pdi

data class HistoryInfo(
    val storeMerchant: String?,
    val storeName: String?,
    val storeNumber: String?,
    val transactionDateTime: String?,
    val amountAccrued: Double?,
    val amountRedeemed: Double?,
    val rewardName: String?,
    val isFuelReward: Boolean = false,
    val isPoints: Boolean = false,
    val posDateTimeUtc: String?,
    val description: String?
)
