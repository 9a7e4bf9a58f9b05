/*
 * Favorite extensions on SkipSDK keep QuickySkip records in the local database in step with the
 * api. The retailer query is a cold flow that emits cached rows, may then fetch and emit a network
 * list, and rewrites the cache. Create and update each wrap one api call in a NetworkOnlyResource
 * whose saveNetworkResult upserts the returned quicky.
 */
package com.evvalor.skipshopper.SkipSDK.SDKFunctions

import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.helpers.network.NetworkOnlyResource
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import model.FavoriteCreateRequestBody
import model.FavoriteUpdateRequestBody
import model.QuickySkip

suspend fun SkipSDK.getFavoritesForRetailers(forceReload: Boolean, retailers: List<Int>) : Flow<List<QuickySkip>> = flow {
    // Emit the cached favorites first, then refresh from the network when forced or when nothing is cached
    val favorites = database.getFavoritesByRetailerIds(retailers)
    // Emits a new ArrayList built from the cached rows, even when it is empty, so collectors get
    // one value before any network call.
    emit(ArrayList(favorites))

    // Example: forceReload false with 3 cached rows stops after one emission, while forceReload
    // false with 0 rows falls through to the api.
    if (!forceReload && favorites.isNotEmpty()) return@flow

    val response = api.getQuickyListByRetailer(retailerIds = retailers)
    // The network list reaches collectors before the cache is rewritten, so if a later database
    // call fails, that emission has already been delivered.
    emit(response.quickies)
    database.removeAllFavorites()
    database.createFavorites(response.quickies)
}

suspend fun SkipSDK.createFavorite(favoriteCreateRequestBody: FavoriteCreateRequestBody) : Flow<ResourceSkip<QuickySkip>> {
    return object : NetworkOnlyResource<QuickySkip>() {
        override suspend fun saveNetworkResult(item: QuickySkip) {
            database.upsertFavorite(item)
        }

        override suspend fun fetchFromNetwork(): QuickySkip {
            return api.createQuicky(favoriteCreateRequestBody).quicky
        }

        override fun onFetchFailed() {}
    }.asFlow()
}

suspend fun SkipSDK.updateFavorite(favoriteUpdateRequestBody: FavoriteUpdateRequestBody) : Flow<ResourceSkip<QuickySkip>> {
    return object : NetworkOnlyResource<QuickySkip>() {
        override suspend fun saveNetworkResult(item: QuickySkip) {
            database.upsertFavorite(item)
        }

        override suspend fun fetchFromNetwork(): QuickySkip {
            return api.editQuicky(favoriteUpdateRequestBody).quicky
        }

        override fun onFetchFailed() {}
    }.asFlow()
}
