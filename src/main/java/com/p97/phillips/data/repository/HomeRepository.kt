/*
 * Serves home-screen data on top of HomeBaseRepository: it fetches interstitial zones and zoned
 * offers, posts interstitial updates and a Kount session id, and wraps each request in
 * callWithErrorHandling. For zones and offers, the isLogin flag picks the authenticated or the
 * unauthenticated endpoint. The two interstitial flags are plain in-memory state on this instance.
 * callback turns a Retrofit callback into the result of a suspended caller through its
 * Continuation.
 */
package com.p97.phillips.data.repository

import android.app.Application
import com.p97.common.data.Resource
import com.p97.home.data.repository.HomeBaseRepository
import com.p97.i18n.utils.getLocalizedString
import com.p97.network.data.request.KountRequest
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.offers.data.response.Offer
import com.p97.phillips.R
import com.p97.phillips.data.network.AuthApiServices
import com.p97.phillips.data.network.request.UpdateUserInterstitialDataRequest
import com.p97.phillips.data.network.request.ZonedOfferRequest
import com.p97.phillips.data.network.response.InterstitialZonesResponse
import com.p97.phillips.data.network.response.ZonedOfferResponse
import com.p97.stations.data.repository.StationDAO
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import org.koin.core.component.inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeRepository(application: Application, stationsDAO: StationDAO) :
    HomeBaseRepository(application, stationsDAO) {

    var isHomeInterstitialShowed: Boolean = false

    var isPostLoginInterstitialShowed: Boolean = false

    // Resumes the continuation with the offer, running the block only when the API reports no error
    fun callback(
        block: (Offer) -> Unit,
        offer: Offer,
        continuation: Continuation<Resource<Offer>>
    ): Callback<EmptyRequestResult> = object : Callback<EmptyRequestResult> {
        // A null result from getApiErrorString counts as success, and block runs before resuming,
        // so its effects are visible to the resumed caller.
        override fun onResponse(call: Call<EmptyRequestResult>, response: Response<EmptyRequestResult>) {
            val apiErrorString = getApiErrorString(response)
            val resource = if (apiErrorString == null) {
                block(offer)
                Resource.success(offer)
            } else {
                // The offer still travels with the error, so the caller keeps it either way.
                Resource.error(apiErrorString, offer)
            }
            // Each branch resumes exactly once; resuming the same continuation twice would throw.
            continuation.resume(resource)
        }

        // The throwable is dropped, and the caller gets a fixed localized network message.
        override fun onFailure(call: Call<EmptyRequestResult>, t: Throwable) {
            continuation.resume(
                Resource.error(getLocalizedString(R.string.p66_custom_network_trouble_label), offer)
            )
        }
    }

    suspend fun updateUserInterstitialData(request: UpdateUserInterstitialDataRequest) =
        callWithErrorHandling { apiServices.updateUserInterstitialData(request) }

    /**
     * Koin resolves the service lazily on first access.
     */
    val apiServices: AuthApiServices by inject()
    suspend fun getInterstitialZones(isLogin: Boolean): Resource<List<InterstitialZonesResponse>> {
        if (isLogin) {
            return callWithErrorHandling { apiServices.getInterstitialZones() }
        }
        return callWithErrorHandling { apiServices.getInterstitialZonesUnauthenticated() }
    }

    suspend fun getZonedOffers(
        isLogin: Boolean,
        request: ZonedOfferRequest
    ): Resource<ZonedOfferResponse> {
        if (isLogin) {
            return callWithErrorHandling { apiServices.getZonedOffers(request) }
        }
        return callWithErrorHandling { apiServices.getZonedOffersNoAuth(request) }
    }

    companion object {
        const val HOME_INFO_CACHE_KEY = "home_info_cache_key"
    }

    /**
     * The wrapped result is discarded, so callers cannot tell success from failure.
     */
    suspend fun sendKountDataPostLogin(kountSessionId: String) {
        val sessionIdRequest = KountRequest(kountSessionId)
        callWithErrorHandling { apiServices.sendKountDataPostLogin(sessionIdRequest) }
    }
}
