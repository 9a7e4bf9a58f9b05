package com.p97.transactions.data.response

/**
 * The address of the store where a transaction took place, as the receipts show it.
 */
data class TransactionAddress(
    val streetAddress: String? = null,
    val city: String? = null,
    val stateCode: String? = null,
    val postalCode: String? = null
)
