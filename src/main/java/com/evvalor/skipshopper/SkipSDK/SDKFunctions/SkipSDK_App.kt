/*
 * Checks the minimum app version by wrapping one API call in NetworkOnlyResource and returning its
 * flow of ResourceSkip results, with nothing stored or cached.
 */
package com.evvalor.skipshopper.SkipSDK.SDKFunctions

import android.content.pm.PackageManager

import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.helpers.network.NetworkOnlyResource
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip

import kotlinx.coroutines.flow.Flow

import model.MinAppVersionGoodResponse

@Throws(Exception::class)
suspend fun SkipSDK.checkMinAppVersion() : Flow<ResourceSkip<MinAppVersionGoodResponse>> {
    return object : NetworkOnlyResource<MinAppVersionGoodResponse>() {
        /**
         * Left empty because the response is only passed on through the flow and never saved.
         */
        override suspend fun saveNetworkResult(item: MinAppVersionGoodResponse) {}

        @Throws(PackageManager.NameNotFoundException::class)
        override suspend fun fetchFromNetwork(): MinAppVersionGoodResponse {
            return api.checkMinAppVersion()
        }

        /**
         * Nothing to undo on failure, since no limiter or cache is involved here.
         */
        override fun onFetchFailed() {}
    }.asFlow()
}
