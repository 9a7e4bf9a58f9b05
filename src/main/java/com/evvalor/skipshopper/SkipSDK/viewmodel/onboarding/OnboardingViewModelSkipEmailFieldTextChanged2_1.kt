/*
 * Callback that emits the given text as the email field error from a coroutine in clientScope, so
 * it returns before the emit.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.onboarding

import kotlinx.coroutines.launch

class OnboardingViewModelSkipEmailFieldTextChanged2_1(
	private val viewModel: OnboardingViewModelSkip
) : (String) -> Unit {
	override fun invoke(it: String) {
		viewModel.clientScope.launch {
			viewModel._emailFieldError.emit(it)
		}
	}
}
