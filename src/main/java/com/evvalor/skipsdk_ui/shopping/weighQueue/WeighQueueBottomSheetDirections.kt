/*
 * Gives the weigh-queue bottom sheet its own set of navigation directions, each built by passing
 * the same arguments to the same-named function of MainNavGraphSkipSdkDirections. Code in this
 * screen can therefore reach graph-wide destinations through this class alone. The private
 * constructor leaves only the companion functions usable, and none of them holds state, so the
 * order of calls does not matter.
 */
package com.evvalor.skipsdk_ui.shopping.weighQueue

import androidx.navigation.NavDirections
import com.evvalor.skipsdk_ui.MainNavGraphSkipSdkDirections
import model.LoyaltyCardSkip
import model.NotConnectedLoyaltyProgramSkip
import model.ShoppingTripType
import model.SkipCartItem
import model.SkipCoupon
import model.SkipStore

class WeighQueueBottomSheetDirections private constructor() {
    companion object {
        fun actionGlobalPaymentsFragmentSkip(): NavDirections =
                MainNavGraphSkipSdkDirections.actionGlobalPaymentsFragmentSkip()

        /**
         * modifierProducts may be null and is forwarded unchanged along with product and edit, so
         * any handling of the null case happens in the graph-level function.
         */
        fun showProductCard(
            product: SkipCartItem,
            modifierProducts: Array<SkipCartItem>?,
            edit: Boolean
        ): NavDirections = MainNavGraphSkipSdkDirections.showProductCard(product, modifierProducts,
                edit)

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
         * Both arguments are nullable and are forwarded in the same order, programToConnect first,
         * so a caller may pass null for either or both.
         */
        fun globalShowAddLoyaltyCardFragment(
            programToConnect: NotConnectedLoyaltyProgramSkip?,
            existingCard: LoyaltyCardSkip?
        ): NavDirections =
                MainNavGraphSkipSdkDirections.globalShowAddLoyaltyCardFragment(programToConnect,
                        existingCard)

        /**
         * Unlike showProductCard, this direction requires a non-null modifier array.
         */
        fun showProductCardModifierListBottomSheet(modifierProducts: Array<SkipCartItem>):
                NavDirections =
                MainNavGraphSkipSdkDirections.showProductCardModifierListBottomSheet(modifierProducts)

        fun showErrorAlert(): NavDirections = MainNavGraphSkipSdkDirections.showErrorAlert()

        /**
         * The ShoppingTripType is passed through as given, and this layer adds no check on it.
         */
        fun globalShowShoppingTripMainScreen(shoppingTripType: ShoppingTripType):
                NavDirections =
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
         * shouldExit defaults to true here, so a call with no argument still passes true
         * explicitly to the graph-level function instead of relying on any default it might
         * declare.
         */
        fun globalActiveordersfragmentskip(
            shouldExit: Boolean = true
        ): NavDirections = MainNavGraphSkipSdkDirections.globalActiveordersfragmentskip(shouldExit)

        fun globalActiveordersalertskip(): NavDirections =
                MainNavGraphSkipSdkDirections.globalActiveordersalertskip()

        /**
         * Like every function in this companion, it returns the NavDirections built by the
         * graph-level class without wrapping or altering it.
         */
        fun skipMcoActionGlobalSkipsdkinitialfragment(): NavDirections =
                MainNavGraphSkipSdkDirections.skipMcoActionGlobalSkipsdkinitialfragment()

        fun skipMcoGlobalShowForceupdatefragment(): NavDirections =
                MainNavGraphSkipSdkDirections.skipMcoGlobalShowForceupdatefragment()
    }
}
