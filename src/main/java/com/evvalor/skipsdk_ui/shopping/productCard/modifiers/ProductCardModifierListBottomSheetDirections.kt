/*
 * Builds the navigation directions used from the product card modifier list bottom sheet. Its one
 * local action packs a product, an optional array of modifier products and an edit flag into a
 * Bundle under fixed keys. Every other factory in the companion hands back the main graph's global
 * directions unchanged, so these destinations are reachable from this screen through the same
 * calls.
 */
package com.evvalor.skipsdk_ui.shopping.productCard.modifiers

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

/**
 * The constructor is private, so the class is never instantiated and serves only as a holder for
 * its companion factories.
 */
class ProductCardModifierListBottomSheetDirections private constructor() {
    /**
     * Private, so callers obtain it only through the showProductCardForSelectedModifier factory
     * below.
     */
    private data class ShowProductCardForSelectedModifier(val product: SkipCartItem, val modifierProducts: Array<SkipCartItem>?, val edit: Boolean) : NavDirections {
        /**
         * The NavController looks up this action id in the navigation graph to find the
         * destination.
         */
        override val actionId: Int = R.id.showProductCardForSelectedModifier

        /**
         * A getter, so a new Bundle is built on every access. The keys "product",
         * "modifierProducts" and "edit" must match the argument names the destination reads.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            // Checks at runtime which interface SkipCartItem implements. Parcelable is tried first
            // and Serializable is the fallback.
            if (Parcelable::class.java.isAssignableFrom(SkipCartItem::class.java)) {
                result.putParcelable("product", this.product as Parcelable)
            } else   // ktlint-disable curly-spacing
                if (Serializable::class.java.isAssignableFrom(SkipCartItem::class.java)) {
                    result.putSerializable("product", this.product as Serializable)
                } else   // ktlint-disable curly-spacing
                    {
                        // Thrown only when arguments is read, not when the directions object is
                        // created, so a type with neither interface fails at navigation time.
                        throw UnsupportedOperationException(SkipCartItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
            // A null array stays null and is stored as a null entry under the key. A non-null
            // array is stored through the Parcelable array cast.
            result.putParcelableArray("modifierProducts", this.modifierProducts as Array<Parcelable>?)
            result.putBoolean("edit", this.edit)
            return result
        }
    }

    companion object {
        /**
         * Wraps the three values in the private action class. The Bundle is not built until the
         * navigator reads arguments.
         */
        fun showProductCardForSelectedModifier(product: SkipCartItem, modifierProducts: Array<SkipCartItem>?, edit: Boolean): NavDirections = ShowProductCardForSelectedModifier(product, modifierProducts, edit)

        /**
         * From here down, each factory passes its arguments straight to
         * MainNavGraphSkipSdkDirections and adds no local action.
         */
        fun actionGlobalPaymentsFragmentSkip(): NavDirections = MainNavGraphSkipSdkDirections.actionGlobalPaymentsFragmentSkip()

        fun showProductCard(product: SkipCartItem, modifierProducts: Array<SkipCartItem>?, edit: Boolean): NavDirections = MainNavGraphSkipSdkDirections.showProductCard(product, modifierProducts, edit)

        fun globalShowlistsBaseFragment(): NavDirections = MainNavGraphSkipSdkDirections.globalShowlistsBaseFragment()

        fun globalShowRewardsBaseFragment(): NavDirections = MainNavGraphSkipSdkDirections.globalShowRewardsBaseFragment()

        fun actionGlobalStoresMapFragmentSkip(): NavDirections = MainNavGraphSkipSdkDirections.actionGlobalStoresMapFragmentSkip()

        fun actionGlobalServiceNotAvailableAtThisStore(): NavDirections = MainNavGraphSkipSdkDirections.actionGlobalServiceNotAvailableAtThisStore()

        fun showReceiptsListScreen(): NavDirections = MainNavGraphSkipSdkDirections.showReceiptsListScreen()

        fun globalShowAddLoyaltyCardFragment(programToConnect: NotConnectedLoyaltyProgramSkip?, existingCard: LoyaltyCardSkip?): NavDirections = MainNavGraphSkipSdkDirections.globalShowAddLoyaltyCardFragment(programToConnect, existingCard)

        fun showProductCardModifierListBottomSheet(modifierProducts: Array<SkipCartItem>): NavDirections = MainNavGraphSkipSdkDirections.showProductCardModifierListBottomSheet(modifierProducts)

        fun showErrorAlert(): NavDirections = MainNavGraphSkipSdkDirections.showErrorAlert()

        fun globalShowShoppingTripMainScreen(shoppingTripType: ShoppingTripType): NavDirections = MainNavGraphSkipSdkDirections.globalShowShoppingTripMainScreen(shoppingTripType)

        fun globalShowContinueShoppingAlert(): NavDirections = MainNavGraphSkipSdkDirections.globalShowContinueShoppingAlert()

        fun globalShowOptionalCouponBottomSheet(coupon: SkipCoupon): NavDirections = MainNavGraphSkipSdkDirections.globalShowOptionalCouponBottomSheet(coupon)

        fun globalShowProfileFragment(): NavDirections = MainNavGraphSkipSdkDirections.globalShowProfileFragment()

        fun globalShowFAQsBaseFragment(): NavDirections = MainNavGraphSkipSdkDirections.globalShowFAQsBaseFragment()

        fun globalShowOrderAheadBeginOrderBottomSheet(store: SkipStore): NavDirections = MainNavGraphSkipSdkDirections.globalShowOrderAheadBeginOrderBottomSheet(store)

        fun globalShowScanAndGoNotAvailableAlert(store: SkipStore): NavDirections = MainNavGraphSkipSdkDirections.globalShowScanAndGoNotAvailableAlert(store)

        /**
         * When called with no argument, shouldExit is passed on as true.
         */
        fun globalActiveordersfragmentskip(shouldExit: Boolean = true): NavDirections = MainNavGraphSkipSdkDirections.globalActiveordersfragmentskip(shouldExit)

        fun globalActiveordersalertskip(): NavDirections = MainNavGraphSkipSdkDirections.globalActiveordersalertskip()

        fun skipMcoActionGlobalSkipsdkinitialfragment(): NavDirections = MainNavGraphSkipSdkDirections.skipMcoActionGlobalSkipsdkinitialfragment()

        fun skipMcoGlobalShowForceupdatefragment(): NavDirections = MainNavGraphSkipSdkDirections.skipMcoGlobalShowForceupdatefragment()
    }
}
