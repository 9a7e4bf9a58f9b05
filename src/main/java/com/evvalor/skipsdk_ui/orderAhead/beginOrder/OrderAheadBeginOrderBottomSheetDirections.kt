/*
 * Builds the NavDirections for navigation actions offered from the begin-order bottom sheet. Only
 * showAddNewVehicleScreen is built in this class, as an action-only direction with no arguments;
 * each other method forwards its parameters unchanged to the matching
 * MainNavGraphSkipSdkDirections method, so those global actions and their argument packing are
 * defined there.
 */
package com.evvalor.skipsdk_ui.orderAhead.beginOrder

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.evvalor.skipsdk_ui.MainNavGraphSkipSdkDirections
import com.evvalor.skipsdk_ui.R

import model.LoyaltyCardSkip
import model.NotConnectedLoyaltyProgramSkip
import model.ShoppingTripType
import model.SkipCartItem
import model.SkipCoupon
import model.SkipStore

/**
 * The private constructor keeps the class from being instantiated; every method is reached through
 * the companion object.
 */
class OrderAheadBeginOrderBottomSheetDirections private constructor() {
    companion object {
        /**
         * Wraps the showAddNewVehicleScreen action id in ActionOnlyNavDirections, so the
         * destination receives an empty arguments Bundle.
         */
        fun showAddNewVehicleScreen(): NavDirections = ActionOnlyNavDirections(R.id.showAddNewVehicleScreen)

        /**
         * This and the methods below only delegate to the graph-wide directions object, so
         * changing an action's target or arguments is done there, not here.
         */
        fun actionGlobalPaymentsFragmentSkip(): NavDirections = MainNavGraphSkipSdkDirections.actionGlobalPaymentsFragmentSkip()

        /**
         * modifierProducts may be null while product is required; edit is passed through exactly
         * as given.
         */
        fun showProductCard(
            product: SkipCartItem,
            modifierProducts: Array<SkipCartItem>?,
            edit: Boolean
        ): NavDirections = MainNavGraphSkipSdkDirections.showProductCard(product, modifierProducts, edit)

        fun globalShowlistsBaseFragment(): NavDirections = MainNavGraphSkipSdkDirections.globalShowlistsBaseFragment()

        fun globalShowRewardsBaseFragment(): NavDirections = MainNavGraphSkipSdkDirections.globalShowRewardsBaseFragment()

        fun actionGlobalStoresMapFragmentSkip(): NavDirections = MainNavGraphSkipSdkDirections.actionGlobalStoresMapFragmentSkip()

        fun actionGlobalServiceNotAvailableAtThisStore(): NavDirections = MainNavGraphSkipSdkDirections.actionGlobalServiceNotAvailableAtThisStore()

        fun showReceiptsListScreen(): NavDirections = MainNavGraphSkipSdkDirections.showReceiptsListScreen()

        /**
         * Both arguments are nullable and forwarded as is; nothing here requires either one to be
         * set.
         */
        fun globalShowAddLoyaltyCardFragment(programToConnect: NotConnectedLoyaltyProgramSkip?, existingCard: LoyaltyCardSkip?): NavDirections
                = MainNavGraphSkipSdkDirections.globalShowAddLoyaltyCardFragment(programToConnect, existingCard)

        fun showProductCardModifierListBottomSheet(modifierProducts: Array<SkipCartItem>): NavDirections
                = MainNavGraphSkipSdkDirections.showProductCardModifierListBottomSheet(modifierProducts)

        fun showErrorAlert(): NavDirections = MainNavGraphSkipSdkDirections.showErrorAlert()

        /**
         * shoppingTripType is forwarded unchanged; this class adds no validation to any argument
         * it passes on.
         */
        fun globalShowShoppingTripMainScreen(shoppingTripType: ShoppingTripType): NavDirections
                = MainNavGraphSkipSdkDirections.globalShowShoppingTripMainScreen(shoppingTripType)

        fun globalShowContinueShoppingAlert(): NavDirections
                = MainNavGraphSkipSdkDirections.globalShowContinueShoppingAlert()

        fun globalShowOptionalCouponBottomSheet(coupon: SkipCoupon): NavDirections
                = MainNavGraphSkipSdkDirections.globalShowOptionalCouponBottomSheet(coupon)

        fun globalShowProfileFragment(): NavDirections
                = MainNavGraphSkipSdkDirections.globalShowProfileFragment()

        fun globalShowFAQsBaseFragment(): NavDirections
                = MainNavGraphSkipSdkDirections.globalShowFAQsBaseFragment()

        fun globalShowOrderAheadBeginOrderBottomSheet(store: SkipStore): NavDirections
                = MainNavGraphSkipSdkDirections.globalShowOrderAheadBeginOrderBottomSheet(store)

        fun globalShowScanAndGoNotAvailableAlert(store : SkipStore): NavDirections
                = MainNavGraphSkipSdkDirections.globalShowScanAndGoNotAvailableAlert(store)

        /**
         * shouldExit defaults to true, so calling with no argument forwards true to the global
         * action.
         */
        fun globalActiveordersfragmentskip(shouldExit: Boolean = true): NavDirections
                = MainNavGraphSkipSdkDirections.globalActiveordersfragmentskip(shouldExit)

        fun globalActiveordersalertskip(): NavDirections
                = MainNavGraphSkipSdkDirections.globalActiveordersalertskip()

        fun skipMcoActionGlobalSkipsdkinitialfragment(): NavDirections
                = MainNavGraphSkipSdkDirections.skipMcoActionGlobalSkipsdkinitialfragment()

        fun skipMcoGlobalShowForceupdatefragment(): NavDirections
                = MainNavGraphSkipSdkDirections.skipMcoGlobalShowForceupdatefragment()
    }
}
