package model

/**
 * What the SDK onboarding screens show: the retailer the SDK was launched for and, for a
 * single-store launch, the store.
 */
data class SDKOnboardingData(
    val store: SkipStore?,
    val retailer: SkipRetailer
)
