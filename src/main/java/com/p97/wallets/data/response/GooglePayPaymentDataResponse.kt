/*
 * Holds the PaymentData JSON that Google Pay returns. Every field is nullable with a default, so a
 * key missing from the JSON leaves its field null instead of failing the parse.
 */
package com.p97.wallets.data.response

/** The payment data that Google Pay returns (its JSON read with Gson). */
data class GooglePayPaymentDataResponse(
    val paymentMethodData: PaymentMethodData? = null,
    val apiVersion: Int? = null,
    val apiVersionMinor: Int? = null
) {
    data class PaymentMethodData(
        val description: String? = null,
        val type: String? = null,
        val info: Info? = null,
        val tokenizationData: TokenizationData? = null
    )

    data class Info(
        val cardNetwork: String? = null,
        val cardDetails: String? = null,
        val billingAddress: BillingAddress? = null
    )

    data class BillingAddress(
        val postalCode: String? = null
    )

    /**
     * With the PAYMENT_GATEWAY tokenization that GooglePayUtils requests, token holds the
     * gateway's payment token as a string.
     */
    data class TokenizationData(
        val type: String? = null,
        val token: String? = null
    )
}
