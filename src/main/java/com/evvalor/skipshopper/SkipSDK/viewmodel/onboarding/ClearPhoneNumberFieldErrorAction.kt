/*
 * Clears the phone number field's error by launching an emit of null on the view model's
 * clientScope.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.onboarding

import kotlinx.coroutines.launch

class ClearPhoneNumberFieldErrorAction(private val viewModel: OnboardingViewModelSkip) :
    () -> Unit {
    override fun invoke() {
        viewModel.clientScope.launch {
            viewModel._phoneNumberFieldError.emit(null)
        }
    }
}
