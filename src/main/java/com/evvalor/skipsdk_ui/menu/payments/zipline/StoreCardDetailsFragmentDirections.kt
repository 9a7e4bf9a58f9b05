/*
 * Lists the navigation requests available from the store-card details screen. This screen has no
 * local actions with arguments. Each factory forwards its parameters to
 * MainNavGraphSkipSdkDirections and returns that result unchanged, so navigating from here behaves
 * the same as the matching global action used from any other screen.
 */
package com.evvalor.skipsdk_ui.menu.payments.zipline

import androidx.navigation.NavDirections
import com.evvalor.skipsdk_ui.MainNavGraphSkipSdkDirections
import model.LoyaltyCardSkip
import model.NotConnectedLoyaltyProgramSkip
import model.ShoppingTripType
import model.SkipCartItem
import model.SkipCoupon
import model.SkipStore

/**
 * The constructor is private, so the companion factories are the only entry point.
 */
class StoreCardDetailsFragmentDirections private constructor() {
  companion object {
    /**
     * Leads back to the payments screen through the global action, not through a local action.
     */
    fun actionGlobalPaymentsFragmentSkip(): NavDirections =
        MainNavGraphSkipSdkDirections.actionGlobalPaymentsFragmentSkip()

    /**
     * Product, modifier array and edit flag are passed through in the same order. A null
     * modifierProducts is allowed here but not in showProductCardModifierListBottomSheet.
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
     * Both loyalty arguments may be null and are forwarded without checks.
     */
    fun globalShowAddLoyaltyCardFragment(programToConnect: NotConnectedLoyaltyProgramSkip?,
        existingCard: LoyaltyCardSkip?): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowAddLoyaltyCardFragment(programToConnect,
        existingCard)

    /**
     * The modifier array is non-null here, unlike in showProductCard.
     */
    fun showProductCardModifierListBottomSheet(modifierProducts: Array<SkipCartItem>): NavDirections
        = MainNavGraphSkipSdkDirections.showProductCardModifierListBottomSheet(modifierProducts)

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

    fun globalShowOrderAheadBeginOrderBottomSheet(store: SkipStore): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowOrderAheadBeginOrderBottomSheet(store)

    fun globalShowScanAndGoNotAvailableAlert(store: SkipStore): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowScanAndGoNotAvailableAlert(store)

    /**
     * The default true is restated locally, so omitting shouldExit forwards true no matter what
     * default the delegate has.
     */
    fun globalActiveordersfragmentskip(shouldExit: Boolean = true): NavDirections =
        MainNavGraphSkipSdkDirections.globalActiveordersfragmentskip(shouldExit)

    fun globalActiveordersalertskip(): NavDirections =
        MainNavGraphSkipSdkDirections.globalActiveordersalertskip()

    /**
     * These last two factories forward without arguments, just like the others.
     */
    fun skipMcoActionGlobalSkipsdkinitialfragment(): NavDirections =
        MainNavGraphSkipSdkDirections.skipMcoActionGlobalSkipsdkinitialfragment()

    fun skipMcoGlobalShowForceupdatefragment(): NavDirections =
        MainNavGraphSkipSdkDirections.skipMcoGlobalShowForceupdatefragment()
  }
}
