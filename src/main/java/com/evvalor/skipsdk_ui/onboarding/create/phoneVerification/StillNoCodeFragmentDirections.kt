/*
 * Builds the NavDirections values used to navigate away from StillNoCodeFragment. Only the first
 * function is specific to this screen: it wraps the action leading to the new-account phone
 * verification destination. Every other function passes its arguments unchanged to the function of
 * the same name on OnboardingGraphDirections, so the graph's global actions can also be reached
 * through this class. Callers hand the returned NavDirections to a NavController, or to helpers
 * such as navigateSafe, which then perform the navigation.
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

/**
 * With a private constructor and every function in the companion object, the class is never
 * instantiated and is used only through calls like StillNoCodeFragmentDirections.showErrorAlert().
 */
class StillNoCodeFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries just the action id with an empty argument bundle, so this
     * destination receives no arguments.
     */
    fun skipMcoSdkUiActionSkipMcoSdkUiStillnocodefragmentToSkipMcoSdkUiNewaccountphoneverificationfragment():
        NavDirections = ActionOnlyNavDirections(R.id.skip__mco__sdk__ui_action_skip__mco__sdk__ui_stillnocodefragment_to_skip__mco__sdk__ui_newaccountphoneverificationfragment)

    fun actionGlobalOnboardinghelpfragment(): NavDirections =
        OnboardingGraphDirections.actionGlobalOnboardinghelpfragment()

    fun actionGlobalPaymentsFragmentSkip(): NavDirections =
        OnboardingGraphDirections.actionGlobalPaymentsFragmentSkip()

    /**
     * modifierProducts may be null while product is required; all three values go to the graph
     * action unchanged.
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

    fun showReceiptsListScreen(): NavDirections = OnboardingGraphDirections.showReceiptsListScreen()

    /**
     * Both parameters are nullable, so a caller can pass a program to connect, an existing card,
     * both, or neither.
     */
    fun globalShowAddLoyaltyCardFragment(programToConnect: NotConnectedLoyaltyProgramSkip?,
        existingCard: LoyaltyCardSkip?): NavDirections =
        OnboardingGraphDirections.globalShowAddLoyaltyCardFragment(programToConnect, existingCard)

    fun showProductCardModifierListBottomSheet(modifierProducts: Array<SkipCartItem>): NavDirections =
        OnboardingGraphDirections.showProductCardModifierListBottomSheet(modifierProducts)

    fun showErrorAlert(): NavDirections = OnboardingGraphDirections.showErrorAlert()

    /**
     * The trip type is required here, unlike the optional arguments of some other actions in this
     * class.
     */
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
     * With the default, a call without arguments is the same as passing shouldExit = true.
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
