/*
 * Builds the navigation requests available from the FAQ list screen. Only the FAQ-details action
 * is built here; each other function forwards to MainNavGraphSkipSdkDirections and returns its
 * result unchanged. The details action packs its FAQSkip argument into a Bundle under the key
 * "faq" whenever the navigation library reads its arguments.
 */
package com.evvalor.skipsdk_ui.menu.support

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evvalor.skipsdk_ui.MainNavGraphSkipSdkDirections
import com.evvalor.skipsdk_ui.R
import java.io.Serializable
import model.FAQSkip
import model.LoyaltyCardSkip
import model.NotConnectedLoyaltyProgramSkip
import model.ShoppingTripType
import model.SkipCartItem
import model.SkipCoupon
import model.SkipStore

/**
 * The private constructor blocks instances, so callers reach every action through the companion
 * functions.
 */
class FAQsListFragmentDirections private constructor() {
  /**
   * Being a data class, two of these built from equal faq values compare equal and share a hash
   * code.
   */
  private data class ShowFAQDetailsScreen(
    public val faq: FAQSkip
  ) : NavDirections {
    /**
     * The navigation controller uses this id to find the destination to open in the navigation
     * graph.
     */
    public override val actionId: Int = R.id.showFAQDetailsScreen

    /**
     * The getter runs on each read, so every read builds and fills a new Bundle rather than
     * reusing one.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test is made on the declared class FAQSkip, not on the runtime object, so every call
        // takes the same branch. If FAQSkip implemented both interfaces, the Parcelable branch
        // would win.
        if (Parcelable::class.java.isAssignableFrom(FAQSkip::class.java)) {
          result.putParcelable("faq", this.faq as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FAQSkip::class.java)) {
          result.putSerializable("faq", this.faq as Serializable)
        } else {
          // This is thrown only when the arguments are read, not when showFAQDetailsScreen builds
          // the object.
          throw UnsupportedOperationException(FAQSkip::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * This is the one action built locally; the caller's faq is stored as given and serialized
     * later.
     */
    public fun showFAQDetailsScreen(faq: FAQSkip): NavDirections =
        ShowFAQDetailsScreen(faq)

    /**
     * Like the rest of this companion, this only forwards to the graph-wide directions, so those
     * actions stay reachable from this screen.
     */
    public fun actionGlobalPaymentsFragmentSkip(): NavDirections =
        MainNavGraphSkipSdkDirections.actionGlobalPaymentsFragmentSkip()

    public fun showProductCard(
      product: SkipCartItem,
      modifierProducts: Array<SkipCartItem>?,
      edit: Boolean
    ): NavDirections = MainNavGraphSkipSdkDirections.showProductCard(product,
        modifierProducts, edit)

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
     * Both arguments are nullable and are passed through unchanged, null included.
     */
    public fun globalShowAddLoyaltyCardFragment(programToConnect: NotConnectedLoyaltyProgramSkip?,
        existingCard: LoyaltyCardSkip?): NavDirections =
        MainNavGraphSkipSdkDirections.globalShowAddLoyaltyCardFragment(programToConnect,
        existingCard)

    public fun showProductCardModifierListBottomSheet(modifierProducts: Array<SkipCartItem>):
        NavDirections =
        MainNavGraphSkipSdkDirections.showProductCardModifierListBottomSheet(modifierProducts)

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
     * With no argument, shouldExit is true, and that value is forwarded.
     */
    public fun globalActiveordersfragmentskip(shouldExit: Boolean = true): NavDirections =
        MainNavGraphSkipSdkDirections.globalActiveordersfragmentskip(shouldExit)

    public fun globalActiveordersalertskip(): NavDirections =
        MainNavGraphSkipSdkDirections.globalActiveordersalertskip()

    public fun skipMcoActionGlobalSkipsdkinitialfragment(): NavDirections =
        MainNavGraphSkipSdkDirections.skipMcoActionGlobalSkipsdkinitialfragment()

    /**
     * The value returned is whatever MainNavGraphSkipSdkDirections builds for this action.
     */
    public fun skipMcoGlobalShowForceupdatefragment(): NavDirections =
        MainNavGraphSkipSdkDirections.skipMcoGlobalShowForceupdatefragment()
  }
}
