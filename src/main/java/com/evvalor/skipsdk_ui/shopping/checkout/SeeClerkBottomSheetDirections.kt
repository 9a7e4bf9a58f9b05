/*
 * Gives the see-clerk bottom sheet a set of navigation actions. Each action returns the
 * NavDirections built by the same-named function of MainNavGraphSkipSdkDirections, and its
 * arguments are passed on unchanged. Nothing is stored or computed here. A caller hands the
 * returned NavDirections to a NavController to move to the target screen, so every route and
 * argument rule lives in MainNavGraphSkipSdkDirections.
 */
package com.evvalor.skipsdk_ui.shopping.checkout

import androidx.navigation.NavDirections
import com.evvalor.skipsdk_ui.MainNavGraphSkipSdkDirections
import model.LoyaltyCardSkip
import model.NotConnectedLoyaltyProgramSkip
import model.ShoppingTripType
import model.SkipCartItem
import model.SkipCoupon
import model.SkipStore

/**
 * The private constructor leaves the companion object as the only way in, so callers use these
 * functions statically, for example SeeClerkBottomSheetDirections.showErrorAlert().
 */
class SeeClerkBottomSheetDirections private constructor() {

	companion object {
		fun actionGlobalPaymentsFragmentSkip(): NavDirections =
				MainNavGraphSkipSdkDirections.actionGlobalPaymentsFragmentSkip()

		/**
		 * The item and its optional modifier list go through untouched: a null modifierProducts
		 * array is forwarded as null, and edit is passed through as given.
		 */
		fun showProductCard(
				product: SkipCartItem,
				modifierProducts: Array<SkipCartItem>?,
				edit: Boolean
		): NavDirections = MainNavGraphSkipSdkDirections.showProductCard(product, modifierProducts, edit)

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
		 * Either argument may be null, and both are forwarded as given, so nothing here depends on
		 * which one is set.
		 */
		fun globalShowAddLoyaltyCardFragment(
				programToConnect: NotConnectedLoyaltyProgramSkip?,
				existingCard: LoyaltyCardSkip?
		): NavDirections = MainNavGraphSkipSdkDirections.globalShowAddLoyaltyCardFragment(
			programToConnect, existingCard
		)

		/**
		 * Unlike showProductCard, this function requires a non-null modifier array.
		 */
		fun showProductCardModifierListBottomSheet(modifierProducts: Array<SkipCartItem>): NavDirections =
				MainNavGraphSkipSdkDirections.showProductCardModifierListBottomSheet(
					modifierProducts
				)

		fun showErrorAlert(): NavDirections =
				MainNavGraphSkipSdkDirections.showErrorAlert()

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
		 * The store is forwarded as the action's argument, as it is in
		 * globalShowScanAndGoNotAvailableAlert below.
		 */
		fun globalShowOrderAheadBeginOrderBottomSheet(store: SkipStore): NavDirections =
				MainNavGraphSkipSdkDirections.globalShowOrderAheadBeginOrderBottomSheet(store)

		fun globalShowScanAndGoNotAvailableAlert(store: SkipStore): NavDirections =
				MainNavGraphSkipSdkDirections.globalShowScanAndGoNotAvailableAlert(store)

		/**
		 * With no argument, shouldExit defaults to true before it is forwarded, so
		 * globalActiveordersfragmentskip() passes true.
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
