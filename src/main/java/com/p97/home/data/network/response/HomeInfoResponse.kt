package com.p97.home.data.network.response

import com.p97.offers.data.response.Offer
import com.p97.stations.data.network.response.gasstation.Station

/**
 * offers and loyaltyCards have no defaults, so a response missing them cannot be built. latitude
 * and longitude are var and may be set after construction, which changes equals and hashCode.
 */
data class HomeInfoResponse(
    val userProfile: UserProfile? = null,
    val stationDetails: Station? = null,
    val offers: List<Offer>,
    val loyaltyCards: List<LoyaltyCard>,
    var latitude: Double ?= null,
    var longitude: Double ?= null
) {
    data class UserProfile(
        val emailAddress: String? = null,
        var firstName: String? = null,
        val lastName: String? = null,
        val userId: String? = null,
        val barCodeImageUrl: String? = null,
        val barcodeNumbers: String? = null
    )

    data class LoyaltyCard(
        val loyaltyCardId: String? = null,
        var mainDisplayText: String? = null,
        val secondaryDisplayText: String? = null,
        var isActive: Boolean =false,
        val loyaltyProgramId: String? = null,
        val barCode: String? = null,
        val loyaltyProgramName: String? = null,
        val loyaltyProgramType: String? = null,
    )
}
