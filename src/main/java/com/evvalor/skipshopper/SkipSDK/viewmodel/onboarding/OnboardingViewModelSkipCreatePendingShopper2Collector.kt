/*
 * Collects pending-shopper responses, storing any returned shopper on the view model and then
 * re-emitting each response.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.onboarding

import com.evvalor.skipshopper.SkipSDK.helpers.network.ResourceSkip
import kotlinx.coroutines.flow.FlowCollector
import model.PendingShopperResponseSkip

class OnboardingViewModelSkipCreatePendingShopper2Collector(
	private val viewModel: OnboardingViewModelSkip
) : FlowCollector<ResourceSkip<PendingShopperResponseSkip>> {
	override suspend fun emit(value: ResourceSkip<PendingShopperResponseSkip>) {
		val skip = value
		val data = skip.data
		val ps = data?.pendingShopper
		// The shopper is stored before the emit, so listeners of _pendingShopperCreate already
		// find it set.
		if (ps != null) {
			viewModel.pendingShopper = ps
		}
		viewModel._pendingShopperCreate.emit(skip)
	}
}
