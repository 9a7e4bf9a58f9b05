/*
 * Emits each received string unchanged as the password field error, from a coroutine launched on
 * the view model's client scope.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.onboarding

import kotlinx.coroutines.launch

internal class PasswordChangedHandler(private val viewModel: OnboardingViewModelSkip) : (String) -> Unit {
    override fun invoke(text: String): Unit {
        viewModel.clientScope.launch {
            PasswordErrorTask(viewModel, text).run()
        }
    }
}
