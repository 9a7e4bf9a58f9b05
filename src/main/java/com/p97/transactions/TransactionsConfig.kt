/*
 * Holds the transactions tenant id and a fuel-price flag that defaults to true.
 */
package com.p97.transactions

import org.koin.core.component.KoinComponent

data class TransactionsConfig(
    val tenantId: String,
    val showFuelPrices: Boolean = true
) : KoinComponent
