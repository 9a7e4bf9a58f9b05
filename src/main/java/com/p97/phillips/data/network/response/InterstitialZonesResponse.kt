/*
 * Pairs a zone id with its display name; both are required and never null.
 */
package com.p97.phillips.data.network.response

data class InterstitialZonesResponse(
    val zoneId: String,
    val zoneName: String
) {
    override fun toString(): String {
        return "InterstitialZonesResponse(zoneId=$zoneId, zoneName=$zoneName)"
    }
}
