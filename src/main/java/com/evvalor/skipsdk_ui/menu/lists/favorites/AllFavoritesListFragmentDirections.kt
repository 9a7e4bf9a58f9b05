/*
 * Builds the navigation actions available from the all-favorites list screen as NavDirections
 * objects, each pairing an action id with an argument Bundle. Only the favorite-detail action is
 * built here: the private ShowFavoritesDetailFragment data class holds a retailer and a favorite
 * and packs them into a Bundle whenever its arguments are read. Every other companion function
 * forwards its parameters unchanged to MainNavGraphSkipSdkDirections and returns what that object
 * builds. Callers get directions only through the companion functions.
 */
package com.evvalor.skipsdk_ui.menu.lists.favorites

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evvalor.skipsdk_ui.MainNavGraphSkipSdkDirections
import com.evvalor.skipsdk_ui.R
import java.io.Serializable
import model.LoyaltyCardSkip
import model.NotConnectedLoyaltyProgramSkip
import model.QuickySkip
import model.ShoppingTripType
import model.SkipCartItem
import model.SkipCoupon
import model.SkipRetailer
import model.SkipStore

/**
 * The private constructor stops callers from creating instances, so the companion functions are
 * the only way in.
 */
class AllFavoritesListFragmentDirections private constructor() {
  /**
   * As a data class, two directions with equal retailer and favorite compare equal, and the
   * arguments Bundle is rebuilt on every read rather than stored.
   */
  private data class ShowFavoritesDetailFragment(
    val retailer: SkipRetailer,
    val favorite: QuickySkip
  ) : NavDirections {
    override val actionId: Int = R.id.showFavoritesDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test is on the declared class SkipRetailer, not on the runtime object, so every
        // instance takes the same branch; Parcelable is tried first, so a type implementing both
        // interfaces is stored as Parcelable under the key "retailer".
        if (Parcelable::class.java.isAssignableFrom(SkipRetailer::class.java)) {
          result.putParcelable("retailer", this.retailer as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SkipRetailer::class.java)) {
          result.putSerializable("retailer", this.retailer as Serializable)
        } else {
          // Reached only if SkipRetailer implements neither interface; then every read of
          // arguments throws, so the failure shows up when navigation reads the Bundle, not when
          // the direction is created.
          throw UnsupportedOperationException(SkipRetailer::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The favorite goes through the same Parcelable-then-Serializable choice under the key
        // "favorite"; the receiving screen has to read the same key strings.
        if (Parcelable::class.java.isAssignableFrom(QuickySkip::class.java)) {
          result.putParcelable("favorite", this.favorite as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QuickySkip::class.java)) {
          result.putSerializable("favorite", this.favorite as Serializable)
        } else {
          throw UnsupportedOperationException(QuickySkip::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Both properties have non-null types, so the returned Bundle always holds both entries
        // when no exception was thrown.
        return result
      }
  }

  companion object {
    /**
     * The one action built in this file; it returns the private data class typed as NavDirections,
     * so callers see only actionId and arguments.
     */
    fun showFavoritesDetailFragment(retailer: SkipRetailer, favorite: QuickySkip): NavDirections =
        ShowFavoritesDetailFragment(retailer, favorite)

    fun actionGlobalPaymentsFragmentSkip(): NavDirections =
        MainNavGraphSkipSdkDirections.actionGlobalPaymentsFragmentSkip()

    /**
     * modifierProducts may be null and is passed on as is, together with the edit flag.
     */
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

    /**
     * Both parameters are nullable and forwarded unchanged; what a null value means is left to the
     * called factory.
     */
    fun globalShowAddLoyaltyCardFragment(
      programToConnect: NotConnectedLoyaltyProgramSkip?,
      existingCard: LoyaltyCardSkip?
    ): NavDirections =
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
     * The default makes globalActiveordersfragmentskip() identical to
     * globalActiveordersfragmentskip(true), which forwards shouldExit = true.
     */
    fun globalActiveordersfragmentskip(shouldExit: Boolean = true): NavDirections =
        MainNavGraphSkipSdkDirections.globalActiveordersfragmentskip(shouldExit = shouldExit)

    fun globalActiveordersalertskip(): NavDirections =
        MainNavGraphSkipSdkDirections.globalActiveordersalertskip()

    fun skipMcoActionGlobalSkipsdkinitialfragment(): NavDirections =
        MainNavGraphSkipSdkDirections.skipMcoActionGlobalSkipsdkinitialfragment()

    fun skipMcoGlobalShowForceupdatefragment(): NavDirections =
        MainNavGraphSkipSdkDirections.skipMcoGlobalShowForceupdatefragment()
  }
}
