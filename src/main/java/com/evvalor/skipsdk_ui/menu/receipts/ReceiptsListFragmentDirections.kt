/*
 * Supplies the navigation actions available from the receipts list screen; the class holds no
 * state and only builds NavDirections objects for a caller to pass to a navigation controller.
 * Every factory except showReceiptDetailsFragment forwards its arguments unchanged to
 * MainNavGraphSkipSdkDirections, so those global actions behave the same here as on the main
 * graph. showReceiptDetailsFragment is the one local action: it wraps a SkipCart in a private
 * NavDirections whose arguments Bundle is rebuilt each time it is read.
 */
package com.evvalor.skipsdk_ui.menu.receipts

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evvalor.skipsdk_ui.MainNavGraphSkipSdkDirections
import com.evvalor.skipsdk_ui.R
import java.io.Serializable
import model.LoyaltyCardSkip
import model.NotConnectedLoyaltyProgramSkip
import model.ShoppingTripType
import model.SkipCart
import model.SkipCartItem
import model.SkipCoupon
import model.SkipStore

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class ReceiptsListFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalPaymentsFragmentSkip(): NavDirections =
        MainNavGraphSkipSdkDirections.actionGlobalPaymentsFragmentSkip()

    /**
     * modifierProducts may be null and edit is passed through as given; nothing is checked here.
     */
    public fun showProductCard(
      product: SkipCartItem,
      modifierProducts: Array<SkipCartItem>?,
      edit: Boolean,
    ): NavDirections = MainNavGraphSkipSdkDirections.showProductCard(product, modifierProducts,
        edit)

    public fun globalShowlistsBaseFragment(): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowlistsBaseFragment()

    public fun globalShowRewardsBaseFragment(): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowRewardsBaseFragment()

    public fun actionGlobalStoresMapFragmentSkip(): NavDirections =
        MainNavGraphSkipSdkDirections.actionGlobalStoresMapFragmentSkip()

    public fun actionGlobalServiceNotAvailableAtThisStore(): NavDirections =
        MainNavGraphSkipSdkDirections.actionGlobalServiceNotAvailableAtThisStore()

    public fun showReceiptsListScreen(): NavDirections =
        MainNavGraphSkipSdkDirections.showReceiptsListScreen()

    /**
     * Either argument may be null; both are forwarded in the same order.
     */
    public fun globalShowAddLoyaltyCardFragment(programToConnect: NotConnectedLoyaltyProgramSkip?,
        existingCard: LoyaltyCardSkip?): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowAddLoyaltyCardFragment(programToConnect,
        existingCard)

    public fun showProductCardModifierListBottomSheet(modifierProducts: Array<SkipCartItem>):
        NavDirections = MainNavGraphSkipSdkDirections.showProductCardModifierListBottomSheet(modifierProducts)

    public fun showErrorAlert(): NavDirections = MainNavGraphSkipSdkDirections.showErrorAlert()

    public fun globalShowShoppingTripMainScreen(shoppingTripType: ShoppingTripType): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowShoppingTripMainScreen(shoppingTripType)

    public fun globalShowContinueShoppingAlert(): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowContinueShoppingAlert()

    public fun globalShowOptionalCouponBottomSheet(coupon: SkipCoupon): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowOptionalCouponBottomSheet(coupon)

    public fun globalShowProfileFragment(): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowProfileFragment()

    public fun globalShowFAQsBaseFragment(): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowFAQsBaseFragment()

    public fun globalShowOrderAheadBeginOrderBottomSheet(store: SkipStore): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowOrderAheadBeginOrderBottomSheet(store)

    public fun globalShowScanAndGoNotAvailableAlert(store: SkipStore): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowScanAndGoNotAvailableAlert(store)

    /**
     * Omitting shouldExit sends true, so globalActiveordersfragmentskip() behaves like
     * globalActiveordersfragmentskip(true).
     */
    public fun globalActiveordersfragmentskip(shouldExit: Boolean = true): NavDirections =
        MainNavGraphSkipSdkDirections.globalActiveordersfragmentskip(shouldExit)

    public fun globalActiveordersalertskip(): NavDirections =
        MainNavGraphSkipSdkDirections.globalActiveordersalertskip()

    public fun skipMcoActionGlobalSkipsdkinitialfragment(): NavDirections =
        MainNavGraphSkipSdkDirections.skipMcoActionGlobalSkipsdkinitialfragment()

    public fun skipMcoGlobalShowForceupdatefragment(): NavDirections =
        MainNavGraphSkipSdkDirections.skipMcoGlobalShowForceupdatefragment()

    /**
     * The returned object keeps a reference to cart; the cart is put into a Bundle only when
     * arguments is read.
     */
    public fun showReceiptDetailsFragment(cart: SkipCart): NavDirections =
        ShowReceiptDetailsFragment(cart)
  }

  /**
   * Being a data class, two instances with equal carts compare equal; being private, callers see
   * it only as NavDirections.
   */
  private data class ShowReceiptDetailsFragment(
    public val cart: SkipCart,
  ) : NavDirections {
    public override val actionId: Int = R.id.showReceiptDetailsFragment

    /**
     * The casts below run only after isAssignableFrom has confirmed that SkipCart implements that
     * interface, so the never-succeeds warning is silenced.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so changes made to one returned Bundle
        // do not carry into the next.
        val result = Bundle()
        // Parcelable is tried first, so a SkipCart that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SkipCart::class.java)) {
          // The key cart is the name the destination must use to read the value back.
          result.putParcelable("cart", this.cart as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SkipCart::class.java)) {
          result.putSerializable("cart", this.cart as Serializable)
        } else {
          // Reached when SkipCart implements neither interface; the exception surfaces when
          // arguments is read, not when the object is created.
          throw UnsupportedOperationException(SkipCart::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
