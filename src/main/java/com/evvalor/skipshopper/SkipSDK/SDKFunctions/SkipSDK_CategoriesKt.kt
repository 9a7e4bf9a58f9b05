/*
 * Serves PLU lists, category images and tobacco options by reading the local database first and
 * refreshing it from the API. The flow builders emit the cached value, call the API only when
 * forced or when the cached list is empty, then emit and store the new data. The overload without
 * forceReload hands the same database and API calls to NetworkBoundResource and returns its
 * ResourceSkip flow.
 */
package com.evvalor.skipshopper.SkipSDK.SDKFunctions

import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.helpers.network.NetworkBoundResource
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import model.CategoryImageObject
import model.CategoryTobaccoObject
import model.PLUObjectSkip

// Emits the cached list first, then fetches from the network when forced or when the cache is empty.
suspend fun SkipSDK.getPLUListForStore(forceReload: Boolean, storeId: Int) = flow<List<PLUObjectSkip>> {
    val db = database.getPLUListForStore(storeId)
    if (db != null) emit(db)
    // A null cache read does not count as empty, so with db null and forceReload false the flow
    // completes without emitting anything.
    if (forceReload || db?.isEmpty() == true) {
        val response = api.getPLUListForStore(storeId)
        emit(response.pluList)
        // The collector receives the network list before it is saved.
        database.upsertPLUListForStore(storeId, response.pluList)
    }
}

suspend fun SkipSDK.getPLUListForStore(storeId: Int): Flow<ResourceSkip<List<PLUObjectSkip>>> {
    return object : NetworkBoundResource<List<PLUObjectSkip>, List<PLUObjectSkip>>() {
        override suspend fun saveNetworkResult(item: List<PLUObjectSkip>) {
            database.upsertPLUListForStore(storeId, item)
        }

        /**
         * Returning true means every collection calls the API, whatever the database holds.
         */
        override fun shouldFetch(data: List<PLUObjectSkip>?): Boolean {
            return true
        }

        override fun loadFromDb(): Flow<List<PLUObjectSkip>?> {
            return flow {
                emit(database.getPLUListForStore(storeId))
            }
        }

        override suspend fun fetchFromNetwork(): List<PLUObjectSkip> {
            return api.getPLUListForStore(storeId).pluList
        }

        override fun onFetchFailed() {
        }

    }.asFlow()
}

suspend fun SkipSDK.loadCategoryImages(forceReload: Boolean, retailer: String) = flow<List<CategoryImageObject>> {
    val db = database.getCategoryImagesForRetailer(retailer)
    if (db != null) emit(db)
    if (forceReload || db?.isEmpty() == true) {
        val images = api.loadCategoryImageMap(retailer)
        emit(images)
        // Removing first makes the new map replace the retailer's stored images instead of merging
        // with them.
        database.removeCategoryImagesForRetailer(retailer)
        database.createCategoryImagesForRetailer(retailer, images)
    }
}

suspend fun SkipSDK.loadTobaccoOptions(forceReload: Boolean) = flow<List<CategoryTobaccoObject>> {
    val db = database.getTobaccoOptionsList()
    if (db != null) emit(db)
    if (forceReload || db?.isEmpty() == true) {
        val options = api.loadTobaccoOptions()
        database.removeTobaccoOptions()
        // Here the options are stored before they are emitted.
        database.createTobaccoOptionsList(options)
        emit(options)
    }
}
