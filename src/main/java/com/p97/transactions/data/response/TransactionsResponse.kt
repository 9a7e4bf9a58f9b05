package com.p97.transactions.data.response

/**
 * One page of the user's transactions, newest first.
 */
data class TransactionsResponse(
    val transactions: List<Transaction> = emptyList(),
)
