/*
 * Offers the favorites detail screen the navigation actions that the main SDK graph declares as
 * global. Each function passes its arguments unchanged to the matching
 * MainNavGraphSkipSdkDirections factory and returns the NavDirections it gets back. The caller
 * hands that result to a NavController, while the destination and the argument packing are handled
 * by the delegated class. Nothing here keeps state, and because the constructor is private, the
 * companion functions are the only way in.
 */
package com.evvalor.skipsdk_ui.menu.lists.favorites

import androidx.navigation.NavDirections
import com.evvalor.skipsdk_ui.MainNavGraphSkipSdkDirections
import model.LoyaltyCardSkip
import model.NotConnectedLoyaltyProgramSkip
import model.ShoppingTripType
import model.SkipCartItem
import model.SkipCoupon
import model.SkipStore

class FavoritesDetailFragmentDirections private constructor() {
  companion object {
    fun actionGlobalPaymentsFragmentSkip(): NavDirections =
        MainNavGraphSkipSdkDirections.actionGlobalPaymentsFragmentSkip()

    /**
     * product is required but modifierProducts may be null, and edit has no default, so every
     * caller must state whether the card opens for editing.
     */
    fun showProductCard(
      product: SkipCartItem,
      modifierProducts: Array<SkipCartItem>?,
      edit: Boolean,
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
     * Both arguments are nullable and are passed on as given, and this wrapper does not check
     * which of them is set.
     */
    fun globalShowAddLoyaltyCardFragment(programToConnect: NotConnectedLoyaltyProgramSkip?,
        existingCard: LoyaltyCardSkip?): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowAddLoyaltyCardFragment(programToConnect,
        existingCard)

    /**
     * Unlike showProductCard, this function requires a non-null modifier array.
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
     * The store is passed through to the target unchanged, and the same holds for
     * globalShowScanAndGoNotAvailableAlert below.
     */
    fun globalShowOrderAheadBeginOrderBottomSheet(store: SkipStore): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowOrderAheadBeginOrderBottomSheet(store)

    fun globalShowScanAndGoNotAvailableAlert(store: SkipStore): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowScanAndGoNotAvailableAlert(store)

    /**
     * shouldExit defaults to true here, so calling it with no argument passes true to the global
     * action.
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
