/*
 * Exposes order-ahead data for the Skip SDK: favorite vehicles kept in the local database, and
 * carts fetched from the API. Each cart loader builds an anonymous NetworkOnlyResource. It
 * overrides the fetch, save and failure hooks and returns the resource's asFlow(), so callers
 * receive ResourceSkip states. Fetched carts are written to the database with createCarts.
 */
package com.evvalor.skipshopper.SkipSDK.SDKFunctions

import com.evvalor.skipshopper.SkipSDK.SkipSDK
import com.evvalor.skipshopper.SkipSDK.helpers.network.NetworkOnlyResource
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip
import com.squareup.sqldelight.runtime.coroutines.mapToList
import com.squareup.sqldelight.runtime.coroutines.asFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import model.CartQueryOrderAheadStatus
import model.OrderAheadSetCustomerLocationRequestBody
import model.OrderAheadVehicle
import model.OrderAheadVehicleColor
import model.OrderAheadVehicleType
import model.SkipCart
import model.SkipPreperationStatus

/**
 * Top-level value, so SkipSDK.database must already be initialized when this file's class is first
 * loaded; asFlow re-runs the query and emits the full list whenever the vehicle table changes.
 */
val _orderAheadVehicles: Flow<List<OrderAheadVehicle>> = SkipSDK.database.orderAheadVehicleQueries.selectAllOrderAheadVehicleEntity(::mapOrderAheadVehicleSelecting).asFlow().filterNotNull().mapToList()

fun SkipSDK.saveVehicleAsFavorite(vehicle: OrderAheadVehicle) {
    database.insertOrderAheadVehicle(vehicle)
}

/**
 * Row mapper for the selectAll query; parameter order must match the query's column order.
 */
private fun mapOrderAheadVehicleSelecting(localId: Int, type: OrderAheadVehicleType, color: OrderAheadVehicleColor, makeAndModel: String): OrderAheadVehicle {
    return OrderAheadVehicle(localId, type, color, makeAndModel)
}

suspend fun SkipSDK.loadActiveOrderAheadCarts(): Flow<ResourceSkip<List<SkipCart>>> {
    return object: NetworkOnlyResource<List<SkipCart>>() {
        override suspend fun fetchFromNetwork(): List<SkipCart> {
            // Only carts whose order-ahead status is INCOMPLETE and whose cart status is active
            // for order-ahead are requested.
            val orderAheadStatus = CartQueryOrderAheadStatus.INCOMPLETE
            return api.getCartsForShopper(orderAhead = orderAheadStatus, cartStatus = SkipCart.statusesConsideredActiveForOrderAhead).carts
        }

        override suspend fun saveNetworkResult(item: List<SkipCart>) {
            database.createCarts(item)
        }

        override fun onFetchFailed() {
        }
    }.asFlow()
}

suspend fun SkipSDK.loadActiveCarts(): Flow<ResourceSkip<List<SkipCart>>> {
    return object: NetworkOnlyResource<List<SkipCart>>() {
        override suspend fun fetchFromNetwork(): List<SkipCart> {
            val data = api.getCartsForShopper(cartStatus = SkipCart.statusesConsideredActive).carts
            // Scan-and-go carts first, followed by order-ahead carts that are not yet completed
            val notOTDCarts = data.filter { cart ->
                cart.orderAheadInfo == null &&
                        SkipCart.statusesConsideredActiveForScanAndGo.contains(cart.status)
            }
            // A cart with orderAheadInfo whose preparationStatus is COMPLETED is dropped even if
            // its status is active. A cart without orderAheadInfo whose status is not in the
            // scan-and-go set matches neither filter and is dropped.
            val otdCarts = data.filter { cart ->
                cart.orderAheadInfo != null &&
                        cart.orderAheadInfo.preparationStatus !=  SkipPreperationStatus.COMPLETED &&
                        SkipCart.statusesConsideredActiveForOrderAhead.contains(cart.status)
            }
            // Concatenation puts scan-and-go carts first; each group keeps the order returned by
            // the API.
            return notOTDCarts + otdCarts
        }

        override suspend fun saveNetworkResult(item: List<SkipCart>) {
            database.createCarts(item)
        }

        override fun onFetchFailed() {
        }
    }.asFlow()
}

suspend fun SkipSDK.setCustomerLocation(requestBody: OrderAheadSetCustomerLocationRequestBody): Flow<ResourceSkip<SkipCart>> {
    return object: NetworkOnlyResource<SkipCart>() {
        override suspend fun fetchFromNetwork(): SkipCart = api.setLocationStatus(requestBody).cart

        override suspend fun saveNetworkResult(item: SkipCart) {
            // An exception while saving the cart is caught here, so it does not escape the save
            // step.
            try {
                database.createCarts(listOf(item))
            } catch (ex: Exception) {
                print("")
            }
        }

        override fun onFetchFailed() {
        }
    }.asFlow()
}
