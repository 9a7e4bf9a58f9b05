/*
 * Gives the force-update screen the nav graph's global actions. Each function in the companion
 * passes its arguments unchanged to the function of the same name in MainNavGraphSkipSdkDirections
 * and returns that NavDirections as is. Callers then hand the result to a NavController. Nothing
 * here checks arguments or adds navigation rules, so any change to a global action's parameters
 * must be made in both places.
 */
package com.evvalor.skipsdk_ui.appUpdate

import androidx.navigation.NavDirections

import com.evvalor.skipsdk_ui.MainNavGraphSkipSdkDirections

import model.LoyaltyCardSkip
import model.NotConnectedLoyaltyProgramSkip
import model.ShoppingTripType
import model.SkipCartItem
import model.SkipCoupon
import model.SkipStore

/**
 * The private constructor allows no instances, so callers reach the actions only through the
 * companion, as ForceUpdateFragmentDirections.someAction(...).
 */
class ForceUpdateFragmentDirections private constructor() {
    companion object {
        fun actionGlobalPaymentsFragmentSkip(): NavDirections =
            MainNavGraphSkipSdkDirections.actionGlobalPaymentsFragmentSkip()

        /**
         * modifierProducts may be null, which is passed through as null, while product is
         * required. edit is passed through unchanged.
         */
        fun showProductCard(product: SkipCartItem, modifierProducts: Array<SkipCartItem>?, edit: Boolean): NavDirections =
            MainNavGraphSkipSdkDirections.showProductCard(product, modifierProducts, edit
            )

        fun globalShowlistsBaseFragment(): NavDirections =
            MainNavGraphSkipSdkDirections.globalShowlistsBaseFragment()

        fun globalShowRewardsBaseFragment(): NavDirections =
            MainNavGraphSkipSdkDirections.globalShowRewardsBaseFragment()

        fun actionGlobalStoresMapFragmentSkip(): NavDirections =
            MainNavGraphSkipSdkDirections.actionGlobalStoresMapFragmentSkip()

        fun actionGlobalServiceNotAvailableAtThisStore(): NavDirections =
            MainNavGraphSkipSdkDirections.actionGlobalServiceNotAvailableAtThisStore()

        fun showReceiptsListScreen(): NavDirections =
            MainNavGraphSkipSdkDirections.showReceiptsListScreen()

        /**
         * Both arguments are nullable and forwarded as given, so the receiving screen must handle
         * a missing program, a missing card, or both.
         */
        fun globalShowAddLoyaltyCardFragment(programToConnect: NotConnectedLoyaltyProgramSkip?, existingCard: LoyaltyCardSkip?): NavDirections =
            MainNavGraphSkipSdkDirections.globalShowAddLoyaltyCardFragment(programToConnect, existingCard)

        /**
         * Unlike showProductCard, the modifier array here is non-null, so a caller with no
         * modifiers must pass an empty array.
         */
        fun showProductCardModifierListBottomSheet(modifierProducts: Array<SkipCartItem>): NavDirections =
            MainNavGraphSkipSdkDirections.showProductCardModifierListBottomSheet(
                modifierProducts)

        fun showErrorAlert(): NavDirections = MainNavGraphSkipSdkDirections.showErrorAlert()

        fun globalShowShoppingTripMainScreen(shoppingTripType: ShoppingTripType): NavDirections =
            MainNavGraphSkipSdkDirections.globalShowShoppingTripMainScreen(shoppingTripType)

        fun globalShowContinueShoppingAlert(): NavDirections =
            MainNavGraphSkipSdkDirections.globalShowContinueShoppingAlert()

        fun globalShowOptionalCouponBottomSheet(coupon: SkipCoupon): NavDirections =
            MainNavGraphSkipSdkDirections.globalShowOptionalCouponBottomSheet(coupon)

        fun globalShowProfileFragment(): NavDirections =
            MainNavGraphSkipSdkDirections.globalShowProfileFragment()

        fun globalShowFAQsBaseFragment(): NavDirections =
            MainNavGraphSkipSdkDirections.globalShowFAQsBaseFragment()

        fun globalShowOrderAheadBeginOrderBottomSheet(store: SkipStore): NavDirections =
            MainNavGraphSkipSdkDirections.globalShowOrderAheadBeginOrderBottomSheet(store)

        fun globalShowScanAndGoNotAvailableAlert(store: SkipStore): NavDirections =
            MainNavGraphSkipSdkDirections.globalShowScanAndGoNotAvailableAlert(store)

        /**
         * Omitting the argument sends shouldExit = true, so globalActiveordersfragmentskip()
         * equals globalActiveordersfragmentskip(true).
         */
        fun globalActiveordersfragmentskip(shouldExit: Boolean = true): NavDirections =
            MainNavGraphSkipSdkDirections.globalActiveordersfragmentskip(shouldExit)

        fun globalActiveordersalertskip(): NavDirections =
            MainNavGraphSkipSdkDirections.globalActiveordersalertskip()

        fun skipMcoActionGlobalSkipsdkinitialfragment(): NavDirections =
            MainNavGraphSkipSdkDirections.skipMcoActionGlobalSkipsdkinitialfragment()

        /**
         * Gives the action that opens the force-update screen again; navigating with it from this
         * screen stacks another copy unless the graph prevents that.
         */
        fun skipMcoGlobalShowForceupdatefragment(): NavDirections =
            MainNavGraphSkipSdkDirections.skipMcoGlobalShowForceupdatefragment()
    }
}
