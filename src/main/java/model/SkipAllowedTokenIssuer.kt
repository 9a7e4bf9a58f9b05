/*
 * Serializable token issuer kinds; each is encoded by its SerialName, so STRIPE reads and writes
 * as "stripe".
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SkipAllowedTokenIssuer {
    @SerialName("stripe") STRIPE,
    @SerialName("card_connect") CARD_CONNECT,
    @SerialName("spreedly") SPREEDLY,
    @SerialName("zipline") ZIPLINE
}
