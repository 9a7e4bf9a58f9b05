/*
 * Builds the navigation actions available from the login-with-password screen for the Jetpack
 * Navigation library. The reset-password action is defined here and carries an email in a Bundle.
 * Every other factory forwards its arguments unchanged to OnboardingGraphDirections, which makes
 * the onboarding graph's global actions reachable from this screen under the same names. Callers
 * pass the returned NavDirections to a NavController, which reads actionId and arguments.
 */
package com.evvalor.skipsdk_ui.sdk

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
 * The private constructor means the class is never instantiated, so callers use only the companion
 * functions, as static-style calls.
 */
class SDKLoginWithPasswordDirections private constructor() {
    /**
     * As a data class, two instances with the same email are equal. Being private, it can only be
     * created through the companion factory.
     */
    private data class ShowResetPasswordEnterEmailFragmentSkip(
        val email: String? = "null"
    ) : NavDirections {
        override val actionId: Int = R.id.showResetPasswordEnterEmailFragmentSkip

        /**
         * The getter builds a fresh Bundle on every read, so changing one returned bundle does not
         * affect later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // putString stores a null email as null under the key; a caller that omits email
                // instead stores the four-letter text "null".
                result.putString("email", this.email)
                return result
            }
    }

    companion object {
        /**
         * The declared return type is the NavDirections interface, so the private class does not
         * leak to callers.
         */
        fun showResetPasswordEnterEmailFragmentSkip(email: String? = "null"): NavDirections =
            ShowResetPasswordEnterEmailFragmentSkip(email)

        /**
         * From here on, each factory forwards to the same-named OnboardingGraphDirections
         * function, passing its parameters in the same order.
         */
        fun actionGlobalOnboardinghelpfragment() =
            OnboardingGraphDirections.actionGlobalOnboardinghelpfragment()

        fun actionGlobalPaymentsFragmentSkip() =
            OnboardingGraphDirections.actionGlobalPaymentsFragmentSkip()

        fun showProductCard(
            product: SkipCartItem,
            modifierProducts: Array<out SkipCartItem>?,
            edit: Boolean
        ) = OnboardingGraphDirections.showProductCard(product, modifierProducts, edit)

        fun globalShowlistsBaseFragment() =
            OnboardingGraphDirections.globalShowlistsBaseFragment()

        fun globalShowRewardsBaseFragment() =
            OnboardingGraphDirections.globalShowRewardsBaseFragment()

        fun actionGlobalStoresMapFragmentSkip() =
            OnboardingGraphDirections.actionGlobalStoresMapFragmentSkip()

        fun actionGlobalServiceNotAvailableAtThisStore() =
            OnboardingGraphDirections.actionGlobalServiceNotAvailableAtThisStore()

        fun showReceiptsListScreen() =
            OnboardingGraphDirections.showReceiptsListScreen()

        fun globalShowAddLoyaltyCardFragment(
            programToConnect: NotConnectedLoyaltyProgramSkip?,
            existingCard: LoyaltyCardSkip?
        ) = OnboardingGraphDirections.globalShowAddLoyaltyCardFragment(programToConnect, existingCard)

        fun showProductCardModifierListBottomSheet(
            modifierProducts: Array<out SkipCartItem>
        ) = OnboardingGraphDirections.showProductCardModifierListBottomSheet(modifierProducts)

        fun showErrorAlert() =
            OnboardingGraphDirections.showErrorAlert()

        fun globalShowShoppingTripMainScreen(shoppingTripType: ShoppingTripType) =
            OnboardingGraphDirections.globalShowShoppingTripMainScreen(shoppingTripType)

        fun globalShowContinueShoppingAlert() =
            OnboardingGraphDirections.globalShowContinueShoppingAlert()

        fun globalShowOptionalCouponBottomSheet(coupon: SkipCoupon) =
            OnboardingGraphDirections.globalShowOptionalCouponBottomSheet(coupon)

        fun globalShowProfileFragment() =
            OnboardingGraphDirections.globalShowProfileFragment()

        fun globalShowFAQsBaseFragment() =
            OnboardingGraphDirections.globalShowFAQsBaseFragment()

        fun globalShowOrderAheadBeginOrderBottomSheet(store: SkipStore) =
            OnboardingGraphDirections.globalShowOrderAheadBeginOrderBottomSheet(store)

        fun globalShowScanAndGoNotAvailableAlert(store: SkipStore) =
            OnboardingGraphDirections.globalShowScanAndGoNotAvailableAlert(store)

        /**
         * The default of true is forwarded explicitly, so a caller that omits shouldExit still
         * passes true.
         */
        fun globalActiveordersfragmentskip(shouldExit: Boolean = true) =
            OnboardingGraphDirections.globalActiveordersfragmentskip(shouldExit)

        fun globalActiveordersalertskip() =
            OnboardingGraphDirections.globalActiveordersalertskip()

        fun skipMcoActionGlobalSkipsdkinitialfragment() =
            OnboardingGraphDirections.skipMcoActionGlobalSkipsdkinitialfragment()

        fun skipMcoGlobalShowForceupdatefragment() =
            OnboardingGraphDirections.skipMcoGlobalShowForceupdatefragment()
    }
}
