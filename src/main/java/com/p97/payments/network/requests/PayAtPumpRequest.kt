package com.p97.payments.network.requests

/**
 * Authorizes a pump for one fueling: the store and pump, the wallet paying, the amount (null for a
 * fill-up), a car wash to add, the PIN token of the verified wallet PIN, and what a wallet kind
 * adds (fuel grade, fleet prompt answers, a Google Pay token, a Samsung Pay credential). The Kount
 * session id is set last, by the payment processor.
 */
data class PayAtPumpRequest(
    val storeId: String,
    val pumpNumber: Int,
    val userPaymentSourceId: Int,
    val fundingProviderName: String?,
    val amount: Double?,
    val carWashProductCode: String? = null,
    val pinToken: String? = null,
    val fuelProductCode: String? = null,
    val vehicleOdometer: String? = null,
    val orderNumber: String? = null,
    val prompts: List<PromptAnswer>? = null,
    val googlePayToken: String? = null,
    val samsungPayCredential: String? = null,
    val postalCode: String? = null,
    val transactionOrigin: String? = null,
    var kountSessionId: String? = null
)

/** The answer to one prompt of the transaction ([name] one of PaymentProcessor's prompt names). */
data class PromptAnswer(val name: String, val answer: String)
