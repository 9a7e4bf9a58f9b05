package com.evvalor.skipshopper.SkipSDK.viewmodel.shopping

import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus

import kotlinx.coroutines.flow.FlowCollector

import model.StoreAndRetailer

/**
 * Keeps the trip's store and retailer; with the retailer known, the trip decides on the shopping
 * list layout and the loyalty program.
 */
internal class StoreInfoCollector(
    private val viewModel: ShoppingViewModel
) : FlowCollector<ResourceSkip<StoreAndRetailer>> {
    override suspend fun emit(value: ResourceSkip<StoreAndRetailer>) {
        if (value.status != ResourceStatus.SUCCESS) return
        val storeAndRetailer = value.data ?: return
        // send on a channel may suspend while it has no room. The retailer is set only after the
        // store has gone out.
        viewModel._store.send(storeAndRetailer.store)
        viewModel._retailer.value = storeAndRetailer.retailer
        // Both steps run only after the store and the retailer have been published.
        viewModel.checkIfShoppingListsShouldBeShown(storeAndRetailer.retailer)
        viewModel.maybeUpdateLoyaltyInfo()
    }
}
