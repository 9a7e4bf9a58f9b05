/*
 * Supplies named navigation actions for the login screen as NavDirections objects. Two actions are
 * local: one is an ActionOnlyNavDirections carrying just an action id, and the other is a private
 * data class that also packs an email string into its arguments. The rest forward to
 * OnboardingGraphDirections with their arguments unchanged, the same set the help screen offers.
 * Nothing is stored between calls, and callers use the companion functions because the constructor
 * is private.
 */
package com.evvalor.skipsdk_ui.onboarding.login

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evvalor.skipsdk_ui.OnboardingGraphDirections
import com.evvalor.skipsdk_ui.R
import model.LoyaltyCardSkip
import model.NotConnectedLoyaltyProgramSkip
import model.ShoppingTripType
import model.SkipCartItem
import model.SkipCoupon
import model.SkipStore

class OnboardingLoginFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same email compare equal. The email default is the
   * four-letter text "null", not a null reference, so a call that omits it still puts that text in
   * the bundle.
   */
  private data class SkipMcoSdkUiActionOnboardingstartupfragmentskipToResetpasswordenteremailfragmentskip(
    val email: String? = "null"
  ) : NavDirections {
    override val actionId: Int =
        R.id.skip__mco__sdk__ui_action_onboardingstartupfragmentskip_to_resetpasswordenteremailfragmentskip

    /**
     * This is a getter, not a stored value, so each read builds a new Bundle holding only the
     * email under the key email. A null email is stored as a null string entry.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("email", this.email)
      return result
    }
  }

  companion object {
    /**
     * This action needs no arguments, so the library's ActionOnlyNavDirections is used and
     * supplies an empty argument bundle.
     */
    fun actionOnboardingstartupfragmentskipToCreateaccountstartfragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onboardingstartupfragmentskip_to_createaccountstartfragment)

    /**
     * Returns the private class through the NavDirections interface. Passing an explicit null here
     * differs from leaving out email, which yields the text "null".
     */
    fun skipMcoSdkUiActionOnboardingstartupfragmentskipToResetpasswordenteremailfragmentskip(email: String? = "null"):
        NavDirections =
        SkipMcoSdkUiActionOnboardingstartupfragmentskipToResetpasswordenteremailfragmentskip(email)

    /**
     * Each function from here on forwards to OnboardingGraphDirections, so changing a destination
     * or its arguments means changing it there.
     */
    fun actionGlobalOnboardinghelpfragment(): NavDirections =
        OnboardingGraphDirections.actionGlobalOnboardinghelpfragment()

    fun actionGlobalPaymentsFragmentSkip(): NavDirections =
        OnboardingGraphDirections.actionGlobalPaymentsFragmentSkip()

    fun showProductCard(
      product: SkipCartItem,
      modifierProducts: Array<SkipCartItem>?,
      edit: Boolean
    ): NavDirections = OnboardingGraphDirections.showProductCard(product, modifierProducts, edit)

    fun globalShowlistsBaseFragment(): NavDirections =
        OnboardingGraphDirections.globalShowlistsBaseFragment()

    fun globalShowRewardsBaseFragment(): NavDirections =
        OnboardingGraphDirections.globalShowRewardsBaseFragment()

    fun actionGlobalStoresMapFragmentSkip(): NavDirections =
        OnboardingGraphDirections.actionGlobalStoresMapFragmentSkip()

    fun actionGlobalServiceNotAvailableAtThisStore(): NavDirections =
        OnboardingGraphDirections.actionGlobalServiceNotAvailableAtThisStore()

    fun showReceiptsListScreen(): NavDirections = OnboardingGraphDirections.showReceiptsListScreen()

    fun globalShowAddLoyaltyCardFragment(programToConnect: NotConnectedLoyaltyProgramSkip?,
        existingCard: LoyaltyCardSkip?): NavDirections =
        OnboardingGraphDirections.globalShowAddLoyaltyCardFragment(programToConnect, existingCard)

    fun showProductCardModifierListBottomSheet(modifierProducts: Array<SkipCartItem>):
        NavDirections =
        OnboardingGraphDirections.showProductCardModifierListBottomSheet(modifierProducts)

    fun showErrorAlert(): NavDirections = OnboardingGraphDirections.showErrorAlert()

    fun globalShowShoppingTripMainScreen(shoppingTripType: ShoppingTripType): NavDirections =
        OnboardingGraphDirections.globalShowShoppingTripMainScreen(shoppingTripType)

    fun globalShowContinueShoppingAlert(): NavDirections =
        OnboardingGraphDirections.globalShowContinueShoppingAlert()

    fun globalShowOptionalCouponBottomSheet(coupon: SkipCoupon): NavDirections =
        OnboardingGraphDirections.globalShowOptionalCouponBottomSheet(coupon)

    fun globalShowProfileFragment(): NavDirections = OnboardingGraphDirections.globalShowProfileFragment()

    fun globalShowFAQsBaseFragment(): NavDirections =
        OnboardingGraphDirections.globalShowFAQsBaseFragment()

    fun globalShowOrderAheadBeginOrderBottomSheet(store: SkipStore): NavDirections =
        OnboardingGraphDirections.globalShowOrderAheadBeginOrderBottomSheet(store)

    fun globalShowScanAndGoNotAvailableAlert(store: SkipStore): NavDirections =
        OnboardingGraphDirections.globalShowScanAndGoNotAvailableAlert(store)

    /**
     * The default of true is applied here before forwarding, so it is what
     * OnboardingGraphDirections receives when the caller omits shouldExit.
     */
    fun globalActiveordersfragmentskip(shouldExit: Boolean = true): NavDirections =
        OnboardingGraphDirections.globalActiveordersfragmentskip(shouldExit)

    fun globalActiveordersalertskip(): NavDirections =
        OnboardingGraphDirections.globalActiveordersalertskip()

    fun skipMcoActionGlobalSkipsdkinitialfragment(): NavDirections =
        OnboardingGraphDirections.skipMcoActionGlobalSkipsdkinitialfragment()

    fun skipMcoGlobalShowForceupdatefragment(): NavDirections =
        OnboardingGraphDirections.skipMcoGlobalShowForceupdatefragment()
  }
}
