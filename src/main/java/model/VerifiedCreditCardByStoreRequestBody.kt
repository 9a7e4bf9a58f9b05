/*
 * Request body for verifying a card for a store; kotlinx.serialization maps snake_case keys to
 * these fields.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so every key must be present when decoding.
 */
@Serializable
data class VerifiedCreditCardByStoreRequestBody(
    @SerialName("card_connect_token")
    val cardConnectToken: String,
    val cvv: String,
    val description: String,
    @SerialName("month_expiration")
    val monthExpiration: String,
    @SerialName("postal_code")
    val postalCode: String,
    val preferred: Boolean,
    @SerialName("store_id")
    val storeId: Int,
    @SerialName("year_expiration")
    val yearExpiration: String
) : VerifiedCreditCardRequestBody
