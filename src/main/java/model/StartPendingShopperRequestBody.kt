package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Starts a sign-up: the new shopper's details, held as a pending shopper until the sign-up ends.
 */
@Serializable
data class StartPendingShopperRequestBody(
    val email: String,
    @SerialName("first_name")
    val firstName: String,
    @SerialName("last_name")
    val lastName: String,
    @SerialName("phone_number")
    val phone: String
)
