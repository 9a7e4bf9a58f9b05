/*
 * Builds the NavDirections objects a caller hands to a NavController to leave the onboarding
 * router screen. The private constructor leaves the companion object as the only entry point. Each
 * factory does one of three things: it wraps its arguments in a private data class that supplies
 * an action id and fills a fresh Bundle on every read of arguments, it wraps a bare id in
 * ActionOnlyNavDirections, or it forwards to OnboardingGraphDirections. Bundle keys are string
 * literals that must match the argument names the destination expects.
 */
package com.evvalor.skipsdk_ui.onboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evvalor.skipsdk_ui.OnboardingGraphDirections
import com.evvalor.skipsdk_ui.R
import java.io.Serializable
import model.LoyaltyCardSkip
import model.NotConnectedLoyaltyProgramSkip
import model.ShopperExistsResponseSkip
import model.ShoppingTripType
import model.SkipCartItem
import model.SkipCoupon
import model.SkipStore

class OnboardingRouterFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same signUp compare equal; signUp is true unless
   * the caller passes false.
   */
  private data class ShowSkipAppLoginScreen(
    val signUp: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.showSkipAppLoginScreen

    /**
     * A getter, not a stored value: each read builds a new Bundle, so edits to a returned Bundle
     * never reach later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("signUp", this.signUp)
        return result
      }
  }

  private data class ShowWelcomeBackOnboardingFragment(
    val customerExistsResponse: ShopperExistsResponseSkip
  ) : NavDirections {
    public override val actionId: Int = R.id.showWelcomeBackOnboardingFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the declared class, not the instance. Parcelable is tried first, so a
        // type implementing both interfaces is stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(ShopperExistsResponseSkip::class.java)) {
          result.putParcelable("customerExistsResponse", this.customerExistsResponse as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShopperExistsResponseSkip::class.java)) {
          result.putSerializable("customerExistsResponse", this.customerExistsResponse as
              Serializable)
        } else {
          // Reached only if ShopperExistsResponseSkip implements neither interface. The exception
          // is thrown when arguments is read, not when showWelcomeBackOnboardingFragment builds
          // the object.
          throw UnsupportedOperationException(ShopperExistsResponseSkip::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    public fun showSkipAppLoginScreen(signUp: Boolean = true): NavDirections =
        ShowSkipAppLoginScreen(signUp)

    public fun showWelcomeBackOnboardingFragment(customerExistsResponse: ShopperExistsResponseSkip):
        NavDirections = ShowWelcomeBackOnboardingFragment(customerExistsResponse)

    /**
     * These two actions carry no arguments, so the id alone is enough and arguments is an empty
     * Bundle.
     */
    public fun showSDKVerifyPhoneExplanationScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.showSDKVerifyPhoneExplanationScreen)

    public fun showSDKCollectInfoExplanationScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.showSDKCollectInfoExplanationScreen)

    /**
     * From here down every factory forwards its parameters unchanged to OnboardingGraphDirections,
     * so this screen can fire actions declared for the whole graph.
     */
    public fun actionGlobalOnboardinghelpfragment(): NavDirections =
        OnboardingGraphDirections.actionGlobalOnboardinghelpfragment()

    public fun actionGlobalPaymentsFragmentSkip(): NavDirections =
        OnboardingGraphDirections.actionGlobalPaymentsFragmentSkip()

    /**
     * modifierProducts may be null and is passed on as given; product and edit have no defaults
     * and must be supplied.
     */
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
     * Both arguments are nullable, and nothing here checks that either one is non-null.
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
     * shouldExit is true when omitted here, and that value is always passed on explicitly, so a
     * default declared in OnboardingGraphDirections never applies through this call.
     */
    public fun globalActiveordersfragmentskip(shouldExit: Boolean = true): NavDirections =
        OnboardingGraphDirections.globalActiveordersfragmentskip(shouldExit)

    public fun globalActiveordersalertskip(): NavDirections =
        OnboardingGraphDirections.globalActiveordersalertskip()

    /**
     * The skipMco actions take no arguments and are forwarded like the rest.
     */
    public fun skipMcoActionGlobalSkipsdkinitialfragment(): NavDirections =
        OnboardingGraphDirections.skipMcoActionGlobalSkipsdkinitialfragment()

    public fun skipMcoGlobalShowForceupdatefragment(): NavDirections =
        OnboardingGraphDirections.skipMcoGlobalShowForceupdatefragment()
  }
}
