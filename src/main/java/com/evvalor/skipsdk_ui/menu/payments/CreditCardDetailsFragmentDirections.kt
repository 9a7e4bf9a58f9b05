/*
 * Lists the navigation requests available from the credit card details screen. The screen has no
 * actions of its own; every factory forwards its arguments unchanged to
 * MainNavGraphSkipSdkDirections and returns that result. Callers pass the returned NavDirections
 * to navigation; nothing here holds state.
 */
package com.evvalor.skipsdk_ui.menu.payments

import androidx.navigation.NavDirections
import com.evvalor.skipsdk_ui.MainNavGraphSkipSdkDirections
import model.LoyaltyCardSkip
import model.NotConnectedLoyaltyProgramSkip
import model.ShoppingTripType
import model.SkipCartItem
import model.SkipCoupon
import model.SkipStore

/**
 * The private constructor means nothing creates an instance; only the companion functions are
 * used.
 */
class CreditCardDetailsFragmentDirections private constructor() {
  public companion object {
    /**
     * This call takes no arguments, so the request it returns carries no Bundle values from this
     * screen.
     */
    public fun actionGlobalPaymentsFragmentSkip(): NavDirections = MainNavGraphSkipSdkDirections.actionGlobalPaymentsFragmentSkip()

    /**
     * The product is required, while modifierProducts may be null. Both are passed along with edit
     * as given.
     */
    public fun showProductCard(
      product: SkipCartItem,
      modifierProducts: Array<SkipCartItem>?,
      edit: Boolean
    ): NavDirections = MainNavGraphSkipSdkDirections.showProductCard(product, modifierProducts,
        edit)

    public fun globalShowlistsBaseFragment(): NavDirections = MainNavGraphSkipSdkDirections.globalShowlistsBaseFragment()

    public fun globalShowRewardsBaseFragment(): NavDirections = MainNavGraphSkipSdkDirections.globalShowRewardsBaseFragment()

    public fun actionGlobalStoresMapFragmentSkip(): NavDirections = MainNavGraphSkipSdkDirections.actionGlobalStoresMapFragmentSkip()

    public fun actionGlobalServiceNotAvailableAtThisStore(): NavDirections = MainNavGraphSkipSdkDirections.actionGlobalServiceNotAvailableAtThisStore()

    public fun showReceiptsListScreen(): NavDirections = MainNavGraphSkipSdkDirections.showReceiptsListScreen()

    /**
     * Either program or existing card may be null; the pair is forwarded as is.
     */
    public fun globalShowAddLoyaltyCardFragment(programToConnect: NotConnectedLoyaltyProgramSkip?,
        existingCard: LoyaltyCardSkip?): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowAddLoyaltyCardFragment(programToConnect,
        existingCard)

    /**
     * Unlike showProductCard, this takes a non-null array of modifiers.
     */
    public fun showProductCardModifierListBottomSheet(modifierProducts: Array<SkipCartItem>):
        NavDirections = MainNavGraphSkipSdkDirections.showProductCardModifierListBottomSheet(modifierProducts)

    public fun showErrorAlert(): NavDirections = MainNavGraphSkipSdkDirections.showErrorAlert()

    /**
     * The trip type is required and is forwarded unchanged.
     */
    public fun globalShowShoppingTripMainScreen(shoppingTripType: ShoppingTripType):
        NavDirections = MainNavGraphSkipSdkDirections.globalShowShoppingTripMainScreen(shoppingTripType)

    public fun globalShowContinueShoppingAlert(): NavDirections = MainNavGraphSkipSdkDirections.globalShowContinueShoppingAlert()

    /**
     * The coupon is required here and is not checked before forwarding.
     */
    public fun globalShowOptionalCouponBottomSheet(coupon: SkipCoupon): NavDirections = MainNavGraphSkipSdkDirections.globalShowOptionalCouponBottomSheet(coupon)

    public fun globalShowProfileFragment(): NavDirections = MainNavGraphSkipSdkDirections.globalShowProfileFragment()

    public fun globalShowFAQsBaseFragment(): NavDirections = MainNavGraphSkipSdkDirections.globalShowFAQsBaseFragment()

    /**
     * Both store-based requests need a non-null SkipStore.
     */
    public fun globalShowOrderAheadBeginOrderBottomSheet(store: SkipStore): NavDirections = MainNavGraphSkipSdkDirections.globalShowOrderAheadBeginOrderBottomSheet(store)

    public fun globalShowScanAndGoNotAvailableAlert(store: SkipStore): NavDirections = MainNavGraphSkipSdkDirections.globalShowScanAndGoNotAvailableAlert(store)

    /**
     * When the caller leaves shouldExit out, true is passed on.
     */
    public fun globalActiveordersfragmentskip(shouldExit: Boolean = true): NavDirections = MainNavGraphSkipSdkDirections.globalActiveordersfragmentskip(shouldExit)

    public fun globalActiveordersalertskip(): NavDirections = MainNavGraphSkipSdkDirections.globalActiveordersalertskip()

    /**
     * These two forward with no arguments, the same as the other parameterless entries.
     */
    public fun skipMcoActionGlobalSkipsdkinitialfragment(): NavDirections = MainNavGraphSkipSdkDirections.skipMcoActionGlobalSkipsdkinitialfragment()

    public fun skipMcoGlobalShowForceupdatefragment(): NavDirections = MainNavGraphSkipSdkDirections.skipMcoGlobalShowForceupdatefragment()
  }
}
