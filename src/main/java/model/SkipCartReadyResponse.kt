/*
 * Wraps a serializable cart; the tender delay is null when the input omits it.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SkipCartReadyResponse(
    val cart: SkipCart,
    @SerialName("tender_allowed_delay")
    val tenderAllowedDelay: Int? = null,
)
