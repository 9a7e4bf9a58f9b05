/*
 * Relays each start-cart result to the view model and, once a result carries trip data, sets up
 * the trip: cart update listener, web socket, store info, then the order-ahead request type.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.shopping

import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip

import kotlinx.coroutines.flow.FlowCollector

import model.OrderAheadOrderTypeRequestBody
import model.ShoppingTripData

class StartOrderAheadCartCollector(
    private val viewModel: ShoppingViewModel,
    private val orderAheadRequestBody: OrderAheadOrderTypeRequestBody
    ): FlowCollector<ResourceSkip<ShoppingTripData>> {

    override suspend fun emit(value: ResourceSkip<ShoppingTripData>) {
        viewModel._startingCart.emit(value)
        (value.data as ShoppingTripData?)?.let {
            viewModel.initializeCartUpdateListener()
            viewModel.initializeWebSocket()
            viewModel.loadStoreInfoForShoppingTrip()
            // The new cart's id comes from the trip data.
            viewModel.setOrderAheadRequestType(it.cart.id, orderAheadRequestBody)
        }
    }
}
