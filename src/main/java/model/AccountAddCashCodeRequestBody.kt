/*
 * Serializable request body carrying one cash code, written under the key cash_code.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class AccountAddCashCodeRequestBody(
    @SerialName("cash_code")
    val cashCode: String
)
