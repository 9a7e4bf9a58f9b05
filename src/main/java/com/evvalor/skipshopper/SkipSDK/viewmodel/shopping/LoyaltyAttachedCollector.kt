/*
 * Sets the view model's _connectedLoyalty, from a loyalty cards response, to the card whose
 * retailerId equals the id of the retailer the collector was built with.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.shopping

import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus

import kotlinx.coroutines.flow.FlowCollector

import model.LoyaltyCardsResponseSkip
import model.SkipRetailer

/**
 * Finds the shopper's loyalty card for the trip's retailer, if they have one.
 */
internal class LoyaltyAttachedCollector(
    private val viewModel: ShoppingViewModel,
    private val retailer: SkipRetailer
) : FlowCollector<ResourceSkip<LoyaltyCardsResponseSkip>> {
    override suspend fun emit(value: ResourceSkip<LoyaltyCardsResponseSkip>) {
        if (value.status != ResourceStatus.SUCCESS) return
        val cards = value.data?.loyaltyCards ?: return
        // A successful list with no such card sets null, while loading, errors and a missing body
        // return early and keep the earlier value.
        viewModel._connectedLoyalty.value = cards.firstOrNull { it.retailerId == retailer.id }
    }
}
