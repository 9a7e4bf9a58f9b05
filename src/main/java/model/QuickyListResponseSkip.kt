/*
 * Wraps a list of QuickySkip entries decoded from JSON by kotlinx.serialization.
 */
package model

import kotlinx.serialization.Serializable

@Serializable
data class QuickyListResponseSkip(
    val quickies: List<QuickySkip>
)
