/*
 * Builds the navigation actions available from the loyalty screen, each returned as a
 * NavDirections object for a NavController to follow. One action is local: it opens the loyalty
 * card details screen and carries a program to connect and an existing card, either of which may
 * be null. Its Bundle is built from scratch each time arguments is read. Every other function
 * passes its arguments to the matching MainNavGraphSkipSdkDirections function and returns that
 * result unchanged, so these actions behave exactly like the graph's global ones.
 */
package com.evvalor.skipsdk_ui.menu.rewards.loyalty

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evvalor.skipsdk_ui.MainNavGraphSkipSdkDirections
import com.evvalor.skipsdk_ui.R
import java.io.Serializable
import model.LoyaltyCardSkip
import model.NotConnectedLoyaltyProgramSkip
import model.ShoppingTripType
import model.SkipCartItem
import model.SkipCoupon
import model.SkipStore

/**
 * The constructor is private, so callers never create an instance and only use the companion
 * functions.
 */
class LoyaltyFragmentDirections private constructor() {
  /**
   * As a data class, two of these directions are equal when both arguments are equal, which makes
   * them comparable by value.
   */
  private data class ShowLoyaltyCardDetails(
    val programToConnect: NotConnectedLoyaltyProgramSkip?,
    val existingCard: LoyaltyCardSkip?,
  ) : NavDirections {
    override val actionId: Int = R.id.showLoyaltyCardDetails

    /**
     * The getter builds a new Bundle on every read and always writes both keys, even when a value
     * is null.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the declared class, not the value, so a null programToConnect is still
        // stored under its key, as a null Parcelable or Serializable.
        if (Parcelable::class.java.isAssignableFrom(NotConnectedLoyaltyProgramSkip::class.java)) {
          result.putParcelable("programToConnect", this.programToConnect as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NotConnectedLoyaltyProgramSkip::class.java)) {
          result.putSerializable("programToConnect", this.programToConnect as Serializable?)
        } else {
          // Reached only if the model type implements neither interface, which makes the failure
          // surface the first time the action's arguments are read.
          throw UnsupportedOperationException(NotConnectedLoyaltyProgramSkip::class.java.name
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Same choice as for programToConnect: Parcelable is tried first, then Serializable.
        if (Parcelable::class.java.isAssignableFrom(LoyaltyCardSkip::class.java)) {
          result.putParcelable("existingCard", this.existingCard as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LoyaltyCardSkip::class.java)) {
          result.putSerializable("existingCard", this.existingCard as Serializable?)
        } else {
          throw UnsupportedOperationException(LoyaltyCardSkip::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Only this factory targets the details destination with R.id.showLoyaltyCardDetails; both
     * arguments are optional.
     */
    public fun showLoyaltyCardDetails(programToConnect: NotConnectedLoyaltyProgramSkip?,
        existingCard: LoyaltyCardSkip?): NavDirections = ShowLoyaltyCardDetails(programToConnect,
        existingCard)

    /**
     * This and the functions below add nothing of their own and forward straight to the graph-wide
     * actions.
     */
    public fun actionGlobalPaymentsFragmentSkip(): NavDirections =
        MainNavGraphSkipSdkDirections.actionGlobalPaymentsFragmentSkip()

    public fun showProductCard(product: SkipCartItem,
        modifierProducts: Array<SkipCartItem>?, edit: Boolean): NavDirections =
        MainNavGraphSkipSdkDirections.showProductCard(product, modifierProducts, edit)

    public fun globalShowlistsBaseFragment(): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowlistsBaseFragment()

    public fun globalShowRewardsBaseFragment(): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowRewardsBaseFragment()

    public fun actionGlobalStoresMapFragmentSkip(): NavDirections =
        MainNavGraphSkipSdkDirections.actionGlobalStoresMapFragmentSkip()

    public fun actionGlobalServiceNotAvailableAtThisStore(): NavDirections =
        MainNavGraphSkipSdkDirections.actionGlobalServiceNotAvailableAtThisStore()

    public fun showReceiptsListScreen(): NavDirections =
        MainNavGraphSkipSdkDirections.showReceiptsListScreen()

    /**
     * Takes the same two nullable arguments as showLoyaltyCardDetails but goes through the graph's
     * global add-card action.
     */
    public fun globalShowAddLoyaltyCardFragment(programToConnect: NotConnectedLoyaltyProgramSkip?,
        existingCard: LoyaltyCardSkip?): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowAddLoyaltyCardFragment(programToConnect,
        existingCard)

    public fun showProductCardModifierListBottomSheet(modifierProducts: Array<SkipCartItem>):
        NavDirections =
        MainNavGraphSkipSdkDirections.showProductCardModifierListBottomSheet(modifierProducts)

    public fun showErrorAlert(): NavDirections = MainNavGraphSkipSdkDirections.showErrorAlert()

    public fun globalShowShoppingTripMainScreen(shoppingTripType: ShoppingTripType): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowShoppingTripMainScreen(shoppingTripType)

    public fun globalShowContinueShoppingAlert(): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowContinueShoppingAlert()

    public fun globalShowOptionalCouponBottomSheet(coupon: SkipCoupon): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowOptionalCouponBottomSheet(coupon)

    public fun globalShowProfileFragment(): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowProfileFragment()

    public fun globalShowFAQsBaseFragment(): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowFAQsBaseFragment()

    public fun globalShowOrderAheadBeginOrderBottomSheet(store: SkipStore): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowOrderAheadBeginOrderBottomSheet(store)

    public fun globalShowScanAndGoNotAvailableAlert(store: SkipStore): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowScanAndGoNotAvailableAlert(store)

    /**
     * If the caller omits shouldExit, true is passed on to the global action.
     */
    public fun globalActiveordersfragmentskip(shouldExit: Boolean = true): NavDirections =
        MainNavGraphSkipSdkDirections.globalActiveordersfragmentskip(shouldExit)

    public fun globalActiveordersalertskip(): NavDirections =
        MainNavGraphSkipSdkDirections.globalActiveordersalertskip()

    public fun skipMcoActionGlobalSkipsdkinitialfragment(): NavDirections =
        MainNavGraphSkipSdkDirections.skipMcoActionGlobalSkipsdkinitialfragment()

    public fun skipMcoGlobalShowForceupdatefragment(): NavDirections =
        MainNavGraphSkipSdkDirections.skipMcoGlobalShowForceupdatefragment()
  }
}
