/*
 * Emits each received string unchanged as the first name field error, from a coroutine launched on
 * the view model's client scope.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.onboarding

import kotlinx.coroutines.launch

internal class FirstNameChangedHandler(private val viewModel: OnboardingViewModelSkip) : (String) -> Unit {
    override fun invoke(text: String): Unit {
        viewModel.clientScope.launch {
            FirstNameErrorTask(viewModel, text).run()
        }
    }
}
