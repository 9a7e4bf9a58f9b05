/*
 * Invoking launches a client-scope coroutine that emits null as the email verify field error, and
 * returns without waiting for it.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.onboarding

import kotlinx.coroutines.launch

internal class EmailVerifyFieldClearLaunch(private val viewModel: OnboardingViewModelSkip) : () -> Unit {
    override fun invoke(): Unit {
        viewModel.clientScope.launch {
            EmailVerifyFieldClearTask(viewModel).run()
        }
    }
}
