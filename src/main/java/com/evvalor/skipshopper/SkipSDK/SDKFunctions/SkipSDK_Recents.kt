/*
 * Builds flows of a shopper's tendered carts and of recent item details. Cart queries read
 * tendered carts from the local database and write fetched carts back into it. Item details come
 * only from the network, behind a per-cart rate limiter that is kept at file level and so is
 * shared across calls.
 */
package com.evvalor.skipshopper.SkipSDK.SDKFunctions

import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.helpers.network.NetworkBoundResource
import com.evvalor.skipshopper.SkipSDK.helpers.network.NetworkOnlyResource
import com.evvalor.skipshopper.SkipSDK.helpers.network.RateLimiter
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import model.CartListResponse
import model.CartQueryOrderAheadStatus
import model.ItemDetailsResponseSkip
import model.ScanItemsRequestBody
import model.SkipCartStatus

/**
 * Lives at file level, so its state outlasts each returned resource. It is constructed with a
 * 12-hour duration.
 */
private val shoppingTripRateLimiter = RateLimiter<String>(12, TimeUnit.HOURS)

suspend fun SkipSDK.getCompletedCartsForStore(storeId: Int, orderAhead: Boolean = false): Flow<ResourceSkip<CartListResponse>> {
	return object : NetworkBoundResource<CartListResponse, CartListResponse>() {

		// Only fetch when cached data exists but holds no carts
		override fun shouldFetch(data: CartListResponse?): Boolean {
			// A null database result gives false through the == true check, so nothing is fetched.
			// A list holding even one cart also gives false.
			return data?.carts?.isEmpty() == true
		}

		override fun loadFromDb() = flow<CartListResponse> {
			val carts = database.getTenderedCartsForStore(storeId)
			emit(CartListResponse(carts))
		}

		/**
		 * Asks for TENDERED carts of this single store. An orderAhead of true maps to COMPLETED,
		 * and false maps to NONE.
		 */
		override suspend fun fetchFromNetwork() = api.getCartsForShopper(cartStatus = listOf(SkipCartStatus.TENDERED),
			storeIds = listOf(storeId), orderAhead = if (orderAhead) CartQueryOrderAheadStatus.COMPLETED else CartQueryOrderAheadStatus.NONE)

		override suspend fun saveNetworkResult(item: CartListResponse) {
			// Fetched carts go through createCarts into the same database that loadFromDb reads
			// tendered carts from.
			database.createCarts(item.carts)
		}

		override fun onFetchFailed() {
			print("")
		}

	}.asFlow()
}

suspend fun SkipSDK.getCompletedCartsForStores(storeIds: List<Int>, orderAhead: Boolean = false): Flow<ResourceSkip<CartListResponse>> {
	return object : NetworkBoundResource<CartListResponse, CartListResponse>() {

		override fun shouldFetch(data: CartListResponse?): Boolean {
			// Unlike the single-store version, this queries the network on every collection,
			// whatever the database holds.
			return true
		}

		override fun loadFromDb() = flow<CartListResponse> {
			val carts = database.getTenderedCartsForStores(storeIds)
			emit(CartListResponse(carts))
		}

		override suspend fun fetchFromNetwork() = api.getCartsForShopper(cartStatus = listOf(SkipCartStatus.TENDERED),
			storeIds = storeIds, orderAhead = if (orderAhead) CartQueryOrderAheadStatus.COMPLETED else CartQueryOrderAheadStatus.NONE)

		override suspend fun saveNetworkResult(item: CartListResponse) {
			database.createCarts(item.carts)
		}

		override fun onFetchFailed() {
			print("")
		}

	}.asFlow()
}

suspend fun SkipSDK.getRecentItemDetails(body: ScanItemsRequestBody): Flow<ResourceSkip<ItemDetailsResponseSkip>> {
	// The key includes the cart id, so each cart is limited separately, while repeated requests
	// for the same cart share one key.
	val rateLimiterKey = "Recent-Prices ${body.cartId}"
	return object : NetworkOnlyResource<ItemDetailsResponseSkip>() {
		override fun shouldFetch(): Boolean {
			return shoppingTripRateLimiter.shouldFetch(rateLimiterKey)
		}

		override suspend fun fetchFromNetwork(): ItemDetailsResponseSkip {
			return api.getItemDetails(body)
		}

		override fun onFetchFailed() {
			// Clearing the key after a failure lets the next call for this cart fetch again
			// instead of staying limited.
			shoppingTripRateLimiter.reset(rateLimiterKey)
		}

	}.asFlow()
}
