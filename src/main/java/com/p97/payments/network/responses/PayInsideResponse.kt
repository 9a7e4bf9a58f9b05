package com.p97.payments.network.responses

/** A pay-inside transaction: the code for the register (stac, shown as a QR code) and its id. */
data class PayInsideResponse(
    val transactionId: String? = null,
    val stac: String? = null
)
