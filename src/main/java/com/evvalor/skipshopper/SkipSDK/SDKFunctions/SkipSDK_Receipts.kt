/*
 * Lists tendered carts. It reads stored tendered carts first and asks the API, with the caller's
 * offset and limit, only when that stored list is empty. Fetched carts are written to the
 * database.
 */
package com.evvalor.skipshopper.SkipSDK.SDKFunctions

import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.helpers.network.NetworkBoundResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import model.CartListResponse
import model.SkipCartStatus

suspend fun SkipSDK.loadCompletedCarts(limit:Int,offset:Int) = object : NetworkBoundResource<CartListResponse,CartListResponse>(){

    override fun shouldFetch(data: CartListResponse?): Boolean {
        // Only an empty stored list triggers a fetch, so once any carts are cached, later calls
        // with other offsets are served from the database.
        return data?.carts?.isEmpty() == true
    }

    override suspend fun saveNetworkResult(item: CartListResponse) {
        database.createCarts(item.carts)
    }

    override fun loadFromDb(): Flow<CartListResponse> = flow {
        // The database read ignores limit and offset and returns all tendered carts.
        val carts = database.getAllTenderedCarts()
        emit(CartListResponse(carts))
    }

    override fun onFetchFailed() {

    }

    override suspend fun fetchFromNetwork(): CartListResponse {

        return api.getCartsForShopper(cartStatus = listOf(SkipCartStatus.TENDERED), offset = offset, limit = limit)

    }

}.asFlow()
