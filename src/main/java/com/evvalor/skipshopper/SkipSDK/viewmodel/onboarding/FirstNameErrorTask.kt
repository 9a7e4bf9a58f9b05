package com.evvalor.skipshopper.SkipSDK.viewmodel.onboarding

/** Publishes the given first name field error. */
internal class FirstNameErrorTask(private val viewModel: OnboardingViewModelSkip, private val text: String) {
    /**
     * Any string, empty included, is emitted as the error; only null clears it.
     */
    suspend fun run() {
        viewModel._firstNameFieldError.emit(text)
    }
}
