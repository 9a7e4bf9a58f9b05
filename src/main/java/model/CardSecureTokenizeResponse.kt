package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents the response from the card secure tokenize API.
 *
 * @property message A message describing the result of the tokenization.
 * @property errorCode An error code (if any) indicating an issue with the request.
 * @property token The generated token for the secure payment method.
 */
@Serializable
class CardSecureTokenizeResponse (
        val message: String? = null, // The message from the server.
        @SerialName("errorcode")
        val errorCode: Int? = null, // The error code (if any), represented as an integer.
        val token: String? = null // The generated token for the secure payment method.
)
