/*
 * Holds one offer's identifiers, title, amount and discount; every field has a default, so it can
 * be built with no arguments.
 */
package com.p97.transactions.data.response

data class OfferPayloadData(
    val priceAdjustmentId: String? = null,
    val programId: String? = null,
    val offerId: String? = null,
    val offerTitle: String? = null,
    val offerAmount: Double = 0.0,
    val offerDiscount: Double = 0.0,
    val offerApplied: Boolean? = null,
)
