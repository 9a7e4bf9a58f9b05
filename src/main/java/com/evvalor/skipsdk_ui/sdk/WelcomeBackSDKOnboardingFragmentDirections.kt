/*
 * Builds the NavDirections objects for every navigation action reachable from the welcome-back
 * onboarding screen. The private constructor means callers go through the companion's factory
 * functions only. The two actions that carry arguments have private data classes whose arguments
 * getter builds a fresh Bundle on each read. showOnboardingRouterScreen wraps only an action id.
 * The remaining functions forward unchanged to OnboardingGraphDirections, so they give the same
 * result as calling the graph-level global actions directly.
 */
package com.evvalor.skipsdk_ui.sdk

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

class WelcomeBackSDKOnboardingFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same email are equal. putString stores a null email
   * as a null entry, not as a missing key.
   */
  private data class ShowSDKLoginWithPasswordScreen(
    val email: String?
  ) : NavDirections {
    override val actionId: Int = R.id.showSDKLoginWithPasswordScreen

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("email", this.email)
      return result
    }
  }

  /**
   * The default email is the four-character text "null", not a Kotlin null reference, so the
   * destination receives a non-null string when no email is supplied.
   */
  private data class ShowResetPasswordEnterCodeScreen(
    val email: String? = "null",
    val skipEmail: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.showResetPasswordEnterCodeScreen

    /**
     * Both keys are always written, even when the defaults are in use. With no arguments the
     * bundle holds email "null" and skipEmail false.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("email", this.email)
      result.putBoolean("skipEmail", this.skipEmail)
      return result
    }
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  companion object {
    /**
     * The email is nullable and passed through as is. The destination receives exactly what the
     * caller gives, including null.
     */
    fun showSDKLoginWithPasswordScreen(email: String?): NavDirections =
        ShowSDKLoginWithPasswordScreen(email)

    /**
     * The defaults repeat those of the data class, so calling this with no arguments yields the
     * same bundle as the constructor defaults.
     */
    fun showResetPasswordEnterCodeScreen(email: String? = "null", skipEmail: Boolean = false):
        NavDirections = ShowResetPasswordEnterCodeScreen(email, skipEmail)

    /**
     * This action takes no arguments, so ActionOnlyNavDirections with just the id is enough and
     * its arguments bundle is empty.
     */
    fun showOnboardingRouterScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.showOnboardingRouterScreen)

    fun actionGlobalOnboardinghelpfragment(): NavDirections =
        OnboardingGraphDirections.actionGlobalOnboardinghelpfragment()

    fun actionGlobalPaymentsFragmentSkip(): NavDirections =
        OnboardingGraphDirections.actionGlobalPaymentsFragmentSkip()

    /**
     * The modifierProducts array may be null and is handed on unchanged, together with the edit
     * flag.
     */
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

    fun showReceiptsListScreen(): NavDirections =
        OnboardingGraphDirections.showReceiptsListScreen()

    /**
     * Both loyalty parameters are nullable, so a caller can pass a program with no existing card,
     * or the reverse.
     */
    fun globalShowAddLoyaltyCardFragment(programToConnect: NotConnectedLoyaltyProgramSkip?,
        existingCard: LoyaltyCardSkip?): NavDirections =
        OnboardingGraphDirections.globalShowAddLoyaltyCardFragment(programToConnect, existingCard)

    fun showProductCardModifierListBottomSheet(modifierProducts: Array<SkipCartItem>):
        NavDirections = OnboardingGraphDirections.showProductCardModifierListBottomSheet(modifierProducts)

    fun showErrorAlert(): NavDirections = OnboardingGraphDirections.showErrorAlert()

    fun globalShowShoppingTripMainScreen(shoppingTripType: ShoppingTripType): NavDirections =
        OnboardingGraphDirections.globalShowShoppingTripMainScreen(shoppingTripType)

    fun globalShowContinueShoppingAlert(): NavDirections =
        OnboardingGraphDirections.globalShowContinueShoppingAlert()

    fun globalShowOptionalCouponBottomSheet(coupon: SkipCoupon): NavDirections =
        OnboardingGraphDirections.globalShowOptionalCouponBottomSheet(coupon)

    fun globalShowProfileFragment(): NavDirections =
        OnboardingGraphDirections.globalShowProfileFragment()

    fun globalShowFAQsBaseFragment(): NavDirections =
        OnboardingGraphDirections.globalShowFAQsBaseFragment()

    fun globalShowOrderAheadBeginOrderBottomSheet(store: SkipStore): NavDirections =
        OnboardingGraphDirections.globalShowOrderAheadBeginOrderBottomSheet(store)

    fun globalShowScanAndGoNotAvailableAlert(store: SkipStore): NavDirections =
        OnboardingGraphDirections.globalShowScanAndGoNotAvailableAlert(store)

    /**
     * shouldExit defaults to true here. A caller that wants the active-orders screen to stay must
     * pass false explicitly.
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
