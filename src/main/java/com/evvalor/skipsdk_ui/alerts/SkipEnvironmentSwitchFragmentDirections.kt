/*
 * Lists the navigation actions reachable from the environment switch screen, one function per
 * action, each returning a NavDirections value. Every function hands its arguments straight to the
 * same-named function of MainNavGraphSkipSdkDirections and returns its result. This class
 * therefore adds no destinations, checks or state of its own.
 */
package com.evvalor.skipsdk_ui.alerts

import androidx.navigation.NavDirections
import com.evvalor.skipsdk_ui.MainNavGraphSkipSdkDirections
import model.LoyaltyCardSkip
import model.NotConnectedLoyaltyProgramSkip
import model.ShoppingTripType
import model.SkipCartItem
import model.SkipCoupon
import model.SkipStore

/**
 * No instance can be made; callers use the companion functions directly, e.g.
 * SkipEnvironmentSwitchFragmentDirections.showReceiptsListScreen().
 */
class SkipEnvironmentSwitchFragmentDirections private constructor() {
    companion object {
        /**
         * The result only describes a move; navigation happens when a caller passes it to a
         * navigate call.
         */
        fun actionGlobalPaymentsFragmentSkip(): NavDirections = MainNavGraphSkipSdkDirections.actionGlobalPaymentsFragmentSkip()

        /**
         * modifierProducts may be null; edit passes through unchanged to the shared graph
         * directions.
         */
        fun showProductCard(
            product: SkipCartItem,
            modifierProducts: Array<out SkipCartItem>?,
            edit: Boolean
        ): NavDirections = MainNavGraphSkipSdkDirections.showProductCard(product, modifierProducts, edit)

        fun globalShowlistsBaseFragment(): NavDirections = MainNavGraphSkipSdkDirections.globalShowlistsBaseFragment()

        fun globalShowRewardsBaseFragment(): NavDirections = MainNavGraphSkipSdkDirections.globalShowRewardsBaseFragment()

        fun actionGlobalStoresMapFragmentSkip(): NavDirections = MainNavGraphSkipSdkDirections.actionGlobalStoresMapFragmentSkip()

        fun actionGlobalServiceNotAvailableAtThisStore(): NavDirections = MainNavGraphSkipSdkDirections.actionGlobalServiceNotAvailableAtThisStore()

        fun showReceiptsListScreen(): NavDirections = MainNavGraphSkipSdkDirections.showReceiptsListScreen()

        /**
         * programToConnect and existingCard may each be null independently; no combination is
         * rejected here.
         */
        fun globalShowAddLoyaltyCardFragment(
            programToConnect: NotConnectedLoyaltyProgramSkip?,
            existingCard: LoyaltyCardSkip?
        ): NavDirections = MainNavGraphSkipSdkDirections.globalShowAddLoyaltyCardFragment(programToConnect, existingCard)

        /**
         * Here the array must be non-null.
         */
        fun showProductCardModifierListBottomSheet(modifierProducts: Array<out SkipCartItem>): NavDirections = MainNavGraphSkipSdkDirections.showProductCardModifierListBottomSheet(modifierProducts)

        fun showErrorAlert(): NavDirections = MainNavGraphSkipSdkDirections.showErrorAlert()

        /**
         * model.ShoppingTripType is the same type as the imported ShoppingTripType.
         */
        fun globalShowShoppingTripMainScreen(shoppingTripType: model.ShoppingTripType): NavDirections = MainNavGraphSkipSdkDirections.globalShowShoppingTripMainScreen(shoppingTripType)

        fun globalShowContinueShoppingAlert(): NavDirections = MainNavGraphSkipSdkDirections.globalShowContinueShoppingAlert()

        /**
         * The coupon is required and is passed through unchanged as the destination's argument.
         */
        fun globalShowOptionalCouponBottomSheet(coupon: SkipCoupon): NavDirections = MainNavGraphSkipSdkDirections.globalShowOptionalCouponBottomSheet(coupon)

        fun globalShowProfileFragment(): NavDirections = MainNavGraphSkipSdkDirections.globalShowProfileFragment()

        fun globalShowFAQsBaseFragment(): NavDirections = MainNavGraphSkipSdkDirections.globalShowFAQsBaseFragment()

        /**
         * The store must be non-null and is forwarded as the same object, as in
         * globalShowScanAndGoNotAvailableAlert below.
         */
        fun globalShowOrderAheadBeginOrderBottomSheet(store: SkipStore): NavDirections = MainNavGraphSkipSdkDirections.globalShowOrderAheadBeginOrderBottomSheet(store)

        fun globalShowScanAndGoNotAvailableAlert(store: SkipStore): NavDirections = MainNavGraphSkipSdkDirections.globalShowScanAndGoNotAvailableAlert(store)

        /**
         * Omitting shouldExit passes true along, so a caller has to write false explicitly to get
         * the other behaviour.
         */
        fun globalActiveordersfragmentskip(shouldExit: Boolean = true): NavDirections =
            MainNavGraphSkipSdkDirections.globalActiveordersfragmentskip(shouldExit)

        fun globalActiveordersalertskip(): NavDirections = MainNavGraphSkipSdkDirections.globalActiveordersalertskip()

        fun skipMcoActionGlobalSkipsdkinitialfragment(): NavDirections = MainNavGraphSkipSdkDirections.skipMcoActionGlobalSkipsdkinitialfragment()

        fun skipMcoGlobalShowForceupdatefragment(): NavDirections = MainNavGraphSkipSdkDirections.skipMcoGlobalShowForceupdatefragment()
    }
}
