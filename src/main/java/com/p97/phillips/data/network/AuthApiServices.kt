package com.p97.phillips.data.network

import com.p97.network.data.request.KountRequest
import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.phillips.data.network.request.UpdateUserInterstitialDataRequest
import com.p97.phillips.data.network.request.ZonedOfferRequest
import com.p97.phillips.data.network.response.InterstitialZonesResponse
import com.p97.phillips.data.network.response.ZonedOfferResponse
import com.p97.phillips.data.network.response.features.FeaturesResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The app's own calls on its back end: the portal features, the interstitial zones and the
 * interstitial offers of each zone (signed in or not), the user's views and clicks of an
 * interstitial, and the device data collected after sign-in.
 */
interface AuthApiServices {

    /**
     * The appId path segment is filled from tenantId. version is sent as a query parameter.
     */
    @GET("v5/app/features/{appId}")
    suspend fun getFeatures(
        @Path("appId") tenantId: String,
        @Query("version") version: Int
    ): BaseRequestResult<FeaturesResponse>

    /**
     * Zones for a signed-in user. The unauthenticated endpoint below returns the same type for
     * everyone else.
     */
    @GET("v5/interstitials/zones/authenticated")
    suspend fun getInterstitialZones(): BaseRequestResult<List<InterstitialZonesResponse>>

    @GET("v5/interstitials/zones/unauthenticated")
    suspend fun getInterstitialZonesUnauthenticated(): BaseRequestResult<List<InterstitialZonesResponse>>

    /**
     * Both offer endpoints take the same request body and return the same response. They differ
     * only in whether a user is signed in.
     */
    @POST("v5/interstitials/offers/authenticated")
    suspend fun getZonedOffers(@Body request: ZonedOfferRequest): BaseRequestResult<ZonedOfferResponse>

    @POST("v5/interstitials/offers/unauthenticated")
    suspend fun getZonedOffersNoAuth(@Body request: ZonedOfferRequest): BaseRequestResult<ZonedOfferResponse>

    /** Records a view (no action) or a click of an interstitial; answers the interstitial. */
    @POST("v5/interstitials/user")
    suspend fun updateUserInterstitialData(
        @Body request: UpdateUserInterstitialDataRequest
    ): BaseRequestResult<ZonedOfferResponse.InterstitialZoneContent>

    /**
     * Sends the Kount device data collected after sign-in. The reply carries no payload.
     */
    @POST("v5/kount/postlogin")
    suspend fun sendKountDataPostLogin(@Body request: KountRequest): BaseRequestResult<EmptyRequestResult>
}
