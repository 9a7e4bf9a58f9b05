/*
 * No-argument callback that clears the email field error by emitting null from a coroutine in
 * clientScope.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.onboarding

import kotlinx.coroutines.launch

class OnboardingViewModelSkipEmailFieldTextChanged2_2(
	private val viewModel: OnboardingViewModelSkip
) : () -> Unit {
	override fun invoke() {
		viewModel.clientScope.launch {
			viewModel._emailFieldError.emit(null)
		}
	}
}
