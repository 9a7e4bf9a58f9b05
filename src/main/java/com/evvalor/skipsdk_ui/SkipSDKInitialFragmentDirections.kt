/*
 * Supplies the NavDirections that the initial fragment uses to leave for the introduction, SDK
 * onboarding, loader or onboarding-router screen. Each of these four is a local, argument-free
 * ActionOnlyNavDirections keyed by its own action id. Every other method passes its arguments
 * unchanged to MainNavGraphSkipSdkDirections, so the global destinations reachable from here are
 * built in the same place as those in OnboardingGraphDirections. The private constructor leaves
 * the companion functions as the only entry point.
 */
package com.evvalor.skipsdk_ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import model.LoyaltyCardSkip
import model.NotConnectedLoyaltyProgramSkip
import model.ShoppingTripType
import model.SkipCartItem
import model.SkipCoupon
import model.SkipStore

/**
 * @suppress
 */
public class SkipSDKInitialFragmentDirections private constructor() {
  public companion object {
    /**
     * SkipSDKInitialFragment picks this when an SDK application has not yet accepted terms and
     * conditions.
     */
    public fun showSDKIntroductionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.showSDKIntroductionFragment)

    /**
     * Chosen for a skip_shopper in SDK mode when SkipSDK.getShopper() returns null.
     */
    public fun showOnboardingFlowForSDKUser(): NavDirections =
        ActionOnlyNavDirections(R.id.showOnboardingFlowForSDKUser)

    /**
     * This is the shared target of every initial-fragment branch where a shopper exists or the
     * shopper type is anonymous.
     */
    public fun showSDKLoaderScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.showSDKLoaderScreen)

    /**
     * SkipSDKInitialFragment uses this outside SDK-application mode when no shopper exists.
     */
    public fun showOnboardingRouterScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.showOnboardingRouterScreen)

    public fun actionGlobalPaymentsFragmentSkip(): NavDirections =
        MainNavGraphSkipSdkDirections.actionGlobalPaymentsFragmentSkip()

    /**
     * Here the array is the invariant Array<SkipCartItem>, unlike the Array<out SkipCartItem> in
     * OnboardingGraphDirections. An array typed with a SkipCartItem subtype therefore needs
     * converting before it can be passed here.
     */
    public fun showProductCard(
      product: SkipCartItem,
      modifierProducts: Array<SkipCartItem>?,
      edit: Boolean
    ): NavDirections =
        MainNavGraphSkipSdkDirections.showProductCard(product, modifierProducts, edit)

    public fun globalShowlistsBaseFragment(): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowlistsBaseFragment()

    public fun globalShowRewardsBaseFragment(): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowRewardsBaseFragment()

    public fun actionGlobalStoresMapFragmentSkip(): NavDirections =
        MainNavGraphSkipSdkDirections.actionGlobalStoresMapFragmentSkip()

    public fun actionGlobalServiceNotAvailableAtThisStore(): NavDirections =
        MainNavGraphSkipSdkDirections.actionGlobalServiceNotAvailableAtThisStore()

    public fun showReceiptsListScreen(): NavDirections =
        MainNavGraphSkipSdkDirections.showReceiptsListScreen()

    public fun globalShowAddLoyaltyCardFragment(programToConnect: NotConnectedLoyaltyProgramSkip?,
        existingCard: LoyaltyCardSkip?): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowAddLoyaltyCardFragment(programToConnect,
            existingCard)

    /**
     * The array has the same invariant type as in showProductCard, but here it is required, while
     * showProductCard accepts null.
     */
    public fun showProductCardModifierListBottomSheet(modifierProducts: Array<SkipCartItem>):
        NavDirections = MainNavGraphSkipSdkDirections.showProductCardModifierListBottomSheet(modifierProducts)

    /**
     * Delegates to the main graph, like OnboardingGraphDirections, rather than building a local
     * R.id.showErrorAlert action.
     */
    public fun showErrorAlert(): NavDirections = MainNavGraphSkipSdkDirections.showErrorAlert()

    public fun globalShowShoppingTripMainScreen(shoppingTripType: ShoppingTripType):
        NavDirections = MainNavGraphSkipSdkDirections.globalShowShoppingTripMainScreen(shoppingTripType)

    public fun globalShowContinueShoppingAlert(): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowContinueShoppingAlert()

    public fun globalShowOptionalCouponBottomSheet(coupon: SkipCoupon): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowOptionalCouponBottomSheet(coupon)

    public fun globalShowProfileFragment(): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowProfileFragment()

    public fun globalShowFAQsBaseFragment(): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowFAQsBaseFragment()

    public fun globalShowOrderAheadBeginOrderBottomSheet(store: SkipStore): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowOrderAheadBeginOrderBottomSheet(store)

    public fun globalShowScanAndGoNotAvailableAlert(store: SkipStore): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowScanAndGoNotAvailableAlert(store)

    /**
     * The default of true matches OnboardingGraphDirections, so callers of either class forward
     * true when shouldExit is omitted.
     */
    public fun globalActiveordersfragmentskip(shouldExit: Boolean = true): NavDirections =
        MainNavGraphSkipSdkDirections.globalActiveordersfragmentskip(shouldExit)

    public fun globalActiveordersalertskip(): NavDirections =
        MainNavGraphSkipSdkDirections.globalActiveordersalertskip()

    public fun skipMcoActionGlobalSkipsdkinitialfragment(): NavDirections =
        MainNavGraphSkipSdkDirections.skipMcoActionGlobalSkipsdkinitialfragment()

    public fun skipMcoGlobalShowForceupdatefragment(): NavDirections =
        MainNavGraphSkipSdkDirections.skipMcoGlobalShowForceupdatefragment()
  }
}
