/*
 * Builds NavDirections for leaving the create-account start screen. One action goes to the first
 * account-details step carrying an email, and one goes to the onboarding startup screen carrying
 * signUp. The graph-wide actions are forwarded unchanged to OnboardingGraphDirections. Callers
 * reach these only through the companion object, because the constructor is private. Each private
 * data class pairs a fixed action id with a getter that builds a new Bundle on every read of
 * arguments.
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

class CreateAccountStartFragmentDirections private constructor() {
  private data class ShowNewAccountDetailsStep1FragmentSkip(
    // The default is the literal text "null", not a null reference.
    val email: String? = "null"
  ) : NavDirections {
    public override val actionId: Int = R.id.showNewAccountDetailsStep1FragmentSkip

    /**
     * Computed on each read, so the Bundle always reflects this instance's email and a caller may
     * modify it freely.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // putString accepts null. An explicit null is stored as a null value under "email", while
        // an omitted email stores the four-character text, so a destination testing for null sees
        // only the first case.
        result.putString("email", this.email)
        return result
      }
  }

  /**
   * Uses the same "signUp" key and true default as ShowSkipAppLoginScreen in the router
   * directions, but under its own action id.
   */
  private data class ActionCreateaccountstartfragmentToOnboardingstartupfragmentskip(
    val signUp: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_createaccountstartfragment_to_onboardingstartupfragmentskip

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key string must match the name the startup destination reads, or the flag is
        // silently lost there.
        result.putBoolean("signUp", this.signUp)
        return result
      }
  }

  companion object {
    /**
     * Passing null differs from omitting the argument: the first yields a null email, the second
     * the literal text from the default.
     */
    public fun showNewAccountDetailsStep1FragmentSkip(email: String? = "null"): NavDirections =
        ShowNewAccountDetailsStep1FragmentSkip(email)

    /**
     * Only an explicit false changes the stored flag; calling with no argument always sends true.
     */
    public fun actionCreateaccountstartfragmentToOnboardingstartupfragmentskip(signUp: Boolean =
        true): NavDirections = ActionCreateaccountstartfragmentToOnboardingstartupfragmentskip(signUp)

    /**
     * Like the router directions, every factory from here to the end hands its parameters straight
     * to OnboardingGraphDirections and adds nothing of its own.
     */
    public fun actionGlobalOnboardinghelpfragment(): NavDirections =
        OnboardingGraphDirections.actionGlobalOnboardinghelpfragment()

    public fun actionGlobalPaymentsFragmentSkip(): NavDirections =
        OnboardingGraphDirections.actionGlobalPaymentsFragmentSkip()

    public fun showProductCard(
      product: SkipCartItem,
      modifierProducts: Array<SkipCartItem>?,
      edit: Boolean
    ): NavDirections = OnboardingGraphDirections.showProductCard(product, modifierProducts, edit)

    public fun globalShowlistsBaseFragment(): NavDirections =
        OnboardingGraphDirections.globalShowlistsBaseFragment()

    public fun globalShowRewardsBaseFragment(): NavDirections =
        OnboardingGraphDirections.globalShowRewardsBaseFragment()

    public fun actionGlobalStoresMapFragmentSkip(): NavDirections =
        OnboardingGraphDirections.actionGlobalStoresMapFragmentSkip()

    public fun actionGlobalServiceNotAvailableAtThisStore(): NavDirections =
        OnboardingGraphDirections.actionGlobalServiceNotAvailableAtThisStore()

    public fun showReceiptsListScreen(): NavDirections =
        OnboardingGraphDirections.showReceiptsListScreen()

    /**
     * Either or both arguments may be null; no check here requires one of them.
     */
    public fun globalShowAddLoyaltyCardFragment(programToConnect: NotConnectedLoyaltyProgramSkip?,
        existingCard: LoyaltyCardSkip?): NavDirections =
        OnboardingGraphDirections.globalShowAddLoyaltyCardFragment(programToConnect, existingCard)

    public fun showProductCardModifierListBottomSheet(modifierProducts: Array<SkipCartItem>):
        NavDirections =
        OnboardingGraphDirections.showProductCardModifierListBottomSheet(modifierProducts)

    public fun showErrorAlert(): NavDirections = OnboardingGraphDirections.showErrorAlert()

    public fun globalShowShoppingTripMainScreen(shoppingTripType: ShoppingTripType): NavDirections =
        OnboardingGraphDirections.globalShowShoppingTripMainScreen(shoppingTripType)

    public fun globalShowContinueShoppingAlert(): NavDirections =
        OnboardingGraphDirections.globalShowContinueShoppingAlert()

    public fun globalShowOptionalCouponBottomSheet(coupon: SkipCoupon): NavDirections =
        OnboardingGraphDirections.globalShowOptionalCouponBottomSheet(coupon)

    public fun globalShowProfileFragment(): NavDirections =
        OnboardingGraphDirections.globalShowProfileFragment()

    public fun globalShowFAQsBaseFragment(): NavDirections =
        OnboardingGraphDirections.globalShowFAQsBaseFragment()

    public fun globalShowOrderAheadBeginOrderBottomSheet(store: SkipStore): NavDirections =
        OnboardingGraphDirections.globalShowOrderAheadBeginOrderBottomSheet(store)

    public fun globalShowScanAndGoNotAvailableAlert(store: SkipStore): NavDirections =
        OnboardingGraphDirections.globalShowScanAndGoNotAvailableAlert(store)

    /**
     * The true default is applied here and passed explicitly, so OnboardingGraphDirections always
     * receives a concrete value.
     */
    public fun globalActiveordersfragmentskip(shouldExit: Boolean = true): NavDirections =
        OnboardingGraphDirections.globalActiveordersfragmentskip(shouldExit)

    public fun globalActiveordersalertskip(): NavDirections =
        OnboardingGraphDirections.globalActiveordersalertskip()

    /**
     * The skipMco actions take no arguments and are forwarded like the others.
     */
    public fun skipMcoActionGlobalSkipsdkinitialfragment(): NavDirections =
        OnboardingGraphDirections.skipMcoActionGlobalSkipsdkinitialfragment()

    public fun skipMcoGlobalShowForceupdatefragment(): NavDirections =
        OnboardingGraphDirections.skipMcoGlobalShowForceupdatefragment()
  }
}
