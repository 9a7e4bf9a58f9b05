/*
 * Lists the stages of a preparation status, each serialized as the lowercase string given by its
 * @SerialName.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SkipPreperationStatus {
    @SerialName("received")
    RECEIVED,
    @SerialName("preparing")
    PREPARING,
    @SerialName("ready")
    READY,
    @SerialName("completed")
    COMPLETED
}
