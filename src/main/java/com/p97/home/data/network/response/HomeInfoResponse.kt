/*
 * Holds one response value: an optional user profile and station, plus the offer and loyalty card
 * lists.
 */
package com.p97.home.data.network.response

import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.offers.data.response.Offer
import com.p97.stations.data.network.response.gasstation.Station

/**
 * Offers and loyaltyCards have no defaults, so every caller must pass them; latitude and longitude
 * are var and may be set later.
 */
data class HomeInfoResponse(
    val userProfile: UserProfile? = null,
    val stationDetails: Station? = null,
    val offers: List<Offer>,
    val loyaltyCards: List<LoyaltyCard>,
    var latitude: Double ?= null,
    var longitude: Double ?= null
) {
    /**
     * All fields default to null; only firstName can be changed after construction.
     */
    data class UserProfile(
        val emailAddress: String? = null,
        var firstName: String? = null,
        val lastName: String? = null,
        val userId: String? = null,
        val barCodeImageUrl: String? = null,
        val barcodeNumbers: String? = null
    )
}
