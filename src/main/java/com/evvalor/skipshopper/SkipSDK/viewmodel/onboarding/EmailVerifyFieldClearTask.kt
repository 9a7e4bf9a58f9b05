package com.evvalor.skipshopper.SkipSDK.viewmodel.onboarding

/** Clears the email verify field error. */
internal class EmailVerifyFieldClearTask(private val viewModel: OnboardingViewModelSkip) {
    /**
     * Emitting null rather than an empty string is what signals no error to collectors.
     */
    suspend fun run() { viewModel._emailVerifyFieldError.emit(null) }
}
