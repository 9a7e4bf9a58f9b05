package com.p97.payments.network.responses

/** An authorized pump: the transaction to follow and the code the pump may ask for. */
data class PayAtPumpResponse(
    val transactionId: String? = null,
    val pumpAuthCode: String? = null,
    val status: String? = null
)
