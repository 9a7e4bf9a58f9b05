/*
 * Builds the NavDirections objects used to navigate away from the shopping trip main screen. Each
 * companion factory returns one of three things: one of the private data classes, which pair an
 * action id with arguments; an ActionOnlyNavDirections, which carries only an id; or the
 * directions that MainNavGraphSkipSdkDirections builds for the same destination. The private data
 * classes pack their fields into a new Bundle each time arguments is read, so serialization
 * problems surface at navigation time rather than when the directions are created. Being data
 * classes, two directions with equal fields compare equal.
 */
package com.evvalor.skipsdk_ui.shopping

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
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
 * The private constructor leaves the companion factories as the only way to obtain directions from
 * this class.
 */
class ShoppingTripMainFragmentDirections private constructor() {
  /**
   * Holds the coupon for the optional coupon bottom sheet, which the destination reads back under
   * the key "coupon".
   */
  private data class ShowOptionalCouponBottomSheet(
    val coupon: SkipCoupon,
  ) : NavDirections {
    override val actionId: Int = R.id.showOptionalCouponBottomSheet

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        // A new Bundle is built on every read, so edits made to a returned bundle are not kept by
        // this object.
        val result = Bundle()
        // The type check runs at runtime on SkipCoupon's class: Parcelable is tried first, so a
        // class implementing both interfaces is stored as Parcelable, and one implementing neither
        // makes this getter throw.
        if (Parcelable::class.java.isAssignableFrom(SkipCoupon::class.java)) {
          result.putParcelable("coupon", this.coupon as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SkipCoupon::class.java)) {
          result.putSerializable("coupon", this.coupon as Serializable)
        } else {
          throw UnsupportedOperationException(SkipCoupon::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Carries the finished cart to the order complete screen under the key "cart", using the same
   * Parcelable-then-Serializable order as the coupon action.
   */
  private data class ShowOrderCompleteScreen(
    val cart: SkipCart,
  ) : NavDirections {
    override val actionId: Int = R.id.showOrderCompleteScreen

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SkipCart::class.java)) {
          result.putParcelable("cart", this.cart as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SkipCart::class.java)) {
          result.putSerializable("cart", this.cart as Serializable)
        } else {
          throw UnsupportedOperationException(SkipCart::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Carries the cart together with a shouldExit flag that defaults to true when the caller omits
   * it.
   */
  private data class ShowOrderAheadOrderPlacedScreen(
    val cart: SkipCart,
    val shouldExit: Boolean = true,
  ) : NavDirections {
    override val actionId: Int = R.id.showOrderAheadOrderPlacedScreen

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SkipCart::class.java)) {
          result.putParcelable("cart", this.cart as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SkipCart::class.java)) {
          result.putSerializable("cart", this.cart as Serializable)
        } else {
          throw UnsupportedOperationException(SkipCart::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The flag is written even when it holds the default, so the destination always finds an
        // explicit value under "shouldExit".
        result.putBoolean("shouldExit", this.shouldExit)
        return result
      }
  }

  companion object {
    fun showOptionalCouponBottomSheet(coupon: SkipCoupon): NavDirections =
        ShowOptionalCouponBottomSheet(coupon)

    /**
     * ActionOnlyNavDirections has an empty arguments bundle, so this alert receives no data.
     */
    fun showAddPaymentMethodAlert() : NavDirections = ActionOnlyNavDirections(R.id.showAddPaymentMethodAlert)

    fun showSeeClerkToCheckoutAlert() : NavDirections = ActionOnlyNavDirections(R.id.showSeeClerkToCheckoutAlert)

    fun showOrderCompleteScreen(cart: SkipCart): NavDirections = ShowOrderCompleteScreen(cart)

    /**
     * The default of true here matches the data class default, so omitting shouldExit gives the
     * same result on either path.
     */
    fun showOrderAheadOrderPlacedScreen(cart: SkipCart, shouldExit: Boolean = true): NavDirections = ShowOrderAheadOrderPlacedScreen(cart, shouldExit)

    fun showPaymentDeclinedAlert() : NavDirections = ActionOnlyNavDirections(R.id.showPaymentDeclinedAlert)

    fun showClerkNotifiedOfAssistanceRequestAlert() : NavDirections = ActionOnlyNavDirections(R.id.showClerkNotifiedOfAssistanceRequestAlert)

    /**
     * From here on, each factory forwards to MainNavGraphSkipSdkDirections, so these global
     * actions can be reached through this class with the same ids and arguments that class
     * produces.
     */
    fun actionGlobalPaymentsFragmentSkip() : NavDirections = MainNavGraphSkipSdkDirections.actionGlobalPaymentsFragmentSkip()

    /**
     * modifierProducts may be null and is passed through unchanged together with the edit flag.
     */
    fun showProductCard(
      product: SkipCartItem,
      modifierProducts: Array<SkipCartItem>?,
      edit: Boolean,
    ) : NavDirections = MainNavGraphSkipSdkDirections.showProductCard(product, modifierProducts, edit)

    fun globalShowlistsBaseFragment() : NavDirections = MainNavGraphSkipSdkDirections.globalShowlistsBaseFragment()

    fun globalShowRewardsBaseFragment() : NavDirections = MainNavGraphSkipSdkDirections.globalShowRewardsBaseFragment()

    fun actionGlobalStoresMapFragmentSkip() : NavDirections = MainNavGraphSkipSdkDirections.actionGlobalStoresMapFragmentSkip()

    fun actionGlobalServiceNotAvailableAtThisStore() : NavDirections = MainNavGraphSkipSdkDirections.actionGlobalServiceNotAvailableAtThisStore()

    fun showReceiptsListScreen() : NavDirections = MainNavGraphSkipSdkDirections.showReceiptsListScreen()

    /**
     * Either argument may be null; both are forwarded as given.
     */
    fun globalShowAddLoyaltyCardFragment(programToConnect: NotConnectedLoyaltyProgramSkip?,
        existingCard: LoyaltyCardSkip?) : NavDirections = MainNavGraphSkipSdkDirections.globalShowAddLoyaltyCardFragment(programToConnect, existingCard)

    /**
     * Unlike showProductCard, this factory requires a non-null modifier array.
     */
    fun showProductCardModifierListBottomSheet(modifierProducts: Array<SkipCartItem>) : NavDirections = MainNavGraphSkipSdkDirections.showProductCardModifierListBottomSheet(modifierProducts)

    fun showErrorAlert() : NavDirections = MainNavGraphSkipSdkDirections.showErrorAlert()

    fun globalShowShoppingTripMainScreen(shoppingTripType: ShoppingTripType) : NavDirections = MainNavGraphSkipSdkDirections.globalShowShoppingTripMainScreen(shoppingTripType)

    fun globalShowContinueShoppingAlert() : NavDirections = MainNavGraphSkipSdkDirections.globalShowContinueShoppingAlert()

    fun globalShowOptionalCouponBottomSheet(coupon: SkipCoupon) : NavDirections = MainNavGraphSkipSdkDirections.globalShowOptionalCouponBottomSheet(coupon)

    fun globalShowProfileFragment() : NavDirections = MainNavGraphSkipSdkDirections.globalShowProfileFragment()

    fun globalShowFAQsBaseFragment() : NavDirections = MainNavGraphSkipSdkDirections.globalShowFAQsBaseFragment()

    fun globalShowOrderAheadBeginOrderBottomSheet(store: SkipStore) : NavDirections = MainNavGraphSkipSdkDirections.globalShowOrderAheadBeginOrderBottomSheet(store)

    fun globalShowScanAndGoNotAvailableAlert(store: SkipStore) : NavDirections = MainNavGraphSkipSdkDirections.globalShowScanAndGoNotAvailableAlert(store)

    /**
     * shouldExit defaults to true, as it does for the order placed screen.
     */
    fun globalActiveordersfragmentskip(shouldExit: Boolean = true) : NavDirections = MainNavGraphSkipSdkDirections.globalActiveordersfragmentskip(shouldExit)

    fun globalActiveordersalertskip() : NavDirections = MainNavGraphSkipSdkDirections.globalActiveordersalertskip()

    fun skipMcoActionGlobalSkipsdkinitialfragment() : NavDirections = MainNavGraphSkipSdkDirections.skipMcoActionGlobalSkipsdkinitialfragment()

    /**
     * Like the factories above it, this takes no arguments and only forwards the call.
     */
    fun skipMcoGlobalShowForceupdatefragment() : NavDirections = MainNavGraphSkipSdkDirections.skipMcoGlobalShowForceupdatefragment()
  }
}
