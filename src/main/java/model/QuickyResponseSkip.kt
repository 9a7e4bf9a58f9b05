package model

import kotlinx.serialization.Serializable

/**
 * Wraps one favourites list under the JSON key "quicky".
 */
@Serializable
data class QuickyResponseSkip(
    val quicky: QuickySkip
)
