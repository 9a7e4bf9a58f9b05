/*
 * Sends every string it is invoked with to the verification code field error flow, inside a
 * clientScope launch.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.onboarding

import kotlinx.coroutines.launch

class PhoneNumberVerificationCodeListener(private val viewModel: OnboardingViewModelSkip) :
    (String) -> Unit {
    override fun invoke(text: String) {
        viewModel.clientScope.launch {
            viewModel._phoneNumberCodeVerificationFieldError.emit(text)
        }
    }
}
