package com.evvalor.skipshopper.SkipSDK.viewmodel.shopping

import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus

import kotlinx.coroutines.flow.FlowCollector

import model.SkipCartReadyResponse

/**
 * Forwards each state of readying a third-party cart; a ready cart goes on to the host's payment
 * method.
 */
internal class ReadyThirdPartyCollector(
    private val viewModel: ShoppingViewModel
) : FlowCollector<ResourceSkip<SkipCartReadyResponse>> {
    override suspend fun emit(value: ResourceSkip<SkipCartReadyResponse>) {
        viewModel._thirdPartyReady.value = value
        // The state is published first, so observers see the success before
        // handleThirdPartyReadyCart runs. Other states stop here.
        if (value.status == ResourceStatus.SUCCESS) {
            viewModel.handleThirdPartyReadyCart()
        }
    }
}
