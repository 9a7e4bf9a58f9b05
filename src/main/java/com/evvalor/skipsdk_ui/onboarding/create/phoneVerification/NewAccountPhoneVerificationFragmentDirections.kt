/*
 * Builds the navigation directions available from the new-account phone verification screen. One
 * local action goes to code verification with no arguments. The other, to the welcome-back screen,
 * wraps a ShopperExistsResponseSkip in a private data class that packs the response into a Bundle
 * when its arguments are read. All remaining factories forward to OnboardingGraphDirections, and
 * the private constructor leaves the companion object as the only entry point.
 */
package com.evvalor.skipsdk_ui.onboarding.create.phoneVerification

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

class NewAccountPhoneVerificationFragmentDirections private constructor() {
  /**
   * Private, so callers obtain it only through showWelcomeBackOnboardingScreen. As a data class,
   * two instances holding equal responses compare equal.
   */
  private data class ShowWelcomeBackOnboardingScreen(
    public val customerExistsResponse: ShopperExistsResponseSkip,
  ) : NavDirections {
    /**
     * The action id is fixed, and only the arguments depend on the wrapped response.
     */
    public override val actionId: Int
      get() = R.id.showWelcomeBackOnboardingScreen

    /**
     * Each read builds a new Bundle. The suppressed warning concerns the casts below, and at run
     * time each cast runs only after its isAssignableFrom check passes.
     */
    @Suppress("CAST_NEVER_SUCCEEDS") public override val arguments: Bundle
      get() = Bundle().apply {
        // Parcelable is tested first, so a type implementing both interfaces is stored with
        // putParcelable under the key customerExistsResponse.
        if (Parcelable::class.java.isAssignableFrom(ShopperExistsResponseSkip::class.java)) {
          putParcelable("customerExistsResponse", this@ShowWelcomeBackOnboardingScreen.customerExistsResponse as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShopperExistsResponseSkip::class.java)) {
          // Reached only when the type is Serializable but not Parcelable. The key stays the same,
          // so the receiver reads one name either way.
          putSerializable("customerExistsResponse", this@ShowWelcomeBackOnboardingScreen.customerExistsResponse as Serializable)
        } else {
          // Reached when neither interface is implemented. Reading arguments then throws, so the
          // failure shows at navigation time rather than when the action object is created.
          throw UnsupportedOperationException(ShopperExistsResponseSkip::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      }
  }

  public companion object {
    /**
     * An argument-less action to the code verification screen, so the target gets an empty bundle.
     */
    public fun newaccountphoneverificationfragmenttonewaccountcodeverificationfragment(): NavDirections =
        ActionOnlyNavDirections(R.id.newaccountphoneverificationfragmenttonewaccountcodeverificationfragment)

    public
        /**
         * Only creates the wrapper. The response is not packed until arguments is read, so an
         * unsupported type fails later, not here.
         */
        fun showWelcomeBackOnboardingScreen(customerExistsResponse: ShopperExistsResponseSkip):
        NavDirections = ShowWelcomeBackOnboardingScreen(customerExistsResponse)

    /**
     * Everything below forwards unchanged to the same-named OnboardingGraphDirections function.
     */
    public fun actionGlobalOnboardinghelpfragment(): NavDirections =
        OnboardingGraphDirections.actionGlobalOnboardinghelpfragment()

    public fun actionGlobalPaymentsFragmentSkip(): NavDirections =
        OnboardingGraphDirections.actionGlobalPaymentsFragmentSkip()

    /**
     * @param product The product to show
     * @param modifierProducts Possible modifiers for that product, set to null if none
     * @param edit If editing or new
     */
    public fun showProductCard(
      product: SkipCartItem,
      modifierProducts: Array<SkipCartItem>?,
      edit: Boolean,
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
     * Either parameter may be null and is passed through without checks.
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
     * Omitting the argument forwards shouldExit = true.
     */
    public fun globalActiveordersfragmentskip(shouldExit: Boolean = true): NavDirections =
        OnboardingGraphDirections.globalActiveordersfragmentskip(shouldExit)

    public fun globalActiveordersalertskip(): NavDirections =
        OnboardingGraphDirections.globalActiveordersalertskip()

    /**
     * The final two factories take no parameters and return the shared global actions as built by
     * OnboardingGraphDirections.
     */
    public fun skipMcoActionGlobalSkipsdkinitialfragment(): NavDirections =
        OnboardingGraphDirections.skipMcoActionGlobalSkipsdkinitialfragment()

    public fun skipMcoGlobalShowForceupdatefragment(): NavDirections =
        OnboardingGraphDirections.skipMcoGlobalShowForceupdatefragment()
  }
}
