/*
 * Exposes a store's aisle locations as a flow of ResourceSkip results by giving
 * NetworkBoundResource a database read, an API fetch and a save step. The cached list for the
 * store comes from the database. The network is consulted when that list is null or empty, or when
 * the shared five-minute rate limiter, keyed by the store id as a string, allows it.
 */
package com.evvalor.skipshopper.SkipSDK.SDKFunctions

import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.helpers.network.NetworkBoundResource
import com.evvalor.skipshopper.SkipSDK.helpers.network.RateLimiter
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import model.AisleLocationObjectSkip

import java.util.concurrent.TimeUnit

@Throws(Exception::class)
suspend fun SkipSDK.getAisleLocationsForStore(storeId: Int) : Flow<ResourceSkip<List<AisleLocationObjectSkip>>> {
    return object : NetworkBoundResource<List<AisleLocationObjectSkip>, List<AisleLocationObjectSkip>>() {

        override suspend fun saveNetworkResult(item: List<AisleLocationObjectSkip>) {
            // Removal runs before insertion so the fetched list replaces what was stored instead
            // of being added to it.
            database.removeAllAisleLocations()
            database.createAisleLocations(item)
        }

        // Fetch when nothing is cached or the per-store rate limit allows a refresh
        override fun shouldFetch(data: List<AisleLocationObjectSkip>?): Boolean {
            return data.isNullOrEmpty() || aisleLocationRateLimiter.shouldFetch(storeId.toString())
        }

        override fun loadFromDb(): Flow<List<AisleLocationObjectSkip>?> = flow {
            emit(database.getAisleLocationsForStore(storeId))
        }

        override suspend fun fetchFromNetwork(): List<AisleLocationObjectSkip> {
            return api.getAisleLocationsForStore(storeId).aisleLocationList
        }

        override fun onFetchFailed() {
            // Clears this store's rate-limit entry after a failed fetch.
            aisleLocationRateLimiter.reset(storeId.toString())
        }

    }.asFlow()
}

/**
 * Because it is top-level, one limiter is shared by every call and every SkipSDK instance in the
 * process.
 */
private val aisleLocationRateLimiter = RateLimiter<String>(5, TimeUnit.MINUTES)
