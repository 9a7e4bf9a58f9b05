/*
 * Builds navigation actions for the active-orders alert sheet. One action, `showActiveOrdersList`,
 * is built here as its own `NavDirections` that carries a `shouldExit` flag in a Bundle. Every
 * other companion function returns the result of the matching `MainNavGraphSkipSdkDirections`
 * global action unchanged. Only the companion object is meant to be used.
 */
package com.evvalor.skipsdk_ui.sdk

import android.os.Bundle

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
 * The private constructor prevents instances, so callers use only the companion functions.
 */
class ActiveOrdersAlertBottomSheetDirections private constructor() {
  /**
   * Being a data class, two instances are equal when their `shouldExit` values match. The default
   * of true matches the companion factory.
   */
  private data class ShowActiveOrdersList(
    val shouldExit: Boolean = true
  ) : NavDirections {
    /**
     * The nav graph resolves this id to the active orders list destination.
     */
    override val actionId: Int = R.id.showActiveOrdersList

    /**
     * A new Bundle is built on every read. The key "shouldExit" must match the argument name the
     * destination reads; for example, `showActiveOrdersList(false)` yields a bundle with
     * `shouldExit` = false.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("shouldExit", this.shouldExit)
      return result
    }
  }

  /**
   * Every function here except `showActiveOrdersList` forwards its arguments unchanged to
   * `MainNavGraphSkipSdkDirections`, so global actions can be reached through this sheet's
   * directions class.
   */
  companion object {
    fun actionGlobalPaymentsFragmentSkip(): NavDirections =
        MainNavGraphSkipSdkDirections.actionGlobalPaymentsFragmentSkip()

    /**
     * `modifierProducts` may be null, and `edit` is passed through as given.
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
     * Both the program to connect and the existing card are nullable and are forwarded as they
     * are.
     */
    fun globalShowAddLoyaltyCardFragment(programToConnect: NotConnectedLoyaltyProgramSkip?,
        existingCard: LoyaltyCardSkip?): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowAddLoyaltyCardFragment(programToConnect,
        existingCard)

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

    fun globalShowOrderAheadBeginOrderBottomSheet(store: SkipStore): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowOrderAheadBeginOrderBottomSheet(store)

    fun globalShowScanAndGoNotAvailableAlert(store: SkipStore): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowScanAndGoNotAvailableAlert(store)

    /**
     * Defaults `shouldExit` to true, like `showActiveOrdersList`, but uses the global action
     * rather than this sheet's local action.
     */
    fun globalActiveordersfragmentskip(shouldExit: Boolean = true): NavDirections =
        MainNavGraphSkipSdkDirections.globalActiveordersfragmentskip(shouldExit)

    fun globalActiveordersalertskip(): NavDirections =
        MainNavGraphSkipSdkDirections.globalActiveordersalertskip()

    fun skipMcoActionGlobalSkipsdkinitialfragment(): NavDirections =
        MainNavGraphSkipSdkDirections.skipMcoActionGlobalSkipsdkinitialfragment()

    fun skipMcoGlobalShowForceupdatefragment(): NavDirections =
        MainNavGraphSkipSdkDirections.skipMcoGlobalShowForceupdatefragment()

    /**
     * The only factory built here rather than delegated. `ActiveOrdersAlertBottomSheet` calls it
     * with `shouldExit` set to `!showNearbyStores`.
     */
    fun showActiveOrdersList(shouldExit: Boolean = true): NavDirections =
        ShowActiveOrdersList(shouldExit)
  }
}
