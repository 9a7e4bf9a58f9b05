package com.p97.phillips.data.network.response

/**
 * The interstitial offers around a point: the zones that have offers ([intersticeZones]) and the
 * offers, each with its content for one or more zones.
 */
data class ZonedOfferResponse(
    val intersticeZones: List<IntersticeZone>? = null,
    val offers: List<Offer>? = null
) {
    /**
     * A zone's offers are listed by id. Each id is matched against an offer's offerId in offers.
     * Every field can be null.
     */
    data class IntersticeZone(
        val zoneId: String? = null,
        val offerIds: List<String>? = null
    )

    /**
     * interstitialZoneContents defaults to an empty list, unlike the nullable lists elsewhere in
     * this response. One offer can carry content for several zones.
     */
    data class Offer(
        val offerId: String? = null,
        val interstitialZoneContents: List<InterstitialZoneContent> = emptyList()
    )

    /**
     * What an interstitial shows in one zone ([zoneInfoId]): its card type, texts, image and up to
     * two call-to-action buttons with their link types and addresses.
     */
    data class InterstitialZoneContent(
        val id: String? = null,
        val zoneInfoId: String? = null,
        val cardDisplayType: String? = null,
        val imageUrl: String? = null,
        val headline: String? = null,
        val description: String? = null,
        val ctaText: String? = null,
        val linkType: String? = null,
        val url: String? = null,
        val ctaText2: String? = null,
        val linkType2: String? = null,
        val url2: String? = null
    )
}
