/*
 * Serializable pairing of a CashCode, read from the cash_code key, with a ShopperSkipBalance.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CashCodeResponseSkip(
    @SerialName("cash_code") val cashCode: CashCode,
    val shopper: ShopperSkipBalance
)
