/*
 * Invoking launches a client-scope coroutine that emits null as the first name field error,
 * without waiting for it.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.onboarding

import kotlinx.coroutines.launch

internal class FirstNameErrorClearLaunch(private val viewModel: OnboardingViewModelSkip) : () -> Unit {
    override fun invoke(): Unit {
        viewModel.clientScope.launch {
            FirstNameErrorClearTask(viewModel).run()
        }
    }
}
