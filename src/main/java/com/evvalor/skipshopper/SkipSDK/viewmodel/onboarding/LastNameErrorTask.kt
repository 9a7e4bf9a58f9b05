package com.evvalor.skipshopper.SkipSDK.viewmodel.onboarding

/** Publishes the given last name field error. */
internal class LastNameErrorTask(private val viewModel: OnboardingViewModelSkip, private val text: String) {
    /**
     * Any string, empty included, is emitted as the error; only null clears it.
     */
    suspend fun run() {
        viewModel._lastNameFieldError.emit(text)
    }
}
