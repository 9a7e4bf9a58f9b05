/*
 * Lists permission states, each decoded from the lowercase or snake_case string in its SerialName.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PermissionStatusSkip {
    @SerialName("granted")
    GRANTED,
    @SerialName("denied")
    DENIED,
    @SerialName("denied_always")
    DENIED_ALWAYS,
    @SerialName("default")
    DEFAULT;
}
