/*
 * Extension functions on SkipSDK that wrap the shopping-list API calls in network resource objects
 * and return their asFlow() streams of ResourceSkip results. Each function builds an anonymous
 * subclass whose hooks say how to call api, how to write the result through database, and what to
 * do when the fetch fails. Listing uses NetworkBoundResource with a local read hook, while create,
 * update and delete use NetworkOnlyResource and supply no local read. The file-level rate limiter
 * is shared across all listing calls in the process.
 */
package com.evvalor.skipshopper.SkipSDK.SDKFunctions

import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.helpers.network.NetworkBoundResource
import com.evvalor.skipshopper.SkipSDK.helpers.network.NetworkOnlyResource
import com.evvalor.skipshopper.SkipSDK.helpers.network.RateLimiter
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import model.CreateShoppingListRequestBody
import model.MessageResponseSkip
import model.ShoppingListSkip
import java.util.concurrent.TimeUnit

/**
 * One limiter for the whole process, keyed by strings built from a page's limit and offset, with a
 * window of 5 seconds.
 */
private val shoppingListRateLimiter = RateLimiter<String>(5, TimeUnit.SECONDS)


suspend fun SkipSDK.loadShoppingLists(
    limit: Int = 20,
    offset: Int = 0
): Flow<ResourceSkip<List<ShoppingListSkip>>> {
    return object : NetworkBoundResource<List<ShoppingListSkip>, List<ShoppingListSkip>>() {
        override suspend fun saveNetworkResult(item: List<ShoppingListSkip>) {
            database.createShoppingLists(item)
        }

        override fun shouldFetch(data: List<ShoppingListSkip>?): Boolean {
            // always fetch from the network
            return true
        }

        override fun loadFromDb(): Flow<List<ShoppingListSkip>?>{
            return flow {
                // Newest first: sorting ascending by lastModifiedInstant and then reversing puts
                // lists modified at 10:00 and 12:00 in the order 12:00, 10:00.
                val data = database.getAllShoppingLists()
                    .sortedBy { it.lastModifiedInstant }
                    .reversed()

                emit(data)
            }
        }

        override suspend fun fetchFromNetwork(): List<ShoppingListSkip> {
            return api.getShoppingLists(limit, offset).shoppingLists
        }

        override fun onFetchFailed() {
            // Clears the entry for this page's key, so limit 20 and offset 0 reset "20+0".
            shoppingListRateLimiter.reset("$limit+$offset")
        }
    }.asFlow()
}
suspend fun SkipSDK.createShoppingList(
    shoppingListRequestBody : CreateShoppingListRequestBody
): Flow<ResourceSkip<ShoppingListSkip>> {
    return object : NetworkOnlyResource<ShoppingListSkip>() {
        override suspend fun saveNetworkResult(item: ShoppingListSkip) {
            // The create endpoint returns a single list, so it is wrapped in a one-element list to
            // reuse the bulk insert.
            database.createShoppingLists(listOf(item))
        }

        override suspend fun fetchFromNetwork(): ShoppingListSkip {
            return api.createShoppingList(shoppingListRequestBody).shoppingList
        }

        override fun onFetchFailed() {
            // nothing to do
        }
    }.asFlow()
}

suspend fun SkipSDK.updateShoppingList(
    shoppingList: ShoppingListSkip
): Flow<ResourceSkip<ShoppingListSkip>>{
    return object : NetworkOnlyResource<ShoppingListSkip>() {
        override suspend fun saveNetworkResult(item: ShoppingListSkip) {
            // Stores the server's copy returned by the edit call, not the argument that was sent.
            database.updateShoppingList(item)
        }

        override suspend fun fetchFromNetwork(): ShoppingListSkip {
            val shoppingListResponse = api.editShoppingList(shoppingList)
            return shoppingListResponse.shoppingList
        }

        override fun onFetchFailed() {
            // nothing to do
        }
    }.asFlow()
}

suspend fun SkipSDK.deleteShoppingList(shoppingListId: Int): Flow<ResourceSkip<MessageResponseSkip>> {
    return object : NetworkOnlyResource<MessageResponseSkip>() {
        override suspend fun saveNetworkResult(item: MessageResponseSkip) {
            // The response message is not stored; the captured id drives the local delete.
            database.deleteShoppingList(shoppingListId)
        }

        override suspend fun fetchFromNetwork(): MessageResponseSkip {
            return api.deleteShoppingList(shoppingListId)
        }

        override fun onFetchFailed() {
            // nothing to do
        }
    }.asFlow()
}
