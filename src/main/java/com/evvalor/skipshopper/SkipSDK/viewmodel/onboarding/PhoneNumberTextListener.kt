/*
 * Passes each received string to the phone number field error flow through a launch on
 * clientScope.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.onboarding

import kotlinx.coroutines.launch

class PhoneNumberTextListener(private val viewModel: OnboardingViewModelSkip) : (String) -> Unit {
    override fun invoke(text: String) {
        viewModel.clientScope.launch {
            viewModel._phoneNumberFieldError.emit(text)
        }
    }
}
