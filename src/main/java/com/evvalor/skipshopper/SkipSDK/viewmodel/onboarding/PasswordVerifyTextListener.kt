/*
 * Forwards each string it receives into the password verify field error flow, through a launch on
 * clientScope.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.onboarding

import kotlinx.coroutines.launch

class PasswordVerifyTextListener(private val viewModel: OnboardingViewModelSkip) : (String) -> Unit {
    override fun invoke(text: String) {
        viewModel.clientScope.launch {
            viewModel._passwordVerifyFieldError.emit(text)
        }
    }
}
