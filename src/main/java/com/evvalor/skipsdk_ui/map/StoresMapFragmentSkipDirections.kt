/*
 * Builds NavDirections objects for navigation away from the stores map screen. Three private data
 * classes pair an action id with a Bundle of arguments for destinations reached only from this
 * screen. One action without arguments uses ActionOnlyNavDirections, and every other companion
 * function forwards to MainNavGraphSkipSdkDirections, so global actions are reachable through this
 * class as well. No state is shared, because each arguments getter builds a new Bundle on every
 * read.
 */
package com.evvalor.skipsdk_ui.map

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
 * The private constructor leaves the companion functions as the only entry points, and the class
 * itself is never instantiated.
 */
public class StoresMapFragmentSkipDirections private constructor() {
  /**
   * signUp defaults to true both here and in the companion function, so omitting it yields a
   * Bundle holding signUp = true.
   */
  private data class ActionStoresMapFragmentSkipToOnboardingStartUpFragmentSkip(
    public val signUp: Boolean = true
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_storesMapFragmentSkip_to_onboardingStartUpFragmentSkip

    /**
     * The key "signUp" must match the argument name that the destination reads, or the value is
     * not found there.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("signUp", this.signUp)
        return result
      }
  }

  /**
   * As a data class, two instances with equal shoppingTripType values compare equal and share a
   * hash code.
   */
  private data class StartShoppingTrip(
    public val shoppingTripType: ShoppingTripType
  ) : NavDirections {
    public override val actionId: Int = R.id.startShoppingTrip

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check tests the declared class, not the runtime value, so the same branch is taken
        // on every call. Parcelable is tried first, so a type implementing both interfaces is
        // stored with putParcelable. An enum implements Serializable and takes the second branch.
        if (Parcelable::class.java.isAssignableFrom(ShoppingTripType::class.java)) {
          result.putParcelable("shoppingTripType", this.shoppingTripType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShoppingTripType::class.java)) {
          result.putSerializable("shoppingTripType", this.shoppingTripType as Serializable)
        } else {
          // The exception comes from the getter, so it surfaces when arguments is read, not when
          // the object is constructed.
          throw UnsupportedOperationException(ShoppingTripType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ShowSelectedStoreDetails(
    public val store: SkipStore
  ) : NavDirections {
    public override val actionId: Int = R.id.showSelectedStoreDetails

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // This uses the same type test and order as StartShoppingTrip, storing the value under the
        // key "store".
        if (Parcelable::class.java.isAssignableFrom(SkipStore::class.java)) {
          result.putParcelable("store", this.store as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SkipStore::class.java)) {
          result.putSerializable("store", this.store as Serializable)
        } else {
          throw UnsupportedOperationException(SkipStore::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionStoresMapFragmentSkipToOnboardingStartUpFragmentSkip(signUp: Boolean = true):
        NavDirections = ActionStoresMapFragmentSkipToOnboardingStartUpFragmentSkip(signUp)

    public fun startShoppingTrip(shoppingTripType: ShoppingTripType): NavDirections =
        StartShoppingTrip(shoppingTripType)

    public fun showSelectedStoreDetails(store: SkipStore): NavDirections =
        ShowSelectedStoreDetails(store)

    /**
     * This action has no arguments, so only the id is wrapped and the resulting arguments Bundle
     * is empty.
     */
    public fun showSkipLocationPermissionRationale(): NavDirections =
        ActionOnlyNavDirections(R.id.showSkipLocationPermissionRationale)

    /**
     * From here on, each function delegates to the graph-level directions class, which supplies
     * the action id and builds the arguments.
     */
    public fun actionGlobalPaymentsFragmentSkip(): NavDirections =
        MainNavGraphSkipSdkDirections.actionGlobalPaymentsFragmentSkip()

    /**
     * modifierProducts may be null here, while showProductCardModifierListBottomSheet below
     * requires a non-null array.
     */
    public fun showProductCard(
      product: SkipCartItem,
      modifierProducts: Array<SkipCartItem>?,
      edit: Boolean
    ):
        NavDirections = MainNavGraphSkipSdkDirections.showProductCard(
        product,
        modifierProducts,
        edit
    )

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
     * Both parameters are nullable and are passed through unchanged, so null values reach the
     * graph-level builder as they are.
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
     * When the caller omits shouldExit, the default of true is applied before the call is
     * forwarded.
     */
    public fun globalActiveordersfragmentskip(shouldExit: Boolean = true): NavDirections =
        MainNavGraphSkipSdkDirections.globalActiveordersfragmentskip(shouldExit)

    public fun globalActiveordersalertskip(): NavDirections =
        MainNavGraphSkipSdkDirections.globalActiveordersalertskip()

    public fun skipMcoActionGlobalSkipsdkinitialfragment(): NavDirections =
        MainNavGraphSkipSdkDirections.skipMcoActionGlobalSkipsdkinitialfragment()

    /**
     * Like the function above it, this takes no arguments and returns whatever the graph-level
     * class builds.
     */
    public fun skipMcoGlobalShowForceupdatefragment(): NavDirections =
        MainNavGraphSkipSdkDirections.skipMcoGlobalShowForceupdatefragment()
  }
}
