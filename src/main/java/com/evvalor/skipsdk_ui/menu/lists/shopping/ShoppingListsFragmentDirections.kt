/*
 * Builds the navigation actions that the shopping lists screen can trigger. One action is local:
 * it opens the shopping list details screen and carries the chosen list in a Bundle. Every other
 * function forwards unchanged to MainNavGraphSkipSdkDirections, so the main graph's global actions
 * can also be reached through this class. Callers only ever receive the NavDirections interface,
 * never a concrete type.
 */
package com.evvalor.skipsdk_ui.menu.lists.shopping

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evvalor.skipsdk_ui.MainNavGraphSkipSdkDirections
import com.evvalor.skipsdk_ui.R
import java.io.Serializable
import model.LoyaltyCardSkip
import model.NotConnectedLoyaltyProgramSkip
import model.ShoppingListSkip
import model.ShoppingTripType
import model.SkipCartItem
import model.SkipCoupon
import model.SkipStore

/**
 * The private constructor means the class is never instantiated; all access goes through the
 * companion functions.
 */
class ShoppingListsFragmentDirections private constructor() {
  /**
   * Being a data class, two instances holding equal shopping lists compare equal and share a hash
   * code.
   */
  private data class ShowShoppingListDetailsScreen(
    val shoppingList: ShoppingListSkip
  ) : NavDirections {
    /**
     * The navigation controller resolves the destination from this id, so it must match an action
     * declared in the navigation resource.
     */
    override val actionId: Int = R.id.showShoppingListDetailsScreen

    /**
     * The casts below are checked at runtime by the reflective isAssignableFrom tests rather than
     * by the type system, so the compiler warning is suppressed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so changes made to one returned Bundle
        // never reach the next.
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both Parcelable and Serializable
        // is always stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(ShoppingListSkip::class.java)) {
          // The key "shoppingList" must match the argument name the destination reads back, or the
          // list will not be found there.
          result.putParcelable("shoppingList", this.shoppingList as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShoppingListSkip::class.java)) {
          result.putSerializable("shoppingList", this.shoppingList as Serializable)
        } else {
          // The failure happens when arguments is read during navigation, not when the directions
          // object is created.
          throw UnsupportedOperationException(ShoppingListSkip::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * This is the only function that builds a local action. It returns the interface type so the
     * private data class stays hidden.
     */
    fun showShoppingListDetailsScreen(shoppingList: ShoppingListSkip): NavDirections =
        ShowShoppingListDetailsScreen(shoppingList)

    /**
     * This and each function after it delegate directly to the main graph directions, passing
     * their parameters through as given.
     */
    fun actionGlobalPaymentsFragmentSkip(): NavDirections =
        MainNavGraphSkipSdkDirections.actionGlobalPaymentsFragmentSkip()

    fun showProductCard(
      product: SkipCartItem,
      modifierProducts: Array<SkipCartItem>?,
      edit: Boolean
    ): NavDirections = MainNavGraphSkipSdkDirections.showProductCard(product, modifierProducts,
        edit)

    fun globalShowlistsBaseFragment(): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowlistsBaseFragment()

    fun globalShowRewardsBaseFragment(): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowRewardsBaseFragment()

    fun actionGlobalStoresMapFragmentSkip(): NavDirections =
        MainNavGraphSkipSdkDirections.actionGlobalStoresMapFragmentSkip()

    fun actionGlobalServiceNotAvailableAtThisStore(): NavDirections =
        MainNavGraphSkipSdkDirections.actionGlobalServiceNotAvailableAtThisStore()

    fun showReceiptsListScreen(): NavDirections =
        MainNavGraphSkipSdkDirections.showReceiptsListScreen()

    fun globalShowAddLoyaltyCardFragment(programToConnect: NotConnectedLoyaltyProgramSkip?,
        existingCard: LoyaltyCardSkip?): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowAddLoyaltyCardFragment(programToConnect,
        existingCard)

    fun showProductCardModifierListBottomSheet(modifierProducts: Array<SkipCartItem>): NavDirections
        = MainNavGraphSkipSdkDirections.showProductCardModifierListBottomSheet(modifierProducts)

    fun showErrorAlert(): NavDirections = MainNavGraphSkipSdkDirections.showErrorAlert()

    fun globalShowShoppingTripMainScreen(shoppingTripType: ShoppingTripType): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowShoppingTripMainScreen(shoppingTripType)

    fun globalShowContinueShoppingAlert(): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowContinueShoppingAlert()

    fun globalShowOptionalCouponBottomSheet(coupon: SkipCoupon): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowOptionalCouponBottomSheet(coupon)

    fun globalShowProfileFragment(): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowProfileFragment()

    fun globalShowFAQsBaseFragment(): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowFAQsBaseFragment()

    fun globalShowOrderAheadBeginOrderBottomSheet(store: SkipStore): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowOrderAheadBeginOrderBottomSheet(store)

    fun globalShowScanAndGoNotAvailableAlert(store: SkipStore): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowScanAndGoNotAvailableAlert(store)

    /**
     * The default is true, so callers that omit shouldExit get the same value as an explicit true.
     */
    fun globalActiveordersfragmentskip(shouldExit: Boolean = true): NavDirections =
        MainNavGraphSkipSdkDirections.globalActiveordersfragmentskip(shouldExit)

    fun globalActiveordersalertskip(): NavDirections =
        MainNavGraphSkipSdkDirections.globalActiveordersalertskip()

    fun skipMcoActionGlobalSkipsdkinitialfragment(): NavDirections =
        MainNavGraphSkipSdkDirections.skipMcoActionGlobalSkipsdkinitialfragment()

    fun skipMcoGlobalShowForceupdatefragment(): NavDirections =
        MainNavGraphSkipSdkDirections.skipMcoGlobalShowForceupdatefragment()
  }
}
