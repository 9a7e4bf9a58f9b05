package com.evvalor.skipshopper.SkipSDK.viewmodel.onboarding

/** Publishes the given password field error. */
internal class PasswordErrorTask(private val viewModel: OnboardingViewModelSkip, private val text: String) {
    /**
     * Any string, empty included, is emitted as the error; only null clears it.
     */
    suspend fun run() { viewModel._passwordFieldError.emit(text) }
}
