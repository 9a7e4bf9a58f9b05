/*
 * Maps a JSON object whose "payment_method" field holds one PaymentMethodSkip.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentMethodResponseSkip(
    @SerialName("payment_method")
    val paymentMethod: PaymentMethodSkip
)
