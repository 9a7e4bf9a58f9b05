package com.p97.wallets

/**
 * The wallets' settings of the app: whether zip codes may hold letters, whether the add-payment
 * list is grouped, and the Braintree authorization (tokenization key) for PayPal and Venmo.
 */
data class WalletsConfig(
    val zipcodeAllowLetters: Boolean = false,
    val walletGroupingEnabled: Boolean = true,
    val braintreeAuthorization: String = "",
    val payPalDisplayName: String = ""
)
