/*
 * Serializable request body with a description, id and preferred flag; its JSON keys match the
 * property names.
 */
package model

import kotlinx.serialization.Serializable

@Serializable
class UpdatePaymentMethodRequestBody(
    val description: String,
    val id: Int,
    val preferred: Boolean,
)
