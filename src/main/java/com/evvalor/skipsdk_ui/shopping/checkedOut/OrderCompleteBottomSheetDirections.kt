/*
 * Builds the navigation actions that can be taken from the order-complete sheet. Two local
 * actions, feedback with a score and receipt details, are private NavDirections that pack their
 * values into a Bundle when arguments is read. Every other factory forwards to
 * MainNavGraphSkipSdkDirections for the graph's global actions, so this class keeps no state of
 * its own.
 */
package com.evvalor.skipsdk_ui.shopping.checkedOut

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
 * The private constructor leaves the companion factories as the only way in.
 */
class OrderCompleteBottomSheetDirections private constructor() {
  /**
   * Kept private so callers get it only as NavDirections through showFeedbackSelectedFragment. As
   * a data class, two instances with the same score and cart are equal.
   */
  private data class ShowFeedbackSelectedFragment(
    val score: Int,
    val cart: model.SkipCart
  ) : NavDirections {
    override val actionId: Int = R.id.showFeedbackSelectedFragment

    /**
     * The getter builds a new Bundle on every read instead of caching one.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("score", this.score)
      // Uses the same Parcelable-before-Serializable order as the args class, so a type that
      // implements both is stored as Parcelable. A type that implements neither throws when
      // arguments is read, not when the action is created.
      if (Parcelable::class.java.isAssignableFrom(SkipCart::class.java)) {
        result.putParcelable("cart", this.cart as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SkipCart::class.java)) {
        result.putSerializable("cart", this.cart as Serializable)
      } else {
        throw UnsupportedOperationException(SkipCart::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Follows the same pattern as the feedback action but carries only the cart.
   */
  private data class ShowReceiptDetailsScreen(
    val cart: model.SkipCart
  ) : NavDirections {
    override val actionId: Int = R.id.showReceiptDetailsScreen

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(SkipCart::class.java)) {
        result.putParcelable("cart", this.cart as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SkipCart::class.java)) {
        result.putSerializable("cart", this.cart as Serializable)
      } else {
        throw UnsupportedOperationException(SkipCart::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    /**
     * Returns the private action as plain NavDirections. The score is passed through unchecked, so
     * any Int, including zero or a negative value, reaches the Bundle.
     */
    fun showFeedbackSelectedFragment(score: Int, cart: model.SkipCart): NavDirections =
        ShowFeedbackSelectedFragment(score, cart)

    fun showReceiptDetailsScreen(cart: model.SkipCart): NavDirections =
        ShowReceiptDetailsScreen(cart)

    /**
     * From here on, each factory forwards its arguments unchanged to
     * MainNavGraphSkipSdkDirections, so the returned directions are whatever that class builds.
     */
    fun actionGlobalPaymentsFragmentSkip(): NavDirections =
        MainNavGraphSkipSdkDirections.actionGlobalPaymentsFragmentSkip()

    /**
     * modifierProducts may be null while product is required; edit is passed through as given.
     */
    fun showProductCard(
      product: model.SkipCartItem,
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
     * Both the program and the existing card are nullable and are forwarded as they are.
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

    fun globalShowOptionalCouponBottomSheet(coupon: model.SkipCoupon): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowOptionalCouponBottomSheet(coupon)

    fun globalShowProfileFragment(): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowProfileFragment()

    fun globalShowFAQsBaseFragment(): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowFAQsBaseFragment()

    fun globalShowOrderAheadBeginOrderBottomSheet(store: model.SkipStore): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowOrderAheadBeginOrderBottomSheet(store)

    fun globalShowScanAndGoNotAvailableAlert(store: model.SkipStore): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowScanAndGoNotAvailableAlert(store)

    /**
     * shouldExit defaults to true, so a call with no argument passes true along.
     */
    fun globalActiveordersfragmentskip(shouldExit: Boolean = true): NavDirections =
        MainNavGraphSkipSdkDirections.globalActiveordersfragmentskip(shouldExit)

    fun globalActiveordersalertskip(): NavDirections =
        MainNavGraphSkipSdkDirections.globalActiveordersalertskip()

    /**
     * The last two actions also forward with no arguments.
     */
    fun skipMcoActionGlobalSkipsdkinitialfragment(): NavDirections =
        MainNavGraphSkipSdkDirections.skipMcoActionGlobalSkipsdkinitialfragment()

    fun skipMcoGlobalShowForceupdatefragment(): NavDirections =
        MainNavGraphSkipSdkDirections.skipMcoGlobalShowForceupdatefragment()
  }
}
