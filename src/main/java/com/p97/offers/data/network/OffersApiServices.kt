/*
 * Declares the Retrofit calls of the offers back end: two listings split by sign-in, per-offer
 * flag changes (saved, coupon, reward, favorites), one offer's details and link clicks. Each
 * suspend call returns a BaseRequestResult envelope.
 */
package com.p97.offers.data.network

import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.offers.data.request.ActivateRewardRequest
import com.p97.offers.data.request.OffersRequest
import com.p97.offers.data.request.RedeemCouponRequest
import com.p97.offers.data.request.SaveFavoriteRequest
import com.p97.offers.data.response.Offer
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** The offers back end; signed-in users get their own state (saved, clipped, used) with each offer. */
interface OffersApiServices {

    /**
     * Takes the same OffersRequest body as getOffersNoAuth; only the path differs.
     */
    @POST("v5/offers/authenticated")
    suspend fun getOffers(@Body body: OffersRequest): BaseRequestResult<List<Offer>>

    /**
     * This is the listing for a user who isn't signed in.
     */
    @POST("v5/offers/unauthenticated")
    suspend fun getOffersNoAuth(@Body body: OffersRequest): BaseRequestResult<List<Offer>>

    /**
     * The call has no body. offerId goes in the path and isSaved in the query, e.g. "abc" with
     * false gives PUT v5/offers/abc/saved?isSaved=false.
     */
    @PUT("v5/offers/{offerId}/saved")
    suspend fun saveOffer(
        @Path("offerId") offerId: String,
        @Query("isSaved") isSaved: Boolean
    ): BaseRequestResult<EmptyRequestResult>

    /**
     * Sends the offer id and the new isCouponRedeemed value in the JSON body.
     */
    @POST("v5/offers/coupons/redeem")
    suspend fun redeemCoupon(@Body request: RedeemCouponRequest): BaseRequestResult<EmptyRequestResult>

    /**
     * Sends the offer id and the new isRewardUsed value in the body.
     */
    @POST("v5/offers/rewards/activate")
    suspend fun activateReward(@Body request: ActivateRewardRequest): BaseRequestResult<EmptyRequestResult>

    /**
     * Takes a list of FavoriteItem, so one request can change several offers.
     */
    @POST("v5/offers/favorites")
    suspend fun saveFavorite(@Body request: SaveFavoriteRequest): BaseRequestResult<EmptyRequestResult>

    /**
     * Returns a single Offer, not a list.
     */
    @GET("v5/offers/{offerId}")
    suspend fun getOfferDetails(@Path("offerId") offerId: String): BaseRequestResult<Offer>

    /** Reports one click on an offer's link. */
    @POST("v5/offers/links/{linkId}/clicks")
    suspend fun sendClickEvent(@Path("linkId") linkId: Long): BaseRequestResult<EmptyRequestResult>
}
