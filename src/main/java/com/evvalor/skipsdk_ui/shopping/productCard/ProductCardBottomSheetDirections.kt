/*
 * Builds the navigation requests that can be issued from the product card bottom sheet, each as a
 * NavDirections value pairing a navigation action id with a Bundle of arguments. Three private
 * data classes cover the actions defined for this screen, and they pack their arguments into a
 * Bundle only when the navigation component reads them. Companion functions are the only way to
 * get these requests. Actions needing no arguments use ActionOnlyNavDirections, and the global
 * actions forward to MainNavGraphSkipSdkDirections. Nothing here keeps state between calls.
 */
package com.evvalor.skipsdk_ui.shopping.productCard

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
import model.SkipCartItem
import model.SkipCoupon
import model.SkipStore

/**
 * The private constructor means no instance of this class is created. Callers use the companion
 * functions, which return the private data classes typed as NavDirections.
 */
class ProductCardBottomSheetDirections private constructor() {
  /**
   * Opens the modifier list for the given items. Because this is a data class with an array field,
   * two instances compare equal only when they hold the same array object.
   */
  private data class ShowProductCardModifierListFromProductCard(
    val modifierProducts: Array<SkipCartItem>
  ) : NavDirections {
    override val actionId: Int = R.id.showProductCardModifierListFromProductCard

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        // A new Bundle is built on every read of arguments, so nothing is cached between reads.
        val result = Bundle()
        // The array is stored under the key "modifierProducts", the name the destination must use
        // to read it back.
        result.putParcelableArray("modifierProducts", this.modifierProducts as Array<Parcelable>)
        return result
      }
  }

  private data class SkipMcoSdkUiActionProductcardbottomsheetToProductcardadditionaloptionsbottomsheet(
    val product: SkipCartItem
  ) : NavDirections {
    override val actionId: Int =
        R.id.skip__mco__sdk__ui_action_productcardbottomsheet_to_productcardadditionaloptionsbottomsheet

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // This type check runs each time arguments is read. If SkipCartItem implements Parcelable
        // it is stored as a Parcelable, otherwise as a Serializable. If it implements neither, the
        // read throws UnsupportedOperationException, so the problem surfaces at navigation time,
        // not when the request is created.
        if (Parcelable::class.java.isAssignableFrom(SkipCartItem::class.java)) {
          result.putParcelable("product", this.product as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SkipCartItem::class.java)) {
          result.putSerializable("product", this.product as Serializable)
        } else {
          throw UnsupportedOperationException(SkipCartItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ShowWeighQueueFromProductCard(
    val products: Array<SkipCartItem>,
    val edit: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.showWeighQueueFromProductCard

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The items and the edit flag go under separate keys. Edit has no default at this level,
        // so callers must always pass it.
        result.putParcelableArray("products", this.products as Array<Parcelable>)
        result.putBoolean("edit", this.edit)
        return result
      }
  }

  companion object {
    /**
     * Each factory returns its concrete private type through the NavDirections interface, which
     * keeps those classes hidden from callers.
     */
    public fun showProductCardModifierListFromProductCard(modifierProducts: Array<SkipCartItem>):
        NavDirections = ShowProductCardModifierListFromProductCard(modifierProducts)

    public fun
        skipMcoSdkUiActionProductcardbottomsheetToProductcardadditionaloptionsbottomsheet(product: SkipCartItem):
        NavDirections =
        SkipMcoSdkUiActionProductcardbottomsheetToProductcardadditionaloptionsbottomsheet(product)

    public fun showWeighQueueFromProductCard(products: Array<SkipCartItem>, edit: Boolean):
        NavDirections = ShowWeighQueueFromProductCard(products, edit)

    /**
     * ActionOnlyNavDirections carries only the action id, so this navigation passes no arguments.
     */
    public fun showOutOfStockPreferenceBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.showOutOfStockPreferenceBottomSheet)

    /**
     * From here on, each function forwards to the matching global action in
     * MainNavGraphSkipSdkDirections, so the result is whatever that call returns.
     */
    public fun actionGlobalPaymentsFragmentSkip(): NavDirections =
        MainNavGraphSkipSdkDirections.actionGlobalPaymentsFragmentSkip()

    /**
     * Unlike the local modifier list action, modifierProducts may be null here, and it is passed
     * on unchanged.
     */
    public fun showProductCard(
      product: SkipCartItem,
      modifierProducts: Array<SkipCartItem>?,
      edit: Boolean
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
     * Both arguments may be null and are forwarded as given.
     */
    public fun globalShowAddLoyaltyCardFragment(programToConnect: NotConnectedLoyaltyProgramSkip?,
        existingCard: LoyaltyCardSkip?): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowAddLoyaltyCardFragment(programToConnect,
        existingCard)

    public fun showProductCardModifierListBottomSheet(modifierProducts: Array<SkipCartItem>):
        NavDirections =
        MainNavGraphSkipSdkDirections.showProductCardModifierListBottomSheet(modifierProducts)

    public fun showErrorAlert(): NavDirections = MainNavGraphSkipSdkDirections.showErrorAlert()

    public fun globalShowShoppingTripMainScreen(shoppingTripType: ShoppingTripType): NavDirections
        = MainNavGraphSkipSdkDirections.globalShowShoppingTripMainScreen(shoppingTripType)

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
     * shouldExit defaults to true when the caller leaves it out.
     */
    public fun globalActiveordersfragmentskip(shouldExit: Boolean = true): NavDirections =
        MainNavGraphSkipSdkDirections.globalActiveordersfragmentskip(shouldExit)

    public fun globalActiveordersalertskip(): NavDirections =
        MainNavGraphSkipSdkDirections.globalActiveordersalertskip()

    public fun skipMcoActionGlobalSkipsdkinitialfragment(): NavDirections =
        MainNavGraphSkipSdkDirections.skipMcoActionGlobalSkipsdkinitialfragment()

    public fun skipMcoGlobalShowForceupdatefragment(): NavDirections =
        MainNavGraphSkipSdkDirections.skipMcoGlobalShowForceupdatefragment()
  }
}
