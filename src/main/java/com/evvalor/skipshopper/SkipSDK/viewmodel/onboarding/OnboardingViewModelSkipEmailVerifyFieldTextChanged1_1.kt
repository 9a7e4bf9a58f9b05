/*
 * Callback that emits the given text as the email verification field error, launched in the view
 * model's clientScope.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.onboarding

import kotlinx.coroutines.launch

class OnboardingViewModelSkipEmailVerifyFieldTextChanged1_1(
	private val viewModel: OnboardingViewModelSkip
) : (String) -> Unit {
	override fun invoke(it: String) {
		viewModel.clientScope.launch {
			viewModel._emailVerifyFieldError.emit(it)
		}
	}
}
