package com.p97.wallets.utils.samsungpay

/** What a Samsung Pay payment hands to the payment request: its payment credential (JSON). */
data class SamsungPaymentData(
    val paymentCredential: String? = null
)
