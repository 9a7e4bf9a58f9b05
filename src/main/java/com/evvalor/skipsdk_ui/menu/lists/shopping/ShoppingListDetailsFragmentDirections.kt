/*
 * Supplies the navigation actions available from the shopping list details screen, each one
 * forwarding its arguments to the global action of the same name on MainNavGraphSkipSdkDirections
 * and returning the resulting NavDirections for a NavController to follow. Nothing is stored here,
 * so every action in this screen's set stays tied to the shared graph definition and changes with
 * it.
 */
package com.evvalor.skipsdk_ui.menu.lists.shopping

import androidx.navigation.NavDirections
import com.evvalor.skipsdk_ui.MainNavGraphSkipSdkDirections
import model.LoyaltyCardSkip
import model.NotConnectedLoyaltyProgramSkip
import model.ShoppingTripType
import model.SkipCartItem
import model.SkipCoupon
import model.SkipStore

/**
 * The private constructor prevents instances, so callers reach every action through the companion
 * object, as with generated Safe Args directions.
 */
class ShoppingListDetailsFragmentDirections private constructor() {
    public companion object {
        public fun actionGlobalPaymentsFragmentSkip(
        ): NavDirections = MainNavGraphSkipSdkDirections.actionGlobalPaymentsFragmentSkip()

        /**
         * Arguments are forwarded in the same order; modifierProducts may be null here, while the
         * modifier list bottom sheet below requires a non-null array.
         */
        public fun showProductCard(
            product: SkipCartItem,
            modifierProducts: Array<SkipCartItem>?,
            edit: Boolean
        ): NavDirections = MainNavGraphSkipSdkDirections.showProductCard(
            product,
            modifierProducts,
            edit
        )

        public fun globalShowlistsBaseFragment(
        ): NavDirections = MainNavGraphSkipSdkDirections.globalShowlistsBaseFragment()

        public fun globalShowRewardsBaseFragment(
        ): NavDirections = MainNavGraphSkipSdkDirections.globalShowRewardsBaseFragment()

        public fun actionGlobalStoresMapFragmentSkip(
        ): NavDirections = MainNavGraphSkipSdkDirections.actionGlobalStoresMapFragmentSkip()

        /**
         * Takes no arguments, so the target screen gets no store or context from this call.
         */
        public fun actionGlobalServiceNotAvailableAtThisStore(
        ): NavDirections =
            MainNavGraphSkipSdkDirections.actionGlobalServiceNotAvailableAtThisStore()

        public fun showReceiptsListScreen(
        ): NavDirections = MainNavGraphSkipSdkDirections.showReceiptsListScreen()

        /**
         * Both parameters are nullable, so the add-loyalty-card screen can be opened with a
         * program to connect, an existing card, or neither, depending on what the caller passes.
         */
        public fun globalShowAddLoyaltyCardFragment(
            programToConnect: NotConnectedLoyaltyProgramSkip?,
            existingCard: LoyaltyCardSkip?
        ): NavDirections =
            MainNavGraphSkipSdkDirections.globalShowAddLoyaltyCardFragment(
                programToConnect,
                existingCard
            )

        /**
         * Unlike showProductCard, this action requires a non-null modifier array.
         */
        public fun showProductCardModifierListBottomSheet(
            modifierProducts: Array<SkipCartItem>
        ): NavDirections =
            MainNavGraphSkipSdkDirections.showProductCardModifierListBottomSheet(modifierProducts)

        public fun showErrorAlert(
        ): NavDirections = MainNavGraphSkipSdkDirections.showErrorAlert()

        /**
         * The trip type is the only argument handed to the shopping trip main screen.
         */
        public fun globalShowShoppingTripMainScreen(
            shoppingTripType: ShoppingTripType
        ): NavDirections =
            MainNavGraphSkipSdkDirections.globalShowShoppingTripMainScreen(shoppingTripType)

        public fun globalShowContinueShoppingAlert(
        ): NavDirections = MainNavGraphSkipSdkDirections.globalShowContinueShoppingAlert()

        /**
         * The chosen coupon is passed through unchanged to the optional coupon bottom sheet.
         */
        public fun globalShowOptionalCouponBottomSheet(
            coupon: SkipCoupon
        ): NavDirections = MainNavGraphSkipSdkDirections.globalShowOptionalCouponBottomSheet(coupon)

        public fun globalShowProfileFragment(
        ): NavDirections = MainNavGraphSkipSdkDirections.globalShowProfileFragment()

        public fun globalShowFAQsBaseFragment(
        ): NavDirections = MainNavGraphSkipSdkDirections.globalShowFAQsBaseFragment()

        /**
         * Both this action and the scan-and-go alert below require a non-null SkipStore.
         */
        public fun globalShowOrderAheadBeginOrderBottomSheet(
            store: SkipStore
        ): NavDirections = MainNavGraphSkipSdkDirections.globalShowOrderAheadBeginOrderBottomSheet(store)

        public fun globalShowScanAndGoNotAvailableAlert(
            store: SkipStore
        ): NavDirections = MainNavGraphSkipSdkDirections.globalShowScanAndGoNotAvailableAlert(store)

        /**
         * Calling this with no argument forwards shouldExit as true; pass false explicitly to get
         * the other behaviour.
         */
        public fun globalActiveordersfragmentskip(
            shouldExit: Boolean = true
        ): NavDirections = MainNavGraphSkipSdkDirections.globalActiveordersfragmentskip(shouldExit)

        public fun globalActiveordersalertskip(
        ): NavDirections = MainNavGraphSkipSdkDirections.globalActiveordersalertskip()

        public fun skipMcoActionGlobalSkipsdkinitialfragment(
        ): NavDirections = MainNavGraphSkipSdkDirections.skipMcoActionGlobalSkipsdkinitialfragment()

        public fun skipMcoGlobalShowForceupdatefragment(
        ): NavDirections = MainNavGraphSkipSdkDirections.skipMcoGlobalShowForceupdatefragment()
    }
}
