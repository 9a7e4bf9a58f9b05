/*
 * Supplies NavDirections factories for the onboarding navigation graph, reachable only through the
 * companion because the constructor is private. One action, the onboarding help screen, is built
 * here as an argument-free ActionOnlyNavDirections. Every other method passes its arguments
 * unchanged to the matching MainNavGraphSkipSdkDirections factory and returns that result. Those
 * global destinations and their argument types are therefore defined in one place and shared with
 * other graphs' direction classes.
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
public class OnboardingGraphDirections private constructor() {
  public companion object {
    /**
     * This is the one action built locally rather than delegated, so it resolves through its own
     * action id and takes no arguments.
     */
    public fun actionGlobalOnboardinghelpfragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_onboardinghelpfragment)

    public fun actionGlobalPaymentsFragmentSkip(): NavDirections =
        MainNavGraphSkipSdkDirections.actionGlobalPaymentsFragmentSkip()

    /**
     * Array<out SkipCartItem> accepts an array typed with any SkipCartItem subtype. A null
     * modifierProducts is passed through as null.
     */
    public fun showProductCard(
      product: SkipCartItem,
      modifierProducts: Array<out SkipCartItem>?,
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

    /**
     * Both arguments are nullable and are forwarded as given, so which combination is valid is
     * left to the main graph factory.
     */
    public fun globalShowAddLoyaltyCardFragment(programToConnect: NotConnectedLoyaltyProgramSkip?,
        existingCard: LoyaltyCardSkip?): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowAddLoyaltyCardFragment(programToConnect,
            existingCard)

    /**
     * Unlike showProductCard, the modifier array is required here and cannot be null.
     */
    public fun showProductCardModifierListBottomSheet(modifierProducts: Array<out SkipCartItem>):
        NavDirections = MainNavGraphSkipSdkDirections.showProductCardModifierListBottomSheet(modifierProducts)

    /**
     * This resolves through the main graph, whereas CartDirections and
     * OrderAheadOrderStatusGraphDirections build showErrorAlert directly from R.id.showErrorAlert.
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
     * shouldExit defaults to true, so a call with no argument forwards true; pass false explicitly
     * to forward false.
     */
    public fun globalActiveordersfragmentskip(shouldExit: Boolean = true): NavDirections =
        MainNavGraphSkipSdkDirections.globalActiveordersfragmentskip(shouldExit)

    public fun globalActiveordersalertskip(): NavDirections =
        MainNavGraphSkipSdkDirections.globalActiveordersalertskip()

    /**
     * These two skipMco-prefixed actions take no arguments and only delegate to the main graph.
     */
    public fun skipMcoActionGlobalSkipsdkinitialfragment(): NavDirections =
        MainNavGraphSkipSdkDirections.skipMcoActionGlobalSkipsdkinitialfragment()

    public fun skipMcoGlobalShowForceupdatefragment(): NavDirections =
        MainNavGraphSkipSdkDirections.skipMcoGlobalShowForceupdatefragment()
  }
}
