/*
 * Builds the navigation requests that leave the add-card options bottom sheet. The two private
 * data classes each carry one nullable card and pack it into a Bundle under the key "card", paired
 * with a fixed action id. The companion factories are the only way to get them, and they return
 * them as plain NavDirections. The remaining factories forward unchanged to
 * MainNavGraphSkipSdkDirections, so this screen can also reach the graph-wide destinations.
 */
package com.evvalor.skipsdk_ui.menu.payments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evvalor.skipsdk_ui.MainNavGraphSkipSdkDirections
import com.evvalor.skipsdk_ui.R
import java.io.Serializable
import model.LoyaltyCardSkip
import model.NotConnectedLoyaltyProgramSkip
import model.PaymentMethodSkip
import model.ShoppingTripType
import model.SkipCartItem
import model.SkipCoupon
import model.SkipStore
import model.ZiplinePaymentMethodSkip

/**
 * The private constructor means nothing creates an instance; callers use only the companion
 * functions.
 */
class AddCardOptionsBottomSheetDirections private constructor() {
  /**
   * As a data class, two requests with equal cards compare equal and share a hash code.
   */
  private data class ActionAddcardoptionsbottomsheetToPaymentmethoddetailsfragment(
    public val card: PaymentMethodSkip?
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.action_addcardoptionsbottomsheet_to_paymentmethoddetailsfragment

    /**
     * The type check runs on the declared class, not on the runtime value. For a given
     * PaymentMethodSkip class the same branch is taken on every call, whether card is null or not.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PaymentMethodSkip::class.java)) {
          // A null card is still stored under "card", so the key is present. A reader that only
          // checks containsKey, like CreditCardDetailsFragmentArgs.fromBundle, then yields a null
          // card rather than throwing.
          result.putParcelable("card", this.card as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PaymentMethodSkip::class.java)) {
          result.putSerializable("card", this.card as Serializable?)
        } else {
          // This is reached only when PaymentMethodSkip is neither Parcelable nor Serializable. It
          // fails when arguments is read, not when the request is built.
          throw UnsupportedOperationException(PaymentMethodSkip::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Uses the same "card" key as the other action but holds a ZiplinePaymentMethodSkip. The
   * receiving side must read it back as that type.
   */
  private data class ShowStoreCardDetails(
    public val card: ZiplinePaymentMethodSkip?
  ) : NavDirections {
    public override val actionId: Int
      get() = R.id.showStoreCardDetails

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch depends only on the ZiplinePaymentMethodSkip class, so it is the same for
        // every call.
        if (Parcelable::class.java.isAssignableFrom(ZiplinePaymentMethodSkip::class.java)) {
          result.putParcelable("card", this.card as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ZiplinePaymentMethodSkip::class.java)) {
          result.putSerializable("card", this.card as Serializable?)
        } else {
          throw UnsupportedOperationException(ZiplinePaymentMethodSkip::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * Returning NavDirections hides the private class. Callers only pass the result on to
     * navigation.
     */
    public fun actionAddcardoptionsbottomsheetToPaymentmethoddetailsfragment(card: PaymentMethodSkip?): NavDirections = ActionAddcardoptionsbottomsheetToPaymentmethoddetailsfragment(card)

    public fun showStoreCardDetails(card: ZiplinePaymentMethodSkip?): NavDirections = ShowStoreCardDetails(card)

    /**
     * From here down, each factory delegates to MainNavGraphSkipSdkDirections with its arguments
     * passed through unchanged.
     */
    public fun actionGlobalPaymentsFragmentSkip(): NavDirections = MainNavGraphSkipSdkDirections.actionGlobalPaymentsFragmentSkip()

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

    public fun globalShowAddLoyaltyCardFragment(programToConnect: NotConnectedLoyaltyProgramSkip?,
        existingCard: LoyaltyCardSkip?): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowAddLoyaltyCardFragment(programToConnect,
        existingCard)

    public fun showProductCardModifierListBottomSheet(modifierProducts: Array<SkipCartItem>):
        NavDirections = MainNavGraphSkipSdkDirections.showProductCardModifierListBottomSheet(modifierProducts)

    public fun showErrorAlert(): NavDirections = MainNavGraphSkipSdkDirections.showErrorAlert()

    public fun globalShowShoppingTripMainScreen(shoppingTripType: ShoppingTripType):
        NavDirections = MainNavGraphSkipSdkDirections.globalShowShoppingTripMainScreen(shoppingTripType)

    public fun globalShowContinueShoppingAlert(): NavDirections = MainNavGraphSkipSdkDirections.globalShowContinueShoppingAlert()

    public fun globalShowOptionalCouponBottomSheet(coupon: SkipCoupon): NavDirections = MainNavGraphSkipSdkDirections.globalShowOptionalCouponBottomSheet(coupon)

    public fun globalShowProfileFragment(): NavDirections = MainNavGraphSkipSdkDirections.globalShowProfileFragment()

    public fun globalShowFAQsBaseFragment(): NavDirections = MainNavGraphSkipSdkDirections.globalShowFAQsBaseFragment()

    public fun globalShowOrderAheadBeginOrderBottomSheet(store: SkipStore): NavDirections = MainNavGraphSkipSdkDirections.globalShowOrderAheadBeginOrderBottomSheet(store)

    public fun globalShowScanAndGoNotAvailableAlert(store: SkipStore): NavDirections = MainNavGraphSkipSdkDirections.globalShowScanAndGoNotAvailableAlert(store)

    /**
     * When the caller omits shouldExit, true is passed on.
     */
    public fun globalActiveordersfragmentskip(shouldExit: Boolean = true): NavDirections = MainNavGraphSkipSdkDirections.globalActiveordersfragmentskip(shouldExit)

    public fun globalActiveordersalertskip(): NavDirections = MainNavGraphSkipSdkDirections.globalActiveordersalertskip()

    public fun skipMcoActionGlobalSkipsdkinitialfragment(): NavDirections = MainNavGraphSkipSdkDirections.skipMcoActionGlobalSkipsdkinitialfragment()

    public fun skipMcoGlobalShowForceupdatefragment(): NavDirections = MainNavGraphSkipSdkDirections.skipMcoGlobalShowForceupdatefragment()
  }
}
