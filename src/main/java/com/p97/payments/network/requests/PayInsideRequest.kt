package com.p97.payments.network.requests

/**
 * Asks for the code (stac, shown as a QR code) that the store's register scans to charge the
 * wallet; the Kount session id is set last, by the payment processor.
 */
data class PayInsideRequest(
    val storeId: String,
    val userPaymentSourceId: Int,
    val fundingProviderName: String?,
    val pinToken: String? = null,
    val googlePayToken: String? = null,
    val samsungPayCredential: String? = null,
    val postalCode: String? = null,
    var kountSessionId: String? = null
)
