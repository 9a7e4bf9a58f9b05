/*
 * Builds the navigation directions used when leaving the product card additional options bottom
 * sheet. Two actions belong to this screen: one packs a SkipCartItem into an arguments Bundle
 * under the key "product", and the other carries only an action id. Every other companion function
 * forwards to the same-named function of MainNavGraphSkipSdkDirections. This exposes the
 * graph-wide actions from this screen's class without changing how they build their arguments.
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
 * The private constructor blocks instances, so all access goes through the companion object.
 */
class ProductCardAdditionalOptionsBottomSheetDirections private constructor() {
  /**
   * As a data class, two instances with equal products compare equal, and the Bundle is rebuilt
   * from the product field each time it is asked for.
   */
  private data class ActionProductcardadditionaloptionsbottomsheetToPricechangerequestbottomsheet(
    val product: SkipCartItem
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_productcardadditionaloptionsbottomsheet_to_pricechangerequestbottomsheet

    /**
     * The casts below are checked only at runtime, so the compiler's warning about them is
     * silenced here.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read, and the key "product" must match the key the
        // destination reads back.
        val result = Bundle()
        // The check tests the declared class SkipCartItem, not the runtime object, so every call
        // takes the same branch. If SkipCartItem implements both interfaces, Parcelable wins.
        if (Parcelable::class.java.isAssignableFrom(SkipCartItem::class.java)) {
          result.putParcelable("product", this.product as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SkipCartItem::class.java)) {
          result.putSerializable("product", this.product as Serializable)
        } else {
          // This is raised only when arguments is read, not when the direction object is created.
          throw UnsupportedOperationException(SkipCartItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * The product is stored as passed and is turned into a Bundle only when arguments is read.
     */
    public fun
        actionProductcardadditionaloptionsbottomsheetToPricechangerequestbottomsheet(product:
        SkipCartItem): NavDirections =
        ActionProductcardadditionaloptionsbottomsheetToPricechangerequestbottomsheet(product)

    public
        /**
         * ActionOnlyNavDirections carries the action id with an empty arguments Bundle, so the
         * destination gets no data from this action.
         */
        fun actionProductcardadditionaloptionsbottomsheetToClerknotifiedofassistancerequestbottomsheet():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_productcardadditionaloptionsbottomsheet_to_clerknotifiedofassistancerequestbottomsheet)

    /**
     * This and the following functions only delegate, so their action ids and argument encoding
     * are defined by MainNavGraphSkipSdkDirections.
     */
    public fun actionGlobalPaymentsFragmentSkip(): NavDirections =
        MainNavGraphSkipSdkDirections.actionGlobalPaymentsFragmentSkip()

    /**
     * The modifierProducts value may be null, while product is required.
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

    public
        fun globalShowAddLoyaltyCardFragment(programToConnect: NotConnectedLoyaltyProgramSkip?,
            existingCard: LoyaltyCardSkip?): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowAddLoyaltyCardFragment(programToConnect,
        existingCard)

    public fun showProductCardModifierListBottomSheet(modifierProducts: Array<SkipCartItem>):
        NavDirections = MainNavGraphSkipSdkDirections.showProductCardModifierListBottomSheet(modifierProducts)

    public fun showErrorAlert(): NavDirections = MainNavGraphSkipSdkDirections.showErrorAlert()

    public
        fun globalShowShoppingTripMainScreen(shoppingTripType: ShoppingTripType):
        NavDirections = MainNavGraphSkipSdkDirections.globalShowShoppingTripMainScreen(shoppingTripType)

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
     * The default of true applies to callers that omit shouldExit, and the value is forwarded
     * unchanged.
     */
    public fun globalActiveordersfragmentskip(shouldExit: Boolean = true): NavDirections =
        MainNavGraphSkipSdkDirections.globalActiveordersfragmentskip(shouldExit)

    public fun globalActiveordersalertskip(): NavDirections =
        MainNavGraphSkipSdkDirections.globalActiveordersalertskip()

    public
        fun skipMcoActionGlobalSkipsdkinitialfragment(): NavDirections =
        MainNavGraphSkipSdkDirections.skipMcoActionGlobalSkipsdkinitialfragment()

    public fun skipMcoGlobalShowForceupdatefragment(): NavDirections =
        MainNavGraphSkipSdkDirections.skipMcoGlobalShowForceupdatefragment()
  }
}
