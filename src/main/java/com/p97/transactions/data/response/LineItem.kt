package com.p97.transactions.data.response

/**
 * One line of a receipt: what was bought ([description], e.g. a fuel grade), how much of it
 * ([quantity], gallons for fuel) at what [unitPrice], and the line's [amount].
 */
data class LineItem(
    val description: String? = null,
    val quantity: Double = 0.0,
    val unitPrice: Double = 0.0,
    val amount: Double = 0.0,
) {
    /**
     * The transaction's per-unit fuel discount, written onto each line before the receipt lists
     * it; not part of the back end's answer.
     */
    @Transient
    var discountPerGallon: Double = 0.0
}
