/*
 * Serializable wrapper holding one amount, kept as a string rather than a number.
 */
package model

import kotlinx.serialization.Serializable

@Serializable
data class ActiveReferralCodeAmountResponseSkip (
    val amount: String
)
