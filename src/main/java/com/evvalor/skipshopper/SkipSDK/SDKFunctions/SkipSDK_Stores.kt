/*
 * Wraps store and retailer lookups as network-bound resources that each return a Flow of
 * ResourceSkip. Every function builds an anonymous NetworkBoundResource whose hooks fetch from
 * api, read from database, upsert fetched results back into database and decide whether to fetch,
 * then exposes it through asFlow.
 */
package com.evvalor.skipshopper.SkipSDK.SDKFunctions

import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.helpers.extensions.getRetailer
import com.evvalor.skipshopper.SkipSDK.helpers.network.NetworkBoundResource
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import model.SkipRetailer
import model.SkipStore
import model.SkipStoresResponse
import model.StoreAndRetailer

/**
 * Get a retailer by its id
 * @param retailerId id of the retailer you want to request
 * @return The requested retailer
 */
suspend fun SkipSDK.getRetailer(retailerId: Int): Flow<ResourceSkip<SkipRetailer>> =
    object : NetworkBoundResource<SkipRetailer, SkipRetailer>() {
        // Asks api for the retailer's id with no store ids and takes the first retailer, so an
        // empty retailers list throws NoSuchElementException.
        override suspend fun fetchFromNetwork(): SkipRetailer =
            api.getStores(listOf(retailerId), emptyList()).retailers.first()

        override fun loadFromDb(): Flow<SkipRetailer?> = flow {
            emit(database.getRetailerById(retailerId))
        }

        override suspend fun saveNetworkResult(item: SkipRetailer) {
            database.upsertRetailers(listOf(item))
        }

        // Returns true whatever the cached value, including null, so this resource never skips the
        // network on account of cached data.
        override fun shouldFetch(data: SkipRetailer?): Boolean {
            return true
        }
    }.asFlow()

suspend fun SkipSDK.getStore(storeId: Int): Flow<ResourceSkip<SkipStore>> =
    object : NetworkBoundResource<SkipStore, SkipStore>() {
        // Picks the store whose id matches instead of the first entry; if none matches, first
        // throws NoSuchElementException.
        override suspend fun fetchFromNetwork(): SkipStore =
            api.getStores(emptyList(), listOf(storeId)).stores.first { it.id == storeId }

        override fun loadFromDb(): Flow<SkipStore?> = flow {
            emit(database.getStore(storeId))
        }

        override suspend fun saveNetworkResult(item: SkipStore) {
            database.upsertStores(listOf(item))
        }

        override fun shouldFetch(data: SkipStore?): Boolean {
            return true
        }
    }.asFlow()


suspend fun SkipSDK.getStoreAndRetailerFromStoreId(forceReload: Boolean = true, storeId: Int): Flow<ResourceSkip<StoreAndRetailer>> =
    object : NetworkBoundResource<StoreAndRetailer, SkipStoresResponse>() {
        override suspend fun fetchFromNetwork(): SkipStoresResponse =
            api.getStores(emptyList(), listOf(storeId))

        override fun loadFromDb(): Flow<StoreAndRetailer?> = flow {
            // Emits only when both the store and its retailer resolve, so a missing store or
            // retailer yields a flow that completes with no value rather than emitting null.
            database.getStore(storeId)?.also { store ->
                store.getRetailer()?.also { retailer ->
                    emit(
                        StoreAndRetailer(
                            retailer = retailer,
                            store = store
                        )
                    )
                }
            }
        }

        // Saves both the stores and the retailers, since loadFromDb builds its result from a store
        // together with its retailer.
        override suspend fun saveNetworkResult(item: SkipStoresResponse) {
            database.upsertStores(item.stores)
            database.upsertRetailers(item.retailers)
        }

        override fun shouldFetch(data: StoreAndRetailer?): Boolean {
            // forceReload defaults to true, so callers get a fetch unless they pass false, in
            // which case a fetch happens only when loadFromDb gave null.
            return forceReload || data == null
        }
    }.asFlow()


suspend fun SkipSDK.getStoresForRetailer(retailerId: Int): Flow<ResourceSkip<List<SkipStore>>> =
    object : NetworkBoundResource<List<SkipStore>, SkipStoresResponse>() {
        // Filters the request by retailer id alone and saves every store and retailer in the
        // response.
        override suspend fun fetchFromNetwork(): SkipStoresResponse =
            api.getStores(listOf(retailerId), emptyList())

        override fun loadFromDb(): Flow<List<SkipStore>?> = flow {
            emit(database.getStoresForRetailer(retailerId))
        }

        override suspend fun saveNetworkResult(item: SkipStoresResponse) {
            database.upsertStores(item.stores)
            database.upsertRetailers(item.retailers)
        }

        override fun shouldFetch(data: List<SkipStore>?): Boolean {
            return true
        }
    }.asFlow()
