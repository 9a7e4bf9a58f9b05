package com.evvalor.skipshopper.SkipSDK.viewmodel.onboarding

import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip

import kotlinx.coroutines.flow.FlowCollector

import model.SkipShopperLoginResponse

/**
 * Forwards every value from an upstream flow into the pending shopper finish flow.
 */
class PendingShopperFinishCollector(private val viewModel: OnboardingViewModelSkip) : FlowCollector<ResourceSkip<SkipShopperLoginResponse>> {
    override suspend fun emit(value: ResourceSkip<SkipShopperLoginResponse>): Unit {
        // Suspends until the downstream flow accepts the value, so a slow collector there also
        // slows the upstream flow.
        viewModel._pendingShopperFinish.emit(value)
    }
}
