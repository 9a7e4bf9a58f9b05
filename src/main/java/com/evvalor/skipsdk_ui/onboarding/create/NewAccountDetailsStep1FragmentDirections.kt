/*
 * Builds the navigation actions reachable from the first new-account details screen. Only the
 * step-2 action belongs to this screen; a private data class models it and carries the first and
 * last name. Every other factory forwards to OnboardingGraphDirections unchanged, so the rules for
 * those destinations and their arguments live there. Callers hand the returned NavDirections to a
 * NavController, which reads actionId and arguments.
 */
package com.evvalor.skipsdk_ui.onboarding.create

import android.os.Bundle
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
 * The private constructor stops instances from being made; every entry point is in the companion.
 */
class NewAccountDetailsStep1FragmentDirections private constructor() {
  /**
   * As a data class, two actions with the same names compare equal. Both names are nullable and
   * stored as given.
   */
  private data class ActionNewAccountDetailsStep1FragmentSkipToNewAccountDetailsStep2FragmentSkip(
    val firstName: String?,
    val lastName: String?
  ) : NavDirections {
    /**
     * Resource id of the step-2 action; the navigation graph maps this id to its destination.
     */
    override val actionId: Int = R.id.action_newAccountDetailsStep1FragmentSkip_to_newAccountDetailsStep2FragmentSkip

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("firstName", this.firstName)
        result.putString("lastName", this.lastName)
        return result
      }
  }

  companion object {
    /**
     * This is the only way to create the step-2 action. putString still stores a key whose value
     * is null, so null names here pass step 2's required-key check and arrive as null.
     */
    fun actionNewAccountDetailsStep1FragmentSkipToNewAccountDetailsStep2FragmentSkip(firstName: String?,
        lastName: String?): NavDirections =
        ActionNewAccountDetailsStep1FragmentSkipToNewAccountDetailsStep2FragmentSkip(firstName,
        lastName)

    /**
     * The rest of the companion holds global onboarding actions. Each one passes its arguments
     * straight to the matching OnboardingGraphDirections factory.
     */
    fun actionGlobalOnboardinghelpfragment(): NavDirections =
        OnboardingGraphDirections.actionGlobalOnboardinghelpfragment()

    fun actionGlobalPaymentsFragmentSkip(): NavDirections =
        OnboardingGraphDirections.actionGlobalPaymentsFragmentSkip()

    /**
     * product is required while modifierProducts may be null; edit is passed on unchanged.
     */
    fun showProductCard(product: SkipCartItem, modifierProducts: Array<SkipCartItem>?,
        edit: Boolean): NavDirections = OnboardingGraphDirections.showProductCard(product,
        modifierProducts, edit)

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

    fun globalShowAddLoyaltyCardFragment(programToConnect: NotConnectedLoyaltyProgramSkip?,
        existingCard: LoyaltyCardSkip?): NavDirections =
        OnboardingGraphDirections.globalShowAddLoyaltyCardFragment(programToConnect, existingCard)

    fun showProductCardModifierListBottomSheet(modifierProducts: Array<SkipCartItem>): NavDirections
        = OnboardingGraphDirections.showProductCardModifierListBottomSheet(modifierProducts)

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
     * When a caller leaves out shouldExit, the default true is applied here and passed downstream
     * explicitly.
     */
    fun globalActiveordersfragmentskip(shouldExit: Boolean = true): NavDirections =
        OnboardingGraphDirections.globalActiveordersfragmentskip(shouldExit)

    fun globalActiveordersalertskip(): NavDirections = OnboardingGraphDirections.globalActiveordersalertskip()

    fun skipMcoActionGlobalSkipsdkinitialfragment(): NavDirections =
        OnboardingGraphDirections.skipMcoActionGlobalSkipsdkinitialfragment()

    fun skipMcoGlobalShowForceupdatefragment(): NavDirections =
        OnboardingGraphDirections.skipMcoGlobalShowForceupdatefragment()
  }
}
