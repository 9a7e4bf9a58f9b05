package com.p97.payments.network.responses.postpay.pay

/** A paid post-pay transaction. */
data class PostPayResponse(
    val transactionId: String? = null,
    val status: String? = null
)
