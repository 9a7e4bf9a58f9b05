/*
 * Carries card account, CVV and expiry strings, serialized under their own property names.
 */
package model

import kotlinx.serialization.Serializable

@Serializable
class CardSecureTokenizeRequestBody(
    val account: String,
    val cvv: String,
    val expiry: String,
);
