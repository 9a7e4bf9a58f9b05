/*
 * Builds the navigation directions that lead away from the collect-info explanation screen. Each
 * companion function returns a NavDirections that a caller hands to a NavController. Three private
 * data classes pair an action id with a Bundle of string arguments. The phone-number action
 * carries no arguments. Every other function forwards to OnboardingGraphDirections.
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

/**
 * The private constructor means the class is never instantiated, so callers reach everything
 * through the companion object.
 */
class SDKCollectInfoExplanationFragmentDirections private constructor() {
  /**
   * As a data class it compares by email, so two directions built with the same email are equal.
   */
  private data class ShowSDKLoginWithPasswordScreen(
    val email: String?) : NavDirections {
    override val actionId: Int = R.id.showSDKLoginWithPasswordScreen

    /**
     * A fresh Bundle is built on every read of arguments. A null email is stored as a null value
     * under the key "email".
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("email", this.email)
      return result
    }
  }

  /**
   * The default is the four-character text "null", not a null reference. So
   * showEmailCollectionScreen() with no argument puts that string under "email".
   */
  private data class ShowEmailCollectionScreen(
    val email: String? = "null") : NavDirections {
    override val actionId: Int = R.id.showEmailCollectionScreen

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("email", this.email)
      return result
    }
  }

  /**
   * Each name goes under its own key, "firstName" or "lastName", and either may be null
   * independently.
   */
  private data class ShowNameCollectionScreen(
    val firstName: String?,
    val lastName: String?) : NavDirections {
    override val actionId: Int = R.id.showNameCollectionScreen

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("firstName", this.firstName)
      result.putString("lastName", this.lastName)
      return result
    }
  }

  /**
   * These factory functions are the only way to build the private direction classes above. They
   * hide the concrete types behind NavDirections.
   */
  companion object {
    fun showSDKLoginWithPasswordScreen(email: String?): NavDirections =
        ShowSDKLoginWithPasswordScreen(email)

    fun showEmailCollectionScreen(email: String? = "null"): NavDirections =
        ShowEmailCollectionScreen(email)

    fun showNameCollectionScreen(firstName: String?, lastName: String?): NavDirections =
        ShowNameCollectionScreen(firstName, lastName)

    /**
     * ActionOnlyNavDirections carries just the action id, so the phone-number screen receives no
     * arguments from here.
     */
    fun showPhoneNumberCollectionScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.showPhoneNumberCollectionScreen)

    /**
     * This function and every one below it pass straight through to OnboardingGraphDirections with
     * the same arguments. Any change there shows up here unchanged.
     */
    fun actionGlobalOnboardinghelpfragment(): NavDirections =
        OnboardingGraphDirections.actionGlobalOnboardinghelpfragment()

    fun actionGlobalPaymentsFragmentSkip(): NavDirections =
        OnboardingGraphDirections.actionGlobalPaymentsFragmentSkip()

    /**
     * modifierProducts may be null, while product is required. edit is forwarded as given.
     */
    fun showProductCard(
      product: SkipCartItem,
      modifierProducts: Array<SkipCartItem>?,
      edit: Boolean,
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
     * Both programToConnect and existingCard are nullable and are passed through without checks.
     */
    fun globalShowAddLoyaltyCardFragment(programToConnect: NotConnectedLoyaltyProgramSkip?, existingCard: LoyaltyCardSkip?): NavDirections = OnboardingGraphDirections.globalShowAddLoyaltyCardFragment(programToConnect, existingCard)

    fun showProductCardModifierListBottomSheet(modifierProducts: Array<SkipCartItem>): NavDirections = OnboardingGraphDirections.showProductCardModifierListBottomSheet(modifierProducts)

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
     * Omitting shouldExit passes true to the onboarding graph's action.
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
