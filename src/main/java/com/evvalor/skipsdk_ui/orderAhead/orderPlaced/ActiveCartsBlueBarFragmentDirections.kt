/*
 * Builds the navigation action that opens the order-placed status bottom sheet for one cart and
 * packs that cart into its argument Bundle. Callers go through the companion factory, because the
 * constructor and the data class are private.
 */
package com.evvalor.skipsdk_ui.orderAhead.orderPlaced

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.evvalor.skipsdk_ui.R
import java.io.Serializable
import model.SkipCart

class ActiveCartsBlueBarFragmentDirections private constructor() {
  private data class ShowOrderAheadOrderPlacedStatusBottomSheet(
    val cart: SkipCart
  ) : NavDirections {
    override val actionId: Int = R.id.showOrderAheadOrderPlacedStatusBottomSheet

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Checked each time arguments is read, with Parcelable tried before Serializable. If
        // SkipCart is neither, the read throws UnsupportedOperationException.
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

  companion object {
    fun showOrderAheadOrderPlacedStatusBottomSheet(cart: SkipCart): NavDirections =
        ShowOrderAheadOrderPlacedStatusBottomSheet(cart)
  }
}
