/*
 * Asks the SDK whether a user exists for one email and phone number, and passes each result to the
 * view model's _userExists flow.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.onboarding

import com.evvalor.skipshopper.SkipSDK.SDKFunctions.checkIfUserExists
import com.evvalor.skipshopper.SkipSDK.SkipSDK
import kotlinx.coroutines.flow.collect

class OnboardingViewModelSkipCheckIfUserExists1(
	private val viewModel: OnboardingViewModelSkip,
	private val email: String,
	private val phoneNumber: String
) {
	/**
	 * Suspends until the SDK flow completes and re-emits each value unchanged.
	 */
	suspend fun invoke() {
		SkipSDK.checkIfUserExists(
			email,
			phoneNumber
		).collect { value ->
			val skip = value
			viewModel._userExists.emit(skip)
		}
	}
}
