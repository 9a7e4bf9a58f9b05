package model

import kotlinx.serialization.Serializable

/**
 * A reply that only carries a message.
 */
@Serializable
data class MessageResponseSkip(
    val message: String
)
