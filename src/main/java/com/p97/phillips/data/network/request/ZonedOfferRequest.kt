/*
 * Describes a request for offers around a point, with a radius, store ids, the current zone and
 * the interstitial zones already seen, which are sent under the JSON key intersticeZoneViewed.
 */
package com.p97.phillips.data.network.request

import com.squareup.moshi.Json

data class ZonedOfferRequest(
    val latitude: Double? = 0.0,
    val longitude: Double? = 0.0,
    val radius: Double? = 0.0,
    val storeIds: List<String> = mutableListOf(),
    val currentZoneId: String? = null,
    @Json(name = "intersticeZoneViewed") val interstitialZones: List<IntersticeZone>? = null
) {
    /**
     * Prints one field per line, with the current zone id wrapped in single quotes.
     */
    override fun toString(): String {
        return "ZonedOfferRequest{" +
                "\n latitude=" + latitude +
                "\n longitude=" + longitude +
                "\n radius=" + radius +
                "\n storeIds=" + storeIds +
                "\n currentZoneId='" + currentZoneId + '\''.toString() +
                "\n interstitialZones=" + interstitialZones +
                '}'
    }

    data class IntersticeZone(
        val zoneId: String? = null,
        val offerIds: List<String>? = null
    ) {
        /**
         * The trailing newline puts a line break between entries when the enclosing list is
         * printed.
         */
        override fun toString(): String {
            return "InterstitialZones{" +
                    "\n zoneId='" + zoneId + '\'' +
                    "\n offerIds=" + offerIds +
                    '}' + "\n"
        }
    }
}
