package com.evvalor.skipshopper.SkipSDK.viewmodel.shopping

import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip
import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceStatus

import kotlinx.coroutines.flow.FlowCollector

import model.SkipCart

/**
 * Forwards each state of activating the chosen coupons; once they are active they are no longer
 * waiting to be applied.
 */
internal class ApplyAllCouponsCollector(
    private val viewModel: ShoppingViewModel
) : FlowCollector<ResourceSkip<SkipCart>> {
    override suspend fun emit(value: ResourceSkip<SkipCart>) {
        viewModel._applyingCoupons.emit(value)
        // The state is forwarded before the list is cleared. Loading and error states leave the
        // chosen coupons waiting.
        if (value.status == ResourceStatus.SUCCESS) {
            viewModel.couponsToApply.clear()
        }
    }
}
