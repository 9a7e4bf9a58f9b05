package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Where an item may be bought: scanned in store, ordered ahead, both, or neither, and whether it
 * needs notes.
 */
@Serializable
enum class ScanAvailabilitySkip {
    /**
     * Wire values come from SerialName, so constants can be renamed; with default Json settings an
     * unknown value fails to decode.
     */
    @SerialName("scan") SCAN,
    @SerialName("scan_notes_required") SCAN_NOTES_REQUIRED,
    @SerialName("order_ahead") ORDER_AHEAD,
    @SerialName("order_ahead_notes_required") ORDER_AHEAD_NOTES_REQUIRED,
    @SerialName("scan_and_order_ahead") SCAN_AND_ORDER_AHEAD,
    @SerialName("scan_and_order_ahead_notes_required") SCAN_AND_ORDER_AHEAD_NOTES_REQUIRED,
    @SerialName("unavailable") UNAVAILABLE
}
