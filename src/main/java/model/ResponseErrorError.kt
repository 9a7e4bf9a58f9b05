package model

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** `{"error": ...}`: the error text is the message. */
@Parcelize
@Serializable
data class ResponseErrorError(val error: String) : ResponseError {
    /**
     * Computed, so message is not serialized; only error is on the wire.
     */
    override val message: String get() = error
}
