/*
 * Pairs a tax amount, default 0.0, with an optional currency code.
 */
package com.p97.transactions.data.response

data class Tax(
    val Amount: Double = 0.0,
    val CurrencyCode: String? = null
)
