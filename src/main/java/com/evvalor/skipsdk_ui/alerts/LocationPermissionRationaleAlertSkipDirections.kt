/*
 * Offers the navigation actions that can be started from the location permission rationale alert,
 * each as a function returning a NavDirections value. Every function forwards its arguments
 * unchanged to the same-named function of MainNavGraphSkipSdkDirections, so destinations,
 * arguments and defaults are all decided there. The class keeps no state and is never
 * instantiated. Callers pass the returned value to a navigation controller to actually move.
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
 * The private constructor leaves the companion as the only entry point, so calls read
 * LocationPermissionRationaleAlertSkipDirections.showErrorAlert() and no instance can be created.
 */
class LocationPermissionRationaleAlertSkipDirections private constructor() {
    companion object {
        /**
         * Functions without parameters only build a description of the move; nothing navigates
         * until the result is handed to a navigate call.
         */
        fun actionGlobalPaymentsFragmentSkip(): NavDirections = MainNavGraphSkipSdkDirections.actionGlobalPaymentsFragmentSkip()

        /**
         * modifierProducts may be null, and edit is passed through unchanged, so any handling of
         * either happens in the shared graph directions.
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
         * Both arguments are nullable and are forwarded as given, so any pairing, including two
         * nulls, reaches the shared directions without a check here.
         */
        fun globalShowAddLoyaltyCardFragment(
            programToConnect: NotConnectedLoyaltyProgramSkip?,
            existingCard: LoyaltyCardSkip?
        ): NavDirections = MainNavGraphSkipSdkDirections.globalShowAddLoyaltyCardFragment(programToConnect, existingCard)

        /**
         * Unlike showProductCard, the array itself must be non-null here.
         */
        fun showProductCardModifierListBottomSheet(modifierProducts: Array<out SkipCartItem>): NavDirections = MainNavGraphSkipSdkDirections.showProductCardModifierListBottomSheet(modifierProducts)

        fun showErrorAlert(): NavDirections = MainNavGraphSkipSdkDirections.showErrorAlert()

        /**
         * The fully qualified model.ShoppingTripType names the same type as the import above, so
         * callers can use either spelling.
         */
        fun globalShowShoppingTripMainScreen(shoppingTripType: model.ShoppingTripType): NavDirections = MainNavGraphSkipSdkDirections.globalShowShoppingTripMainScreen(shoppingTripType)

        fun globalShowContinueShoppingAlert(): NavDirections = MainNavGraphSkipSdkDirections.globalShowContinueShoppingAlert()

        /**
         * The coupon is non-null and is passed on unchanged as the destination's argument.
         */
        fun globalShowOptionalCouponBottomSheet(coupon: SkipCoupon): NavDirections = MainNavGraphSkipSdkDirections.globalShowOptionalCouponBottomSheet(coupon)

        fun globalShowProfileFragment(): NavDirections = MainNavGraphSkipSdkDirections.globalShowProfileFragment()

        fun globalShowFAQsBaseFragment(): NavDirections = MainNavGraphSkipSdkDirections.globalShowFAQsBaseFragment()

        /**
         * Both store-taking actions require a non-null SkipStore and forward that same object.
         */
        fun globalShowOrderAheadBeginOrderBottomSheet(store: SkipStore): NavDirections = MainNavGraphSkipSdkDirections.globalShowOrderAheadBeginOrderBottomSheet(store)

        fun globalShowScanAndGoNotAvailableAlert(store: SkipStore): NavDirections = MainNavGraphSkipSdkDirections.globalShowScanAndGoNotAvailableAlert(store)

        /**
         * With the default, globalActiveordersfragmentskip() behaves exactly like
         * globalActiveordersfragmentskip(true); only an explicit false changes the argument passed
         * on.
         */
        fun globalActiveordersfragmentskip(shouldExit: Boolean = true): NavDirections = MainNavGraphSkipSdkDirections.globalActiveordersfragmentskip(shouldExit)

        fun globalActiveordersalertskip(): NavDirections = MainNavGraphSkipSdkDirections.globalActiveordersalertskip()

        fun skipMcoActionGlobalSkipsdkinitialfragment(): NavDirections = MainNavGraphSkipSdkDirections.skipMcoActionGlobalSkipsdkinitialfragment()

        fun skipMcoGlobalShowForceupdatefragment(): NavDirections = MainNavGraphSkipSdkDirections.skipMcoGlobalShowForceupdatefragment()
    }
}
