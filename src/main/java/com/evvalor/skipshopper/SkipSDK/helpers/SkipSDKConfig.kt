package com.evvalor.skipshopper.SkipSDK.helpers

import model.SkipIntroType
import model.SkipSDKEnvironment
import model.SkipSDKLaunchType
import model.SkipSDKLoyaltyInfo
import model.SkipSDKUser
import model.SkipSDKWalletType

/**
 * This is the main configuration class for the SkipSDK implementation. It will be a parameter that is passed in the launch
 * of the SDK to specify exactly how you want SkipSDK to function
 * @param launchType Define how you want to launch skip
 * @param introType What intro Skip should show the customer.
 * @param skipSDKUser The current user of your app, if any.
 * @param walletType Which wallet Skip should use for payment methods
 * @param loyalty Loyalty information for your brand
 * @param environment Do you want Skip to work in sandbox or production mode
 * @param skipSDKCallbacks This is a callback function that the skip functionality will use to do certain actions in your app
 **/
class SkipSDKConfig(
    val launchType: SkipSDKLaunchType,
    val introType: SkipIntroType = SkipIntroType.simple("Mobile Checkout"),
    val skipSDKUser: SkipSDKUser? = null,
    val walletType: SkipSDKWalletType = SkipSDKWalletType.skip_wallet,
    val loyalty: SkipSDKLoyaltyInfo? = null,
    val environment: SkipSDKEnvironment = SkipSDKEnvironment.sandbox,
    val skipSDKCallbacks: SkipSDKCallbacks? = null
)
