/*
 * Serializable cash code with an amount, a code string and optional text fields; the JSON key
 * image_url fills imageUrl.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class CashCode(
    val amount: Double,
    val code: String,
    val description: String?,
    val details: String?,
    @SerialName("image_url") val imageUrl: String?,
    val title: String?
)
