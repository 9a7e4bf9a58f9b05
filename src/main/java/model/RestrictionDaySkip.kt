package model

import kotlinx.serialization.Serializable

/**
 * The weekday an item time restriction applies to; constant names are the wire values.
 */
@Serializable
enum class RestrictionDaySkip {
    /**
     * The names are the wire values, so renaming a constant breaks decoding.
     */
    sunday,
    monday,
    tuesday,
    wednesday,
    thursday,
    friday,
    saturday
}
