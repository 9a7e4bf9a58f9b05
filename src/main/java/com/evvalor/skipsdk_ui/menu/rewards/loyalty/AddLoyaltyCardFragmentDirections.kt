/*
 * Lists every navigation destination reachable from the add-loyalty-card screen. Each function
 * passes its arguments unchanged to the same-named function of MainNavGraphSkipSdkDirections and
 * returns that result. The screen gets a NavDirections from this companion and hands it to the
 * navigation layer. Nothing here holds state, builds a Bundle or checks arguments.
 */
package com.evvalor.skipsdk_ui.menu.rewards.loyalty

import androidx.navigation.NavDirections
import com.evvalor.skipsdk_ui.MainNavGraphSkipSdkDirections
import model.LoyaltyCardSkip
import model.NotConnectedLoyaltyProgramSkip
import model.ShoppingTripType
import model.SkipCartItem
import model.SkipCoupon
import model.SkipStore

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class AddLoyaltyCardFragmentDirections private constructor() {
    companion object {
        fun actionGlobalPaymentsFragmentSkip(): NavDirections {
            return MainNavGraphSkipSdkDirections.actionGlobalPaymentsFragmentSkip()
        }

        fun actionGlobalStoresMapFragmentSkip(): NavDirections {
            return MainNavGraphSkipSdkDirections.actionGlobalStoresMapFragmentSkip()
        }

        fun actionGlobalServiceNotAvailableAtThisStore(): NavDirections {
            return MainNavGraphSkipSdkDirections.actionGlobalServiceNotAvailableAtThisStore()
        }

        fun showReceiptsListScreen(): NavDirections {
            return MainNavGraphSkipSdkDirections.showReceiptsListScreen()
        }

        /**
         * Both arguments may be null. They are passed on in the order programToConnect, then
         * existingCard, which matches the field order of AddLoyaltyCardFragmentArgs.
         */
        fun globalShowAddLoyaltyCardFragment(
            programToConnect: NotConnectedLoyaltyProgramSkip?,
            existingCard: LoyaltyCardSkip?
        ): NavDirections {
            return MainNavGraphSkipSdkDirections.globalShowAddLoyaltyCardFragment(programToConnect, existingCard)
        }

        fun showErrorAlert(): NavDirections {
            return MainNavGraphSkipSdkDirections.showErrorAlert()
        }

        /**
         * The ShoppingTripType is required, so a caller must choose the trip type before it can
         * get these directions.
         */
        fun globalShowShoppingTripMainScreen(shoppingTripType: ShoppingTripType): NavDirections {
            return MainNavGraphSkipSdkDirections.globalShowShoppingTripMainScreen(shoppingTripType)
        }

        fun globalShowContinueShoppingAlert(): NavDirections {
            return MainNavGraphSkipSdkDirections.globalShowContinueShoppingAlert()
        }

        /**
         * The coupon is non-null, unlike the loyalty arguments above.
         */
        fun globalShowOptionalCouponBottomSheet(coupon: SkipCoupon): NavDirections {
            return MainNavGraphSkipSdkDirections.globalShowOptionalCouponBottomSheet(coupon)
        }

        fun globalShowProfileFragment(): NavDirections {
            return MainNavGraphSkipSdkDirections.globalShowProfileFragment()
        }

        fun globalShowFAQsBaseFragment(): NavDirections {
            return MainNavGraphSkipSdkDirections.globalShowFAQsBaseFragment()
        }

        fun globalShowOrderAheadBeginOrderBottomSheet(store: SkipStore): NavDirections {
            return MainNavGraphSkipSdkDirections.globalShowOrderAheadBeginOrderBottomSheet(store)
        }

        fun globalShowScanAndGoNotAvailableAlert(store: SkipStore): NavDirections {
            return MainNavGraphSkipSdkDirections.globalShowScanAndGoNotAvailableAlert(store)
        }

        /**
         * shouldExit defaults to true, so a call with no argument passes on true.
         */
        fun globalActiveordersfragmentskip(shouldExit: Boolean = true): NavDirections {
            return MainNavGraphSkipSdkDirections.globalActiveordersfragmentskip(shouldExit)
        }

        fun globalActiveordersalertskip(): NavDirections {
            return MainNavGraphSkipSdkDirections.globalActiveordersalertskip()
        }

        fun skipMcoActionGlobalSkipsdkinitialfragment(): NavDirections {
            return MainNavGraphSkipSdkDirections.skipMcoActionGlobalSkipsdkinitialfragment()
        }

        fun skipMcoGlobalShowForceupdatefragment(): NavDirections {
            return MainNavGraphSkipSdkDirections.skipMcoGlobalShowForceupdatefragment()
        }

        fun globalShowlistsBaseFragment(): NavDirections {
            return MainNavGraphSkipSdkDirections.globalShowlistsBaseFragment()
        }

        /**
         * product is required, modifierProducts may be null, and edit is passed on as given.
         */
        fun showProductCard(
            product: SkipCartItem,
            modifierProducts: Array<SkipCartItem>?,
            edit: Boolean
        ): NavDirections {
            return MainNavGraphSkipSdkDirections.showProductCard(product, modifierProducts, edit)
        }

        /**
         * Unlike showProductCard, this one needs a non-null array of modifier products.
         */
        fun showProductCardModifierListBottomSheet(modifierProducts: Array<SkipCartItem>): NavDirections {
            return MainNavGraphSkipSdkDirections.showProductCardModifierListBottomSheet(modifierProducts)
        }

        fun globalShowRewardsBaseFragment(): NavDirections {
            return MainNavGraphSkipSdkDirections.globalShowRewardsBaseFragment()
        }
    }
}
