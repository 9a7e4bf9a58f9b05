/*
 * Holds the JSON bodies of the offer calls: a location query and the per-offer flag updates.
 */
package com.p97.offers.data.request

/** The offers around a point, within [radius] miles. */
data class OffersRequest(
    val latitude: Double,
    val longitude: Double,
    val radius: Int,
)

data class RedeemCouponRequest(
    val offerId: String,
    val isCouponRedeemed: Boolean,
)

data class ActivateRewardRequest(
    val offerId: String,
    val isRewardUsed: Boolean,
)

data class FavoriteItem(
    val offerId: String,
    val isFavorite: Boolean,
)

/**
 * The body of saveFavorite; each item names one offer.
 */
data class SaveFavoriteRequest(
    val favorites: List<FavoriteItem>,
)
