package com.evvalor.skipshopper.SkipSDK.viewmodel.shopping

import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip

import kotlinx.coroutines.launch

import model.ShoppingTripData

/**
 * Completes an anonymous cart that the host started: the trip is reported as started and, like a
 * scan & go cart, listens to cart updates, joins the socket with the trip's own token and loads
 * the store.
 */
internal class StartAnonymousCartCallback(
    private val viewModel: ShoppingViewModel
) : (ShoppingTripData) -> Unit {
    override fun invoke(tripData: ShoppingTripData) {
        viewModel.initializeCartUpdateListener()
        // Unlike scan & go, the socket is joined with the token this trip carries.
        viewModel.initializeWebSocket(tripData.token)
        viewModel.loadStoreInfoForShoppingTrip()
        // invoke can't suspend, so the started state is emitted from clientScope, after the
        // listener, socket and store loading have been set off.
        viewModel.clientScope.launch {
            viewModel._startingCart.emit(ResourceSkip.success(tripData))
        }
    }
}
