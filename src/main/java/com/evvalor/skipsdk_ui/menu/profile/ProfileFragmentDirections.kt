/*
 * Builds the NavDirections objects that a profile screen passes to a navigation controller, each
 * pairing an action id with a Bundle of arguments. Only the change-password action carries its own
 * arguments. It does so through a private data class whose Bundle is assembled on each read.
 * Sign-out and environment switching use bare action ids. Every other factory forwards unchanged
 * to MainNavGraphSkipSdkDirections, so the ids and argument keys for those live there. The private
 * constructor leaves the companion functions as the only way in.
 */
package com.evvalor.skipsdk_ui.menu.profile

import android.os.Bundle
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

public class ProfileFragmentDirections private constructor() {
  /**
   * This class is private, so callers reach it only through showChangePasswordFragmentSkip.
   * Because it is a data class, two instances with the same email and resetting compare equal.
   */
  private data class ShowChangePasswordFragmentSkip(
    public val email: String? = "null",
    public val resetting: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.showChangePasswordFragmentSkip

    /**
     * A new Bundle is built on every read, so changing a returned Bundle does not affect later
     * reads. The values go under the keys "email" and "resetting". An explicit null email is
     * stored as a null string entry.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        result.putBoolean("resetting", this.resetting)
        return result
      }
  }

  public companion object {
    /**
     * ActionOnlyNavDirections carries just the action id, with an empty arguments Bundle.
     */
    public fun showSignOutAlert(): NavDirections =
        ActionOnlyNavDirections(R.id.showSignOutAlert)

    /**
     * Callers must supply resetting. If email is omitted, it takes the default declared here.
     */
    public fun showChangePasswordFragmentSkip(email: String? = "null", resetting: Boolean):
        NavDirections = ShowChangePasswordFragmentSkip(email, resetting)

    public fun showSkipEnvironmentSwitchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.showSkipEnvironmentSwitchFragment)

    /**
     * From here on, each factory returns whatever MainNavGraphSkipSdkDirections builds for the
     * same arguments. Changes to their ids or argument keys belong in that class, not here.
     */
    public fun actionGlobalPaymentsFragmentSkip(): NavDirections =
        MainNavGraphSkipSdkDirections.actionGlobalPaymentsFragmentSkip()

    public fun showProductCard(
      product: SkipCartItem,
      modifierProducts: Array<SkipCartItem>?,
      edit: Boolean,
    ): NavDirections = MainNavGraphSkipSdkDirections.showProductCard(product, modifierProducts,
        edit)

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

    public fun globalShowAddLoyaltyCardFragment(programToConnect: NotConnectedLoyaltyProgramSkip?,
        existingCard: LoyaltyCardSkip?): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowAddLoyaltyCardFragment(programToConnect,
        existingCard)

    public fun showProductCardModifierListBottomSheet(modifierProducts: Array<SkipCartItem>):
        NavDirections = MainNavGraphSkipSdkDirections.showProductCardModifierListBottomSheet(modifierProducts)

    public fun showErrorAlert(): NavDirections = MainNavGraphSkipSdkDirections.showErrorAlert()

    public fun globalShowShoppingTripMainScreen(shoppingTripType: ShoppingTripType):
        NavDirections =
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
     * Omitting shouldExit passes true explicitly, so the forwarded function always receives a
     * value from this call.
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
