/*
 * Clears the password verify field's error: each call launches an emit of null on clientScope and
 * returns immediately.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.onboarding

import kotlinx.coroutines.launch

class ClearPasswordVerifyFieldErrorAction(private val viewModel: OnboardingViewModelSkip) :
    () -> Unit {
    override fun invoke() {
        viewModel.clientScope.launch {
            viewModel._passwordVerifyFieldError.emit(null)
        }
    }
}
