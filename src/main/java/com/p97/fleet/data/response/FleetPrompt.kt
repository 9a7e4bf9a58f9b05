package com.p97.fleet.data.response

/**
 * One question a fleet card asks at the pump (driver number, vehicle number, ID number, odometer
 * or the card's own prompt): its name, the text shown and whether an answer is required.
 */
data class FleetPrompt(
    val name: String? = null,
    val displayText: String? = null,
    val isRequired: Boolean = false
)
