/*
 * Supplies the navigation directions that the active orders screen can fire. One private data
 * class carries the cart, plus a flag saying whether the screen it opens was reached from active
 * orders, into an argument Bundle. The companion object is the only entry point.
 * `showActiveOrderDetails` builds that local direction, and every other factory forwards its
 * arguments to `MainNavGraphSkipSdkDirections`, so this screen can trigger the graph's global
 * actions too.
 */
package com.evvalor.skipsdk_ui.menu.activeOrders

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evvalor.skipsdk_ui.MainNavGraphSkipSdkDirections
import com.evvalor.skipsdk_ui.R
import java.io.Serializable
import model.LoyaltyCardSkip
import model.NotConnectedLoyaltyProgramSkip
import model.ShoppingTripType
import model.SkipCart
import model.SkipCartItem
import model.SkipCoupon
import model.SkipStore

/**
 * The private constructor means no instance is ever made; callers use only the companion
 * factories.
 */
class ActiveOrdersFragmentSkipDirections private constructor() {
  /**
   * Being a data class, two directions holding equal carts and equal flags compare equal.
   */
  private data class ShowActiveOrderDetails(
    val cart: SkipCart,
    val launchedFromActiveOrdersScreen: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.showActiveOrderDetails

    /**
     * The warning is suppressed because Kotlin cannot prove that `SkipCart` implements
     * `Parcelable` or `Serializable`; the runtime checks below pick the branch.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
      // A fresh Bundle is built on every read of `arguments`, so changes made to a returned Bundle
      // do not carry over.
      val result = Bundle()
      // `Parcelable` is tested first, so a cart type that implements both interfaces is always
      // stored as a Parcelable.
      if (Parcelable::class.java.isAssignableFrom(SkipCart::class.java)) {
        result.putParcelable("cart", this.cart as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SkipCart::class.java)) {
        result.putSerializable("cart", this.cart as Serializable)
      } else {
        // This throws only when `arguments` is read, not when the direction is created by
        // `showActiveOrderDetails`.
        throw UnsupportedOperationException(SkipCart::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The keys are plain strings; renaming one here changes the key under which the value is
      // stored.
      result.putBoolean("launchedFromActiveOrdersScreen", this.launchedFromActiveOrdersScreen)
      return result
    }
  }

  companion object {
    /**
     * This is the only factory that builds this class's own direction;
     * `launchedFromActiveOrdersScreen` is true unless the caller passes false.
     */
    fun showActiveOrderDetails(cart: SkipCart, launchedFromActiveOrdersScreen: Boolean = true):
        NavDirections = ShowActiveOrderDetails(cart, launchedFromActiveOrdersScreen)

    /**
     * This and every factory below return the matching `MainNavGraphSkipSdkDirections` direction,
     * passing the arguments unchanged.
     */
    fun actionGlobalPaymentsFragmentSkip(): NavDirections =
        MainNavGraphSkipSdkDirections.actionGlobalPaymentsFragmentSkip()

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
     * Both arguments may be null and are forwarded as given, with no checks here.
     */
    fun globalShowAddLoyaltyCardFragment(
      programToConnect: NotConnectedLoyaltyProgramSkip?,
      existingCard: LoyaltyCardSkip?
    ): NavDirections =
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
     * `shouldExit` defaults to true here as well and is passed through unchanged.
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
