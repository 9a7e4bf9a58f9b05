/*
 * Produces NavDirections for navigation actions reachable from the store-details bottom sheet.
 * Only showOrderAheadBeginOrderBottomSheet is built here. It uses a private data class whose
 * actionId is the matching R.id and whose arguments Bundle holds the store under "store". Every
 * other factory forwards unchanged to MainNavGraphSkipSdkDirections. The private constructor
 * leaves the companion functions as the only way to obtain directions.
 */
package com.evvalor.skipsdk_ui.map

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evvalor.skipsdk_ui.MainNavGraphSkipSdkDirections
import com.evvalor.skipsdk_ui.R
import java.io.Serializable
import model.LoyaltyCardSkip
import model.NotConnectedLoyaltyProgramSkip
import model.ShoppingTripType
import model.SkipCartItem
import model.SkipCoupon
import model.SkipStore

class SelectedStoreDetailsBottomSheetDirections private constructor() {
    /**
     * Being a data class gives value equality on store, so two directions built for the same store
     * compare equal.
     */
    private data class ShowOrderAheadBeginOrderBottomSheet(
        val store: SkipStore
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.showOrderAheadBeginOrderBottomSheet
        /**
         * A new Bundle is built on every read of arguments, using the same key and
         * Parcelable-first order as SelectedStoreDetailsBottomSheetArgs.toBundle.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SkipStore::class.java)) {
                    result.putParcelable("store", this.store as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SkipStore::class.java)) {
                    result.putSerializable("store", this.store as Serializable)
                } else {
                    // Reached only when SkipStore implements neither interface; reading arguments
                    // then throws rather than producing a Bundle without the store.
                    throw UnsupportedOperationException(SkipStore::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * The return type is the NavDirections interface, so callers never see the private class.
         */
        public fun showOrderAheadBeginOrderBottomSheet(store: SkipStore): NavDirections =
                ShowOrderAheadBeginOrderBottomSheet(store)

        /**
         * The remaining factories add nothing of their own; each passes its parameters straight to
         * the same-named MainNavGraphSkipSdkDirections function.
         */
        public fun actionGlobalPaymentsFragmentSkip(): NavDirections = MainNavGraphSkipSdkDirections.actionGlobalPaymentsFragmentSkip()

        /**
         * modifierProducts may be null and edit has no default, so callers must pass both.
         */
        public fun showProductCard(
            product: SkipCartItem,
            modifierProducts: Array<SkipCartItem>?,
            edit: Boolean
        ): NavDirections = MainNavGraphSkipSdkDirections.showProductCard(product, modifierProducts, edit)

        public fun globalShowlistsBaseFragment(): NavDirections = MainNavGraphSkipSdkDirections.globalShowlistsBaseFragment()

        public fun globalShowRewardsBaseFragment(): NavDirections = MainNavGraphSkipSdkDirections.globalShowRewardsBaseFragment()

        public fun actionGlobalStoresMapFragmentSkip(): NavDirections = MainNavGraphSkipSdkDirections.actionGlobalStoresMapFragmentSkip()

        public fun actionGlobalServiceNotAvailableAtThisStore(): NavDirections =
                MainNavGraphSkipSdkDirections.actionGlobalServiceNotAvailableAtThisStore()

        public fun showReceiptsListScreen(): NavDirections = MainNavGraphSkipSdkDirections.showReceiptsListScreen()

        /**
         * Both parameters are nullable and are forwarded as given; what null means is decided by
         * the delegate.
         */
        public fun globalShowAddLoyaltyCardFragment(
            programToConnect: NotConnectedLoyaltyProgramSkip?,
            existingCard: LoyaltyCardSkip?
        ): NavDirections = MainNavGraphSkipSdkDirections.globalShowAddLoyaltyCardFragment(programToConnect, existingCard)

        public fun showProductCardModifierListBottomSheet(modifierProducts: Array<SkipCartItem>):
                NavDirections = MainNavGraphSkipSdkDirections.showProductCardModifierListBottomSheet(modifierProducts)

        public fun showErrorAlert(): NavDirections = MainNavGraphSkipSdkDirections.showErrorAlert()

        public fun globalShowShoppingTripMainScreen(shoppingTripType: ShoppingTripType):
                NavDirections = MainNavGraphSkipSdkDirections.globalShowShoppingTripMainScreen(shoppingTripType)

        public fun globalShowContinueShoppingAlert(): NavDirections = MainNavGraphSkipSdkDirections.globalShowContinueShoppingAlert()

        public fun globalShowOptionalCouponBottomSheet(coupon: SkipCoupon): NavDirections =
                MainNavGraphSkipSdkDirections.globalShowOptionalCouponBottomSheet(coupon)

        public fun globalShowProfileFragment(): NavDirections = MainNavGraphSkipSdkDirections.globalShowProfileFragment()

        public fun globalShowFAQsBaseFragment(): NavDirections = MainNavGraphSkipSdkDirections.globalShowFAQsBaseFragment()

        /**
         * Takes the same SkipStore as showOrderAheadBeginOrderBottomSheet but delegates, so its
         * action id and Bundle come from MainNavGraphSkipSdkDirections instead of the local class.
         */
        public fun globalShowOrderAheadBeginOrderBottomSheet(store: SkipStore): NavDirections =
                MainNavGraphSkipSdkDirections.globalShowOrderAheadBeginOrderBottomSheet(store)

        public fun globalShowScanAndGoNotAvailableAlert(store: SkipStore): NavDirections =
                MainNavGraphSkipSdkDirections.globalShowScanAndGoNotAvailableAlert(store)

        /**
         * The default of true applies only to Kotlin callers that omit shouldExit; the value is
         * passed on unchanged.
         */
        public fun globalActiveordersfragmentskip(shouldExit: Boolean = true):
                NavDirections = MainNavGraphSkipSdkDirections.globalActiveordersfragmentskip(shouldExit)

        public fun globalActiveordersalertskip(): NavDirections = MainNavGraphSkipSdkDirections.globalActiveordersalertskip()

        public fun skipMcoActionGlobalSkipsdkinitialfragment(): NavDirections = MainNavGraphSkipSdkDirections.skipMcoActionGlobalSkipsdkinitialfragment()

        public fun skipMcoGlobalShowForceupdatefragment(): NavDirections =
                MainNavGraphSkipSdkDirections.skipMcoGlobalShowForceupdatefragment()
    }
}
