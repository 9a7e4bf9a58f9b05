/*
 * Builds the navigation actions that leave the order-placed status bottom sheet. Companion factory
 * functions wrap each destination id, plus a cart and score where needed, in a NavDirections that
 * a NavController can follow. Actions carrying a cart write it into a fresh argument Bundle under
 * the key "cart" each time arguments is read. Actions without arguments use
 * ActionOnlyNavDirections, and the error alert comes from the order status graph's own directions.
 */
package com.evvalor.skipsdk_ui.orderAhead.orderPlaced

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evvalor.skipsdk_ui.OrderAheadOrderStatusGraphDirections
import com.evvalor.skipsdk_ui.R
import java.io.Serializable
import model.SkipCart

/**
 * The private constructor means the companion factories are the only entry point, and no instance
 * of this class is ever needed.
 */
class OrderAheadOrderPlacedStatusBottomSheetDirections private constructor() {
  private data class ShowReceiptDetailsScreen(
    val cart: SkipCart
  ) : NavDirections {
    override val actionId: Int = R.id.showReceiptDetailsScreen

    /**
     * The suppression covers the casts below, which are reached only after the matching
     * isAssignableFrom check has passed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
      val result = Bundle()
      // SkipCart's class decides the storage. Parcelable is checked first, so a class implementing
      // both goes in as Parcelable. A class that is neither throws only when arguments is read,
      // not when the direction is created.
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

  private data class ShowCollectParkingDetailScreen(
    val cart: SkipCart
  ) : NavDirections {
    override val actionId: Int = R.id.showCollectParkingDetailScreen

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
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

  private data class ShowFeedbackSelectedFragment(
    val score: Int,
    val cart: SkipCart
  ) : NavDirections {
    override val actionId: Int = R.id.showFeedbackSelectedFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
      val result = Bundle()
      // The score goes in as a plain Int, so score 4 plus a cart gives a Bundle with two entries,
      // "score" and "cart".
      result.putInt("score", this.score)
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
   * Being data classes, two directions built with equal arguments compare equal.
   */
  companion object {
    public fun showReceiptDetailsScreen(cart: SkipCart): NavDirections =
        ShowReceiptDetailsScreen(cart)

    public fun showCollectParkingDetailScreen(cart: SkipCart): NavDirections =
        ShowCollectParkingDetailScreen(cart)

    public fun showFeedbackSelectedFragment(score: Int, cart: SkipCart): NavDirections =
        ShowFeedbackSelectedFragment(score, cart)

    public fun showAddNewVehicleScreen(): NavDirections = ActionOnlyNavDirections(R.id.showAddNewVehicleScreen)

    public fun showDismissOrderAheadConfirmation(): NavDirections = ActionOnlyNavDirections(R.id.showDismissOrderAheadConfirmation)

    /**
     * Reuses the graph-level error alert action rather than declaring an action on this sheet.
     */
    public fun showErrorAlert(): NavDirections = OrderAheadOrderStatusGraphDirections.showErrorAlert()
  }
}
