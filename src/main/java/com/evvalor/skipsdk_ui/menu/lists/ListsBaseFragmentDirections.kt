/*
 * Builds the NavDirections that the lists base screen uses to navigate. The first two factories
 * make action-only directions for this screen's own actions, given only by a resource id. Every
 * other factory passes its arguments unchanged to the matching MainNavGraphSkipSdkDirections
 * function, so global actions are also reachable through this class.
 */
package com.evvalor.skipsdk_ui.menu.lists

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
 * The private constructor leaves the companion functions as the only entry point, and no instance
 * holds state.
 */
class ListsBaseFragmentDirections private constructor() {
  companion object {
    /**
     * This is used by ListsBaseFragment's store-favorites click. ActionOnlyNavDirections carries
     * an empty argument bundle, so the destination receives no arguments.
     */
    fun showStoreFavoritesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.showStoreFavoritesFragment)

    fun showShoppingListsScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.showShoppingListsScreen)

    /**
     * From here on, each factory only relays to the main graph directions. A change to a global
     * action's arguments has to match the signature there.
     */
    fun actionGlobalPaymentsFragmentSkip(): NavDirections =
        MainNavGraphSkipSdkDirections.actionGlobalPaymentsFragmentSkip()

    /**
     * product, modifierProducts and edit are forwarded in the same order. modifierProducts may be
     * null, and nothing here checks or copies it.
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
     * Both arguments are nullable and are forwarded without checks. For example, programToConnect
     * = null with a non-null existingCard reaches the main graph function exactly as given.
     */
    fun globalShowAddLoyaltyCardFragment(programToConnect: NotConnectedLoyaltyProgramSkip?,
        existingCard: LoyaltyCardSkip?): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowAddLoyaltyCardFragment(programToConnect,
            existingCard)

    fun showProductCardModifierListBottomSheet(modifierProducts: Array<SkipCartItem>):
        NavDirections = MainNavGraphSkipSdkDirections.showProductCardModifierListBottomSheet(modifierProducts)

    fun showErrorAlert(): NavDirections = MainNavGraphSkipSdkDirections.showErrorAlert()

    fun globalShowShoppingTripMainScreen(shoppingTripType: ShoppingTripType): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowShoppingTripMainScreen(shoppingTripType)

    fun globalShowContinueShoppingAlert(): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowContinueShoppingAlert()

    fun globalShowOptionalCouponBottomSheet(coupon: SkipCoupon):
        NavDirections = MainNavGraphSkipSdkDirections.globalShowOptionalCouponBottomSheet(coupon)

    fun globalShowProfileFragment(): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowProfileFragment()

    fun globalShowFAQsBaseFragment(): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowFAQsBaseFragment()

    fun globalShowOrderAheadBeginOrderBottomSheet(store: SkipStore):
        NavDirections = MainNavGraphSkipSdkDirections.globalShowOrderAheadBeginOrderBottomSheet(store)

    fun globalShowScanAndGoNotAvailableAlert(store: SkipStore):
        NavDirections = MainNavGraphSkipSdkDirections.globalShowScanAndGoNotAvailableAlert(store)

    /**
     * The default applies when the caller passes no argument, so globalActiveordersfragmentskip()
     * forwards shouldExit = true.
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
