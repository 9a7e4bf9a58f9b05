/*
 * Invoking launches a client-scope coroutine that emits null as the last name field error, without
 * waiting for it.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.onboarding

import kotlinx.coroutines.launch

internal class LastNameErrorClearLaunch(private val viewModel: OnboardingViewModelSkip) : () -> Unit {
    override fun invoke(): Unit {
        viewModel.clientScope.launch {
            LastNameErrorClearTask(viewModel).run()
        }
    }
}
