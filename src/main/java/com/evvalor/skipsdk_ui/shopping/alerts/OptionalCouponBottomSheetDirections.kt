/*
 * Lists the navigation actions that can be taken from the optional coupon bottom sheet. Each
 * companion function returns the NavDirections built by the function of the same name on
 * MainNavGraphSkipSdkDirections. No function here does work of its own: arguments are handed on
 * unchanged, so their types and defaults must stay in line with the graph-level functions.
 */
package com.evvalor.skipsdk_ui.shopping.alerts

import androidx.navigation.NavDirections
import com.evvalor.skipsdk_ui.MainNavGraphSkipSdkDirections
import model.LoyaltyCardSkip
import model.NotConnectedLoyaltyProgramSkip
import model.ShoppingTripType
import model.SkipCartItem
import model.SkipCoupon
import model.SkipStore

/**
 * The private constructor keeps the class from being instantiated; callers use only the companion
 * functions.
 */
class OptionalCouponBottomSheetDirections private constructor() {
    companion object {
        fun actionGlobalPaymentsFragmentSkip(): NavDirections =
            MainNavGraphSkipSdkDirections.actionGlobalPaymentsFragmentSkip()

       /**
        * modifierProducts may be null here, while showProductCardModifierListBottomSheet below
        * takes a non-null array.
        */
       fun showProductCard(
            product: SkipCartItem,
            modifierProducts: Array<SkipCartItem>?,
            edit: Boolean
        ): NavDirections =
            MainNavGraphSkipSdkDirections.showProductCard(product,
            modifierProducts,
            edit)

        fun globalShowlistsBaseFragment():NavDirections =
            MainNavGraphSkipSdkDirections.globalShowlistsBaseFragment()

        fun globalShowRewardsBaseFragment():NavDirections =
            MainNavGraphSkipSdkDirections.globalShowRewardsBaseFragment()

        fun actionGlobalStoresMapFragmentSkip(): NavDirections =
            MainNavGraphSkipSdkDirections.actionGlobalStoresMapFragmentSkip()

        fun actionGlobalServiceNotAvailableAtThisStore(): NavDirections =
            MainNavGraphSkipSdkDirections.actionGlobalServiceNotAvailableAtThisStore()

        fun showReceiptsListScreen(): NavDirections =
            MainNavGraphSkipSdkDirections.showReceiptsListScreen()

        /**
         * Both arguments are nullable and are passed through exactly as given, with no check that
         * either one is set.
         */
        fun globalShowAddLoyaltyCardFragment(
            programToConnect: NotConnectedLoyaltyProgramSkip?,
            existingCard: LoyaltyCardSkip?
        ): NavDirections =
            MainNavGraphSkipSdkDirections.globalShowAddLoyaltyCardFragment(
            programToConnect,
            existingCard)

        fun showProductCardModifierListBottomSheet(
            modifierProducts: Array<SkipCartItem>
        ): NavDirections =
            MainNavGraphSkipSdkDirections.showProductCardModifierListBottomSheet(modifierProducts)

        fun showErrorAlert(): NavDirections =
            MainNavGraphSkipSdkDirections.showErrorAlert()

        /**
         * The chosen ShoppingTripType is forwarded unchanged to the graph-level action.
         */
        fun globalShowShoppingTripMainScreen(shoppingTripType: ShoppingTripType): NavDirections =
            MainNavGraphSkipSdkDirections.globalShowShoppingTripMainScreen(shoppingTripType)

        fun globalShowContinueShoppingAlert(): NavDirections =
            MainNavGraphSkipSdkDirections.globalShowContinueShoppingAlert()

        /**
         * Takes the same SkipCoupon type that OptionalCouponBottomSheetArgs holds as its required
         * argument.
         */
        fun globalShowOptionalCouponBottomSheet(coupon: SkipCoupon): NavDirections =
            MainNavGraphSkipSdkDirections.globalShowOptionalCouponBottomSheet(coupon)

        fun globalShowProfileFragment():NavDirections =
            MainNavGraphSkipSdkDirections.globalShowProfileFragment()

        fun globalShowFAQsBaseFragment():NavDirections =
            MainNavGraphSkipSdkDirections.globalShowFAQsBaseFragment()

        /**
         * Both store-based actions pass the given SkipStore through without reading it.
         */
        fun globalShowOrderAheadBeginOrderBottomSheet(store: SkipStore): NavDirections =
            MainNavGraphSkipSdkDirections.globalShowOrderAheadBeginOrderBottomSheet(store)

        fun globalShowScanAndGoNotAvailableAlert(store: SkipStore): NavDirections =
            MainNavGraphSkipSdkDirections.globalShowScanAndGoNotAvailableAlert(store)

        /**
         * shouldExit defaults to true, so calling this with no argument passes true on to the
         * graph-level function.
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
