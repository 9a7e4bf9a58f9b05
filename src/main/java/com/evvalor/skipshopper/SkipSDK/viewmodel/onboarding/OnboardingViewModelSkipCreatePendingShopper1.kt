/*
 * Builds a pending-shopper request from a user's email, names and phone number, sends it through
 * the SDK and passes each response on to the view model.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.onboarding

import com.evvalor.skipshopper.SkipSDK.SDKFunctions.createPendingShopper
import com.evvalor.skipshopper.SkipSDK.SkipSDK
import kotlinx.coroutines.flow.collect
import model.SkipSDKUser
import model.StartPendingShopperRequestBody

class OnboardingViewModelSkipCreatePendingShopper1(
	private val viewModel: OnboardingViewModelSkip,
	private val user: SkipSDKUser
) {
	suspend fun invoke() {
		val body = StartPendingShopperRequestBody(
			user.email,
			user.firstName,
			user.lastName,
			user.phoneNumber
		)
		SkipSDK.createPendingShopper(
			body
		).collect { value ->
			val skip = value
			val data = skip.data
			val ps = data?.pendingShopper
			// A response without data keeps the pendingShopper already stored rather than clearing
			// it.
			if (ps != null) {
				viewModel.pendingShopper = ps
			}
			viewModel._pendingShopperCreate.emit(skip)
		}
	}
}
