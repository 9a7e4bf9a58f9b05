package com.evvalor.skipshopper.SkipSDK.viewmodel.onboarding

/** Clears the first name field error. */
internal class FirstNameErrorClearTask(private val viewModel: OnboardingViewModelSkip) {
    /**
     * Null, not an empty string, marks the field as having no error.
     */
    suspend fun run() { viewModel._firstNameFieldError.emit(null) }
}
