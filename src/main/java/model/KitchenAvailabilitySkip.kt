/*
 * Serializable kitchen availability states, each encoded as the lowercase snake_case name given by
 * SerialName.
 */
package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class KitchenAvailabilitySkip {
    @SerialName("available") AVAILABLE,
    @SerialName("notes_required") NOTES_REQUIRED,
    @SerialName("unavailable") UNAVAILABLE,
}
