/*
 * Decodes JSON whose payment_methods and zipline_methods arrays become two lists; both keys are
 * required because neither property has a default.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class PaymentMethodsResponseSkip(
  @SerialName("payment_methods") val paymentMethods: List<PaymentMethodSkip>,
  @SerialName("zipline_methods") val ziplineMethods: List<ZiplinePaymentMethodSkip>,
)
