package com.evvalor.skipshopper.SkipSDK.viewmodel.onboarding

import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards every value from an upstream flow into the pending shopper finish flow, including
 * nulls.
 */
class PendingShopperFinishCollector(private val viewModel: OnboardingViewModelSkip) : FlowCollector<ResourceSkip<ShopperEntity>?> {
    override suspend fun emit(value: ResourceSkip<ShopperEntity>?): Unit {
        // Suspends until the downstream flow accepts the value, so a slow collector there also
        // slows the upstream flow.
        viewModel._pendingShopperFinish.emit(value)
    }
}
