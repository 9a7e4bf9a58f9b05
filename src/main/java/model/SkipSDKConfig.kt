/*
 * Holds the SDK launch settings; only launchType is required, and the rest default to a simple
 * intro, the Skip wallet, a Skip shopper and production.
 */
package model

/**
 * paymentMethods, shopperType and environment are var, so they can be reassigned after
 * construction.
 */
data class SkipSDKConfig (
    val launchType: SkipSDKLaunchType,
    val introType: SkipIntroType = SkipIntroType.simple("Mobile Checkout"),
    val skipSDKUser: SkipSDKUser? = null,
    val walletType: SkipSDKWalletType = SkipSDKWalletType.skip_wallet,
    var paymentMethods: List<PaymentMethodParentSkip> = listOf(),
    val loyalty: SkipSDKLoyaltyInfo? = null,
    var shopperType: SkipSDKShopperType = SkipSDKShopperType.skip_shopper,
    var environment: SkipSDKEnvironment = SkipSDKEnvironment.production,
    val skipSDKCallbacks: com.evvalor.skipshopper.SkipSDK.helpers.SkipSDKCallbacks? = null
)
