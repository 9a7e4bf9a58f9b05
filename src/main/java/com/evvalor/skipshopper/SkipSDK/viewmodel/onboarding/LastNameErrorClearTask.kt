package com.evvalor.skipshopper.SkipSDK.viewmodel.onboarding

/** Clears the last name field error. */
internal class LastNameErrorClearTask(private val viewModel: OnboardingViewModelSkip) {
    /**
     * Null, not an empty string, marks the field as having no error.
     */
    suspend fun run() { viewModel._lastNameFieldError.emit(null) }
}
