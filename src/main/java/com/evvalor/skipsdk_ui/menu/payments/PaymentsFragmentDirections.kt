/*
 * Builds the navigation requests that the payments screen hands to a navigation controller. Three
 * targets are local to this screen: one action carries no arguments, and two pack a nullable card
 * into a Bundle under the key "card". Every other factory forwards its arguments unchanged to
 * MainNavGraphSkipSdkDirections, so these global actions can be reached through this class under
 * the same names. Nothing is cached: each call returns a new directions object, and each one
 * builds its Bundle only when its arguments are read.
 */
package com.evvalor.skipsdk_ui.menu.payments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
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
 * The constructor is private, so callers only ever use the companion factories and never create an
 * instance.
 */
class PaymentsFragmentDirections private constructor() {
  /**
   * Being a data class, two instances are equal exactly when their cards are equal, because the
   * action id is fixed per class.
   */
  private data class Showpaymentmethoddetails(
    val card: PaymentMethodSkip?
  ) : NavDirections {
    override val actionId: Int = R.id.showpaymentmethoddetails

    /**
     * The casts below are accepted without a compile-time link between the model type and
     * Parcelable or Serializable; the runtime check on the class guards them.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
      // A new Bundle is built on every read of arguments, so changing the returned Bundle does not
      // affect later reads.
      val result = Bundle()
      // The check looks at the declared class, not the value, so every instance takes the same
      // branch. A null card is stored as a null entry under "card" rather than being left out.
      // Parcelable is tested first, so a type that implements both interfaces goes through
      // putParcelable.
      if (Parcelable::class.java.isAssignableFrom(PaymentMethodSkip::class.java)) {
        result.putParcelable("card", this.card as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(PaymentMethodSkip::class.java)) {
        result.putSerializable("card", this.card as Serializable?)
      } else {
        // This is thrown when arguments is read, not when the directions object is created.
        throw UnsupportedOperationException(PaymentMethodSkip::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * This follows the same packing pattern for the store-card type. The key "card" matches the key
   * that StoreCardDetailsFragmentArgs.fromBundle reads on the receiving side.
   */
  private data class ShowStoreCardDetails(
    val card: ZiplinePaymentMethodSkip?
  ) : NavDirections {
    override val actionId: Int = R.id.showStoreCardDetails

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
      val result = Bundle()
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

  companion object {
    /**
     * ActionOnlyNavDirections holds only the action id, and its arguments are an empty Bundle.
     */
    fun actionPaymentsfragmentskipToAddcardoptionsbottomsheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentsfragmentskip_to_addcardoptionsbottomsheet)

    /**
     * A null card is accepted here and travels as an explicit null entry in the Bundle.
     */
    fun showpaymentmethoddetails(card: PaymentMethodSkip?): NavDirections =
        Showpaymentmethoddetails(card)

    fun showStoreCardDetails(card: ZiplinePaymentMethodSkip?): NavDirections =
        ShowStoreCardDetails(card)

    /**
     * From here on, each factory forwards its parameters as-is to the graph-wide directions and
     * returns that result.
     */
    fun actionGlobalPaymentsFragmentSkip(): NavDirections =
        MainNavGraphSkipSdkDirections.actionGlobalPaymentsFragmentSkip()

    fun showProductCard(
      product: SkipCartItem,
      modifierProducts: Array<SkipCartItem>?,
      edit: Boolean
    ): NavDirections = MainNavGraphSkipSdkDirections.showProductCard(product, modifierProducts, edit)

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
     * The default is restated here, so a caller that omits shouldExit always forwards true,
     * whatever default the delegate declares.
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
