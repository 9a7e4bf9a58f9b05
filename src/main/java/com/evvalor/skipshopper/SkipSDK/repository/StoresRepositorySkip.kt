/*
 * Serves nearby stores and retailers from a local database with a network fallback. The database
 * holds the last fetched result. Any fresh API response is written back to the database, so later
 * calls without a forced reload can be answered from the cache alone.
 */
package com.evvalor.skipshopper.SkipSDK.repository

import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.cache.SkipDatabase
import com.evvalor.skipshopper.SkipSDK.di.SkipKoinComponent
import com.evvalor.skipshopper.SkipSDK.network.SkipApiInterface
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import model.SkipStoresResponse
import org.koin.core.component.inject

class StoresRepositorySkip : SkipKoinComponent {

    private val api: SkipApiInterface by inject()
    private val database: SkipDatabase by inject()

    // Emits the cached stores first, then fetches from the API when forced or when the cache is empty.
    suspend fun getNearbyStores(
        forceReload: Boolean,
        retailers: ArrayList<Int> = arrayListOf(),
        stores: ArrayList<Int> = arrayListOf()
    ): Flow<SkipStoresResponse> = flow {
        val cachedStores = database.getAllStores()
        val cachedRetailers = database.getAllRetailers()
        emit(SkipStoresResponse(ArrayList(cachedRetailers), ArrayList(cachedStores)))
        // Only an empty store cache triggers a fetch; an empty retailer cache with cached stores
        // does not.
        if (forceReload || cachedStores.isEmpty()) {
            // Latitude and longitude fall back to 0f when no location is known yet.
            val stores = api.getNearbyStores(
                SkipSDK.lastKnownLocation.value?.latitude?.toFloat()
                    ?: 0f,
                100,
                SkipSDK.lastKnownLocation.value?.longitude?.toFloat()
                    ?: 0f,
                0,
                Int.MAX_VALUE
            )
            // The collector receives the network result before the cache is updated.
            emit(stores)
            database.upsertStores(stores.stores)
            database.upsertRetailers(stores.retailers)
        }
    }
}
