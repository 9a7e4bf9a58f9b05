package com.evvalor.skipshopper.SkipSDK.viewmodel.shopping

import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus

import kotlinx.coroutines.flow.FlowCollector

import model.SkipCart

/**
 * Forwards each state of tendering the cart; a failed tender may be tried again.
 */
internal class TenderCartCollector(
    private val viewModel: ShoppingViewModel
) : FlowCollector<ResourceSkip<SkipCart>> {
    override suspend fun emit(value: ResourceSkip<SkipCart>) {
        viewModel._tendering.value = value
        // Only an error clears currentlyTendering. Loading and success states leave it set.
        if (value.status == ResourceStatus.ERROR) {
            viewModel.currentlyTendering = false
        }
    }
}
