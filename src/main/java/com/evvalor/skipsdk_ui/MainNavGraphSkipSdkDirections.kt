/*
 * Builds the NavDirections objects that a NavController uses to move between the SDK screens. Each
 * companion function returns either an ActionOnlyNavDirections that holds only an action id, or a
 * private data class that pairs an action id with typed arguments. Those classes build their
 * Bundle each time `arguments` is read, so the keys written here must match the names the
 * destination reads. Each object argument is stored as Parcelable or Serializable depending on
 * what its model class implements, and if it implements neither, an UnsupportedOperationException
 * is thrown when the Bundle is built.
 */
package com.evvalor.skipsdk_ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import model.LoyaltyCardSkip
import model.NotConnectedLoyaltyProgramSkip
import model.ShoppingTripType
import model.SkipCartItem
import model.SkipCoupon
import model.SkipStore

/**
 * The private constructor means this class is never instantiated. Callers only use the companion
 * functions, which hide the private direction classes behind the NavDirections interface.
 */
class MainNavGraphSkipSdkDirections private constructor() {
  /**
   * Holds the product to show, an optional array of modifier products and the edit flag. As a data
   * class, it compares field by field; Kotlin compares the array field by reference, not by
   * content.
   */
  private data class ShowProductCard(
    val product: SkipCartItem,
    val modifierProducts: Array<out SkipCartItem>?,
    val edit: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.showProductCard

    /**
     * A fresh Bundle is built on every read, so later reads reflect the current field values and
     * nothing is cached between navigations.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made on the declared class SkipCartItem, not on the runtime instance. The
        // same branch is therefore taken on every call, whatever subclass is passed.
        if (Parcelable::class.java.isAssignableFrom(SkipCartItem::class.java)) {
          result.putParcelable("product", this.product as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SkipCartItem::class.java)) {
          result.putSerializable("product", this.product as Serializable)
        } else {
          // This is only reached if SkipCartItem implements neither interface. The failure then
          // surfaces when the NavController reads `arguments`, not when the direction object is
          // created.
          throw UnsupportedOperationException(SkipCartItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // putParcelableArray takes an array of Parcelable, so this line only type-checks while
        // SkipCartItem is Parcelable. A null modifierProducts is stored as a null value under the
        // key rather than being left out.
        result.putParcelableArray("modifierProducts", this.modifierProducts)
        result.putBoolean("edit", this.edit)
        return result
      }
  }

  /**
   * Both arguments are nullable, so callers may pass null for either one or both.
   */
  private data class GlobalShowAddLoyaltyCardFragment(
    val programToConnect: NotConnectedLoyaltyProgramSkip?,
    val existingCard: LoyaltyCardSkip?
  ) : NavDirections {
    override val actionId: Int = R.id.global_showAddLoyaltyCardFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(NotConnectedLoyaltyProgramSkip::class.java)) {
          // The nullable cast `as Parcelable?` lets a null programToConnect through unchanged. A
          // non-null cast of null would throw instead.
          result.putParcelable("programToConnect", this.programToConnect as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NotConnectedLoyaltyProgramSkip::class.java)) {
          result.putSerializable("programToConnect", this.programToConnect as Serializable?)
        } else {
          throw UnsupportedOperationException(NotConnectedLoyaltyProgramSkip::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The two arguments are checked one after the other. If LoyaltyCardSkip fails here,
        // "programToConnect" has already been put, but the exception discards the whole Bundle.
        if (Parcelable::class.java.isAssignableFrom(LoyaltyCardSkip::class.java)) {
          result.putParcelable("existingCard", this.existingCard as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LoyaltyCardSkip::class.java)) {
          result.putSerializable("existingCard", this.existingCard as Serializable?)
        } else {
          throw UnsupportedOperationException(LoyaltyCardSkip::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Unlike ShowProductCard, the array here is non-null, so the "modifierProducts" key always holds
   * an actual array.
   */
  private data class ShowProductCardModifierListBottomSheet(
    val modifierProducts: Array<out SkipCartItem>
  ) : NavDirections {
    override val actionId: Int = R.id.showProductCardModifierListBottomSheet

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelableArray("modifierProducts", this.modifierProducts)
        return result
      }
  }

  private data class GlobalShowShoppingTripMainScreen(
    val shoppingTripType: ShoppingTripType
  ) : NavDirections {
    override val actionId: Int = R.id.global_showShoppingTripMainScreen

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A Kotlin enum implements Serializable through java.lang.Enum. If ShoppingTripType is an
        // enum that is not Parcelable, it is therefore stored by the putSerializable branch.
        if (Parcelable::class.java.isAssignableFrom(ShoppingTripType::class.java)) {
          result.putParcelable("shoppingTripType", this.shoppingTripType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShoppingTripType::class.java)) {
          result.putSerializable("shoppingTripType", this.shoppingTripType as Serializable)
        } else {
          throw UnsupportedOperationException(ShoppingTripType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class GlobalShowOptionalCouponBottomSheet(
    val coupon: SkipCoupon
  ) : NavDirections {
    override val actionId: Int = R.id.global_showOptionalCouponBottomSheet

    override val arguments: Bundle
      get() {
        val result = Bundle()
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
   * This class and GlobalShowScanAndGoNotAvailableAlert both write the same "store" key but use
   * different action ids. The target screen is chosen only by actionId.
   */
  private data class GlobalShowOrderAheadBeginOrderBottomSheet(
    val store: SkipStore
  ) : NavDirections {
    override val actionId: Int = R.id.global_showOrderAheadBeginOrderBottomSheet

    override val arguments: Bundle
      get() {
        val result = Bundle()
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

  private data class GlobalShowScanAndGoNotAvailableAlert(
    val store: SkipStore
  ) : NavDirections {
    override val actionId: Int = R.id.global_showScanAndGoNotAvailableAlert

    override val arguments: Bundle
      get() {
        val result = Bundle()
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

  /**
   * The default of true matches the default on globalActiveordersfragmentskip, so omitting the
   * argument gives the same result whichever way the object is built.
   */
  private data class GlobalActiveordersfragmentskip(
    val shouldExit: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.global_activeordersfragmentskip

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The flag is written on every call, including when it equals the default. The destination
        // therefore always finds "shouldExit" in the Bundle.
        result.putBoolean("shouldExit", this.shouldExit)
        return result
      }
  }

  /**
   * Functions with no parameters return ActionOnlyNavDirections, whose arguments are an empty
   * Bundle. The others wrap their parameters in the matching private class.
   */
  companion object {
    fun actionGlobalPaymentsFragmentSkip(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_paymentsFragmentSkip)

    /**
     * The return type is NavDirections, so the private ShowProductCard class never leaks out. For
     * example, showProductCard(item, null, false) yields a Bundle with "product" set to item,
     * "modifierProducts" set to null and "edit" set to false.
     */
    fun showProductCard(
      product: SkipCartItem,
      modifierProducts: Array<out SkipCartItem>?,
      edit: Boolean
    ): NavDirections = ShowProductCard(product, modifierProducts, edit)

    fun globalShowlistsBaseFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.global_showlistsBaseFragment)

    fun globalShowRewardsBaseFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.global_showRewardsBaseFragment)

    fun actionGlobalStoresMapFragmentSkip(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_storesMapFragmentSkip)

    fun actionGlobalServiceNotAvailableAtThisStore(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_serviceNotAvailableAtThisStore)

    fun showReceiptsListScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.showReceiptsListScreen)

    /**
     * For example, passing a program and a null existingCard yields a Bundle in which
     * "existingCard" is present but null.
     */
    fun globalShowAddLoyaltyCardFragment(programToConnect: NotConnectedLoyaltyProgramSkip?,
        existingCard: LoyaltyCardSkip?): NavDirections =
        GlobalShowAddLoyaltyCardFragment(programToConnect, existingCard)

    fun showProductCardModifierListBottomSheet(modifierProducts: Array<out
        SkipCartItem>): NavDirections = ShowProductCardModifierListBottomSheet(modifierProducts)

    fun showErrorAlert(): NavDirections = ActionOnlyNavDirections(R.id.showErrorAlert)

    fun globalShowShoppingTripMainScreen(shoppingTripType: ShoppingTripType): NavDirections =
        GlobalShowShoppingTripMainScreen(shoppingTripType)

    fun globalShowContinueShoppingAlert(): NavDirections =
        ActionOnlyNavDirections(R.id.global_showContinueShoppingAlert)

    fun globalShowOptionalCouponBottomSheet(coupon: SkipCoupon): NavDirections =
        GlobalShowOptionalCouponBottomSheet(coupon)

    fun globalShowProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.global_showProfileFragment)

    fun globalShowFAQsBaseFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.global_showFAQsBaseFragment)

    fun globalShowOrderAheadBeginOrderBottomSheet(store: SkipStore): NavDirections =
        GlobalShowOrderAheadBeginOrderBottomSheet(store)

    fun globalShowScanAndGoNotAvailableAlert(store: SkipStore): NavDirections =
        GlobalShowScanAndGoNotAvailableAlert(store)

    /**
     * Calling globalActiveordersfragmentskip() puts shouldExit=true in the Bundle. Calling it with
     * false overrides that value.
     */
    fun globalActiveordersfragmentskip(shouldExit: Boolean = true): NavDirections =
        GlobalActiveordersfragmentskip(shouldExit)

    fun globalActiveordersalertskip(): NavDirections =
        ActionOnlyNavDirections(R.id.global_activeordersalertskip)

    fun skipMcoActionGlobalSkipsdkinitialfragment(): NavDirections =
        ActionOnlyNavDirections(R.id.skip_mco_action_global_skipsdkinitialfragment)

    fun skipMcoGlobalShowForceupdatefragment(): NavDirections =
        ActionOnlyNavDirections(R.id.skip_mco_global_show_forceupdatefragment)
  }
}
