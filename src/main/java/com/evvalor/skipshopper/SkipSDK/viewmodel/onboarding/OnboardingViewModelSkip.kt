package com.evvalor.skipshopper.SkipSDK.viewmodel.onboarding

/**
 * Has no members and holds no state.
 */
class OnboardingViewModelSkip
