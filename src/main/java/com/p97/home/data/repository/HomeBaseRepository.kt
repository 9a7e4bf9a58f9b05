/*
 * Fetches home-screen info, picking the authorized or non-authorized endpoint from the session
 * state, and keeps it in the base repository's cache under HOME_INFO_CACHE_KEY. getHomeInfo goes
 * through that cache, while refreshHomeInfo always calls requestHomeInfo directly. Both paths post
 * their result to homeInfoEvent. Successful responses have the request location written onto them,
 * and their station details stored in the local station cache. Banner loading is separate and
 * posts to homeBannerImage.
 */
package com.p97.home.data.repository

import android.app.Application
import android.location.Location

import androidx.lifecycle.MutableLiveData

import com.p97.auth.common.AuthSessionManager
import com.p97.base.BaseRepository
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.data.isNotNullAndSuccess
import com.p97.home.data.network.HomeApiServices
import com.p97.home.data.network.request.HomeInfoRequest
import com.p97.home.data.network.response.HomeInfoResponse
import com.p97.stations.data.repository.StationDAO
import com.p97.stations.data.repository.StationLocalCash

import java.util.concurrent.Executors

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

open class HomeBaseRepository(
    application: Application,
    stationsDAO: StationDAO
) : BaseRepository(application), KoinComponent {

    companion object {
        const val HOME_INFO_CACHE_KEY = "home_info_cache_key"
    }

    private val homeApiServices: HomeApiServices by inject()
    private val auth0SessionManager: AuthSessionManager by inject()
    val homeInfoEvent: SingleLiveEvent<Resource<HomeInfoResponse>> = SingleLiveEvent()

    /**
     * Lazy, so the executor and station cache are created only when a successful response first
     * reaches the insert.
     */
    private val localCache: StationLocalCash by lazy {
        StationLocalCash(Executors.newSingleThreadExecutor(), stationsDAO)
    }

    val homeBannerImage = MutableLiveData<String>()

    suspend fun getHomeInfo(
        storeId: String,
        location: Location,
        cacheDirty: Boolean = false
    ): Resource<HomeInfoResponse> {

        // Removes the stored entry before the lookup whenever the caller marks the cache dirty.
        if (cacheDirty) cleanCacheEntry(HOME_INFO_CACHE_KEY)
        return cached(HOME_INFO_CACHE_KEY) {
            requestHomeInfo(storeId, location)
        }.also {
            // Failed results are dropped from the cache, so a later call retries instead of
            // reusing the error.
            if (it.status != Status.SUCCESS) cleanCacheEntry(HOME_INFO_CACHE_KEY)
            homeInfoEvent.postValue(it)
        }
    }

    suspend fun refreshHomeInfo(
        storeId: String?,
        location: Location
    ): Resource<HomeInfoResponse> {
        // Simply requests fresh data without interacting with the cache wrapper
        return requestHomeInfo(storeId, location)
    }

    private suspend fun requestHomeInfo(storeId: String?, location: Location): Resource<HomeInfoResponse> {
        val body = HomeInfoRequest(location.latitude, location.longitude, storeId)

        return (if (!auth0SessionManager.isAuthorized())
            callWithErrorHandling { homeApiServices.getNonAuthorizedHomeInfo(body) }
        else
            callWithErrorHandling { homeApiServices.getAuthorizedHomeInfo(body) })
        .also { resource ->
            if (resource.status == Status.SUCCESS) {
                // The response keeps the coordinates it was requested for.
                resource.data?.apply {
                    latitude = location.latitude
                    longitude = location.longitude
                }
                // A single station is wrapped in a one-item list; if the response has no station
                // details, null is passed to insert.
                localCache.insert(resource.data?.stationDetails?.let { listOf(it) })
            }
            homeInfoEvent.postValue(resource)
        }
    }

    suspend fun getCachedResponse(): Resource<HomeInfoResponse>? {
        return getCached(HOME_INFO_CACHE_KEY)
    }

    suspend fun loadHomeBannerImage() {
        val response = callWithErrorHandling {
            homeApiServices.getImageResourceData("home_banner")
        }
        if (response.isNotNullAndSuccess()) {
            // A successful response without the key posts an empty string; a failed call posts
            // nothing.
            homeBannerImage.postValue(response.data?.values?.get("home_banner") ?: "")
        }
    }

}
