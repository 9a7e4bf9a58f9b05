package com.p97.payments.network.requests.postpay.pay

/** Pays a fueling after it ended (post pay): the claimed transaction, the wallet and the fleet answers. */
data class PostPayRequest(
    val storeId: String,
    val claimId: String?,
    val transactionId: String?,
    val userPaymentSourceId: Int,
    val fundingProviderName: String?,
    val pinToken: String? = null,
    val vehicleOdometer: String? = null,
    val orderNumber: String? = null
)
