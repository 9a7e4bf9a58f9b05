/*
 * Builds the navigation directions available from the new-account code verification screen. Two
 * local actions lead to the code-resent and still-no-code screens and carry no arguments. Every
 * other factory forwards to OnboardingGraphDirections, so global actions are defined once there.
 * The private constructor prevents instances, which leaves the companion object as the holder of
 * all factories.
 */
package com.evvalor.skipsdk_ui.onboarding.create.phoneVerification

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

class NewAccountCodeVerificationFragmentDirections private constructor() {
  public companion object {
    /**
     * The code-resent screen this opens reads no input, which matches the empty bundle that
     * ActionOnlyNavDirections supplies.
     */
    public fun actionnewaccountcodeverificationfragmenttocoderesentfragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionnewaccountcodeverificationfragmenttocoderesentfragment)

    /**
     * Also takes no arguments. It differs from the previous action only in the action id it
     * carries.
     */
    public fun actionNewaccountcodeverificationfragmentToStillnocodefragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_newaccountcodeverificationfragment_to_stillnocodefragment)

    /**
     * Each remaining factory returns the result of the same-named OnboardingGraphDirections
     * function, with its parameters passed unchanged. A change to a global action's parameters
     * there means changing the matching wrapper here.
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
     * Both the program to connect and the existing card may be null, and they are passed through
     * without checks.
     */
    public fun globalShowAddLoyaltyCardFragment(programToConnect: NotConnectedLoyaltyProgramSkip?,
        existingCard: LoyaltyCardSkip?): NavDirections =
        OnboardingGraphDirections.globalShowAddLoyaltyCardFragment(programToConnect, existingCard)

    /**
     * The array parameter is non-null, unlike the one in showProductCard. An empty array still
     * satisfies the type.
     */
    public fun showProductCardModifierListBottomSheet(modifierProducts: Array<SkipCartItem>):
        NavDirections =
        OnboardingGraphDirections.showProductCardModifierListBottomSheet(modifierProducts)

    public fun showErrorAlert(): NavDirections = OnboardingGraphDirections.showErrorAlert()

    /**
     * The trip type is required and forwarded unchanged.
     */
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

    /**
     * The store is required, so a caller needs a SkipStore at hand before it can build this
     * action.
     */
    public fun globalShowOrderAheadBeginOrderBottomSheet(store: SkipStore): NavDirections =
        OnboardingGraphDirections.globalShowOrderAheadBeginOrderBottomSheet(store)

    public fun globalShowScanAndGoNotAvailableAlert(store: SkipStore): NavDirections =
        OnboardingGraphDirections.globalShowScanAndGoNotAvailableAlert(store)

    /**
     * Calling without an argument forwards shouldExit = true. Pass false explicitly for the other
     * case.
     */
    public fun globalActiveordersfragmentskip(shouldExit: Boolean = true): NavDirections =
        OnboardingGraphDirections.globalActiveordersfragmentskip(shouldExit)

    public fun globalActiveordersalertskip(): NavDirections =
        OnboardingGraphDirections.globalActiveordersalertskip()

    /**
     * Like the factories above, these final two only forward to OnboardingGraphDirections and add
     * no arguments of their own.
     */
    public fun skipMcoActionGlobalSkipsdkinitialfragment(): NavDirections =
        OnboardingGraphDirections.skipMcoActionGlobalSkipsdkinitialfragment()

    public fun skipMcoGlobalShowForceupdatefragment(): NavDirections =
        OnboardingGraphDirections.skipMcoGlobalShowForceupdatefragment()
  }
}
