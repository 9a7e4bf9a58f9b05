/*
 * Fetches offers and changes offer state through OffersApiServices, wrapping each call in
 * callWithErrorHandling so it returns a Resource. getOffers reads through one cache entry under
 * OFFERS_CACHE_KEY, whatever the location or radius. It may clear that entry before the lookup and
 * clears it again when the status is not SUCCESS. refreshOffers makes the same request without
 * touching that entry. The remaining methods each send a single request built from an offer id and
 * a flag.
 */
package com.p97.offers.data.repository

import android.app.Application
import android.location.Location
import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.offers.data.network.OffersApiServices
import com.p97.offers.data.request.ActivateRewardRequest
import com.p97.offers.data.request.FavoriteItem
import com.p97.offers.data.request.OffersRequest
import com.p97.offers.data.request.RedeemCouponRequest
import com.p97.offers.data.request.SaveFavoriteRequest
import com.p97.offers.data.response.Offer

class OffersListRepository(
    application: Application,
    private val apiServices: OffersApiServices
) : BaseRepository(application) {

    companion object {
        const val OFFERS_CACHE_KEY = "offers_cache_key"
    }

    suspend fun getOffers(
        location: Location,
        isAuthorized: Boolean,
        radius: Int = 1000,
        cacheDirty: Boolean = false
    ): Resource<List<Offer>> {
        // Clearing the entry before cached runs lets a caller force the fetch below instead of
        // getting what is stored under the key.
        if (cacheDirty) {
            cleanCacheEntry(OFFERS_CACHE_KEY)
        }

        // Radius defaults to 1000 and is passed through unchanged.
        val body = OffersRequest(location.latitude, location.longitude, radius)

        val result = cached(OFFERS_CACHE_KEY) {
            getOffersList(isAuthorized, body)
        }

        // Failed results must not stay in the cache
        if (result.status != Status.SUCCESS) {
            cleanCacheEntry(OFFERS_CACHE_KEY)
        }

        return result
    }

    /**
     * Calls getOffersList directly, so it neither reads, fills nor clears the cache entry.
     */
    suspend fun refreshOffers(
        location: Location,
        isAuthorized: Boolean,
        radius: Int = 1000
    ): Resource<List<Offer>> {
        return getOffersList(
            isAuthorized,
            OffersRequest(location.latitude, location.longitude, radius)
        )
    }

    private suspend fun getOffersList(
        isAuthorized: Boolean,
        body: OffersRequest
    ): Resource<List<Offer>> {
        // Only the endpoint depends on isAuthorized; the request body is the same either way.
        return if (isAuthorized) {
            callWithErrorHandling { apiServices.getOffers(body) }
        } else {
            callWithErrorHandling { apiServices.getOffersNoAuth(body) }
        }
    }

    suspend fun markFavorite(
        offer: Offer,
        isSaved: Boolean
    ): Resource<EmptyRequestResult> {
        // Passes the id and flag as separate arguments, while saveFavorite wraps a one-item list
        // in SaveFavoriteRequest.
        return callWithErrorHandling { apiServices.saveOffer(offer.offerId, isSaved) }
    }

    suspend fun markRedeem(
        offer: Offer,
        isCouponRedeemed: Boolean
    ): Resource<EmptyRequestResult> {
        val params = RedeemCouponRequest(offer.offerId, isCouponRedeemed)
        return callWithErrorHandling { apiServices.redeemCoupon(params) }
    }

    suspend fun markActivated(
        offer: Offer,
        isRewardUsed: Boolean
    ): Resource<EmptyRequestResult> {
        val params = ActivateRewardRequest(offer.offerId, isRewardUsed)
        return callWithErrorHandling { apiServices.activateReward(params) }
    }

    suspend fun saveFavorite(offerId: String, isFavorite: Boolean): Resource<EmptyRequestResult> {
        val params = SaveFavoriteRequest(listOf(FavoriteItem(offerId, isFavorite)))
        return callWithErrorHandling { apiServices.saveFavorite(params) }
    }

    suspend fun getOfferDetails(offerId: String): Resource<Offer> {
        return callWithErrorHandling { apiServices.getOfferDetails(offerId) }
    }
}
