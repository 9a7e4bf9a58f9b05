/*
 * Clears the password field's error by emitting null, launched on the view model's clientScope so
 * the caller does not wait.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.onboarding

import kotlinx.coroutines.launch

class ClearPasswordFieldErrorAction(private val viewModel: OnboardingViewModelSkip) :
    () -> Unit {
    override fun invoke() {
        viewModel.clientScope.launch {
            viewModel._passwordFieldError.emit(null)
        }
    }
}
