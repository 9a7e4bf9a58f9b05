package com.p97.payments.network.responses

/**
 * Where a transaction stands: New, BeginFueling, Processing, Finished, Cancelled, or a failure
 * (AuthFailed, ConnectivityIssue, Timeout, NotFound, VelocityTrigger, Failed).
 */
data class TransactionsStatusResponse(
    val transactionId: String? = null,
    val status: String? = null
)
