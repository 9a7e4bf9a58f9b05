/*
 * Gives the service-not-available alert destination the same set of global navigation actions as
 * the scan-and-go alert. Each function forwards its arguments to MainNavGraphSkipSdkDirections and
 * returns the NavDirections built there. The class holds no state and cannot be instantiated, so
 * callers use the companion functions directly. Apart from the shouldExit default, no function
 * here adds or changes an argument.
 */
package com.evvalor.skipsdk_ui.sdk

import androidx.navigation.NavDirections

import com.evvalor.skipsdk_ui.MainNavGraphSkipSdkDirections

import model.LoyaltyCardSkip
import model.NotConnectedLoyaltyProgramSkip
import model.ShoppingTripType
import model.SkipCartItem
import model.SkipCoupon
import model.SkipStore

class ServiceNotAvailableAtThisStoreAlertSkipDirections private constructor() {
    companion object {
        fun actionGlobalPaymentsFragmentSkip(): NavDirections =
            MainNavGraphSkipSdkDirections.actionGlobalPaymentsFragmentSkip()

        /**
         * modifierProducts may be null here, unlike showProductCardModifierListBottomSheet below,
         * which requires the array.
         */
        fun showProductCard(
            product: SkipCartItem,
            modifierProducts: Array<SkipCartItem>?,
            edit: Boolean
        ): NavDirections = MainNavGraphSkipSdkDirections.showProductCard(product,
                                                                         modifierProducts, edit)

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
         * Either argument may be null, and both are passed on in the same order.
         */
        fun globalShowAddLoyaltyCardFragment(programToConnect: NotConnectedLoyaltyProgramSkip?,
                existingCard: LoyaltyCardSkip?): NavDirections =
            MainNavGraphSkipSdkDirections.globalShowAddLoyaltyCardFragment(programToConnect,
                    existingCard)

        /**
         * The modifier array is required here and is forwarded as is.
         */
        fun showProductCardModifierListBottomSheet(modifierProducts: Array<SkipCartItem>):
                NavDirections =
            MainNavGraphSkipSdkDirections.showProductCardModifierListBottomSheet(modifierProducts)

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

        /**
         * Both store-taking actions below require a non-null SkipStore.
         */
        fun globalShowOrderAheadBeginOrderBottomSheet(store: SkipStore): NavDirections =
            MainNavGraphSkipSdkDirections.globalShowOrderAheadBeginOrderBottomSheet(store)

        /**
         * The store given here is the type ScanAndGoNotAvailableAlertArgs expects under its
         * "store" key.
         */
        fun globalShowScanAndGoNotAvailableAlert(store: SkipStore): NavDirections =
            MainNavGraphSkipSdkDirections.globalShowScanAndGoNotAvailableAlert(store)

        /**
         * When the argument is omitted, true is forwarded.
         */
        fun globalActiveordersfragmentskip(shouldExit: Boolean = true): NavDirections =
            MainNavGraphSkipSdkDirections.globalActiveordersfragmentskip(shouldExit)

        fun globalActiveordersalertskip(): NavDirections =
            MainNavGraphSkipSdkDirections.globalActiveordersalertskip()

        fun skipMcoActionGlobalSkipsdkinitialfragment(): NavDirections =
            MainNavGraphSkipSdkDirections.skipMcoActionGlobalSkipsdkinitialfragment()

        fun skipMcoGlobalShowForceupdatefragment(): NavDirections =
            MainNavGraphSkipSdkDirections.skipMcoGlobalShowForceupdatefragment()
    }
}
