package com.evvalor.skipshopper.SkipSDK.viewmodel.shopping

import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus

import kotlinx.coroutines.flow.FlowCollector

import model.ShoppingTripData

/**
 * Forwards each state of a started scan & go cart; once the cart exists, the trip starts
 * listening to cart updates, joins the cart's socket channel and loads the store.
 */
internal class StartScanNGoCollector(
    private val viewModel: ShoppingViewModel
) : FlowCollector<ResourceSkip<ShoppingTripData>> {
    override suspend fun emit(value: ResourceSkip<ShoppingTripData>) {
        viewModel._startingCart.emit(value)
        // A success without trip data is still forwarded but starts nothing. The socket is joined
        // here without a token argument.
        if (value.status == ResourceStatus.SUCCESS && value.data != null) {
            viewModel.initializeCartUpdateListener()
            viewModel.initializeWebSocket()
            viewModel.loadStoreInfoForShoppingTrip()
        }
    }
}
