/*
 * Keeps navigation for this screen in one place by forwarding to the app's shared navigation
 * graph. Each companion function calls the function of the same name on
 * MainNavGraphSkipSdkDirections and passes its arguments through in the same order. The result is
 * returned unchanged. Nothing is computed, stored or checked here, so what each call yields and
 * what its arguments mean is set by MainNavGraphSkipSdkDirections.
 */
package com.evvalor.skipsdk_ui.orderAhead.newVehicle

import com.evvalor.skipsdk_ui.MainNavGraphSkipSdkDirections
import model.LoyaltyCardSkip
import model.NotConnectedLoyaltyProgramSkip
import model.ShoppingTripType
import model.SkipCartItem
import model.SkipCoupon
import model.SkipStore

/**
 * The private constructor blocks instances, so callers reach every action through the companion
 * object, for example AddNewVehicleBottomSheetDirections.showErrorAlert().
 */
class AddNewVehicleBottomSheetDirections private constructor() {
    companion object {
        fun actionGlobalPaymentsFragmentSkip() =
            MainNavGraphSkipSdkDirections.actionGlobalPaymentsFragmentSkip()

        /**
         * The modifier array may be null and is passed on as is, along with the edit flag.
         */
        fun showProductCard(
            product: SkipCartItem,
            modifierProducts: Array<SkipCartItem>?,
            edit: Boolean
        ) = MainNavGraphSkipSdkDirections.showProductCard(product, modifierProducts, edit)

        fun globalShowlistsBaseFragment() =
            MainNavGraphSkipSdkDirections.globalShowlistsBaseFragment()

        fun globalShowRewardsBaseFragment() =
            MainNavGraphSkipSdkDirections.globalShowRewardsBaseFragment()

        fun actionGlobalStoresMapFragmentSkip() =
            MainNavGraphSkipSdkDirections.actionGlobalStoresMapFragmentSkip()

        fun actionGlobalServiceNotAvailableAtThisStore() =
            MainNavGraphSkipSdkDirections.actionGlobalServiceNotAvailableAtThisStore()

        fun showReceiptsListScreen() = MainNavGraphSkipSdkDirections.showReceiptsListScreen()

        /**
         * Either argument may be null, and both are forwarded in the same order, program first and
         * then card.
         */
        fun globalShowAddLoyaltyCardFragment(
            programToConnect: NotConnectedLoyaltyProgramSkip?,
            existingCard: LoyaltyCardSkip?
        ) = MainNavGraphSkipSdkDirections.globalShowAddLoyaltyCardFragment(
            programToConnect,
            existingCard
        )

        /**
         * Unlike showProductCard, this takes a non-null modifier array.
         */
        fun showProductCardModifierListBottomSheet(modifierProducts: Array<SkipCartItem>) =
            MainNavGraphSkipSdkDirections.showProductCardModifierListBottomSheet(modifierProducts)

        fun showErrorAlert() =
            MainNavGraphSkipSdkDirections.showErrorAlert()

        fun globalShowShoppingTripMainScreen(shoppingTripType: ShoppingTripType) =
            MainNavGraphSkipSdkDirections.globalShowShoppingTripMainScreen(shoppingTripType)

        fun globalShowContinueShoppingAlert() =
            MainNavGraphSkipSdkDirections.globalShowContinueShoppingAlert()

        fun globalShowOptionalCouponBottomSheet(coupon: SkipCoupon) =
            MainNavGraphSkipSdkDirections.globalShowOptionalCouponBottomSheet(coupon)

        fun globalShowProfileFragment() =
                MainNavGraphSkipSdkDirections.globalShowProfileFragment()

        fun globalShowFAQsBaseFragment() =
                MainNavGraphSkipSdkDirections.globalShowFAQsBaseFragment()

        fun globalShowOrderAheadBeginOrderBottomSheet(store: SkipStore) =
                MainNavGraphSkipSdkDirections.globalShowOrderAheadBeginOrderBottomSheet(store)

        fun globalShowScanAndGoNotAvailableAlert(store: SkipStore) =
                MainNavGraphSkipSdkDirections.globalShowScanAndGoNotAvailableAlert(store)

        /**
         * Callers that leave out shouldExit get true. Any value given is forwarded as is.
         */
        fun globalActiveordersfragmentskip(shouldExit: Boolean = true) =
                MainNavGraphSkipSdkDirections.globalActiveordersfragmentskip(shouldExit)

        fun globalActiveordersalertskip() =
                MainNavGraphSkipSdkDirections.globalActiveordersalertskip()

        fun skipMcoActionGlobalSkipsdkinitialfragment() =
                MainNavGraphSkipSdkDirections.skipMcoActionGlobalSkipsdkinitialfragment()

        fun skipMcoGlobalShowForceupdatefragment() =
                MainNavGraphSkipSdkDirections.skipMcoGlobalShowForceupdatefragment()
    }
}
