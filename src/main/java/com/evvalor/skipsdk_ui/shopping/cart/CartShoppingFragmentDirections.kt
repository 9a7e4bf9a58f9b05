/*
 * Builds the navigation directions for leaving the cart screen. The companion object's factory
 * functions each return a NavDirections that pairs an action id with a Bundle of arguments. The
 * two private data classes build that Bundle each time arguments is read, and they choose
 * putParcelable or putSerializable by checking the argument's declared class at runtime. The
 * remaining two actions carry no arguments of their own, and one of them is taken from
 * CartDirections.
 */
package com.evvalor.skipsdk_ui.shopping.cart

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evvalor.skipsdk_ui.CartDirections
import com.evvalor.skipsdk_ui.R
import java.io.Serializable
import model.LoyaltyCardSkip
import model.NotConnectedLoyaltyProgramSkip
import model.SkipCartItem

class CartShoppingFragmentDirections private constructor() {
  private data class ShowProductCardFromCart(
    val product: SkipCartItem,
    val modifierProducts: Array<SkipCartItem>?,
    val edit: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.showProductCardFromCart

    /**
     * A new Bundle is built on every read, so changes made to a returned Bundle are not kept.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      // The check runs on the declared class, not on the instance. If SkipCartItem were neither
      // Parcelable nor Serializable, the exception would come when arguments is read, not when the
      // object is built.
      if (Parcelable::class.java.isAssignableFrom(SkipCartItem::class.java)) {
        result.putParcelable("product", this.product as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SkipCartItem::class.java)) {
        result.putSerializable("product", this.product as Serializable)
      } else {
        throw UnsupportedOperationException(SkipCartItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putParcelableArray("modifierProducts", this.modifierProducts)
      result.putBoolean("edit", this.edit)
      return result
    }
  }

  private data class ShowAddLoyaltyFromCart(
    val programToConnect: NotConnectedLoyaltyProgramSkip?,
    val existingCard: LoyaltyCardSkip?
  ) : NavDirections {
    override val actionId: Int = R.id.showAddLoyaltyFromCart

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(NotConnectedLoyaltyProgramSkip::class.java)) {
        // The nullable casts let a null value be stored. For example, a programToConnect with a
        // null existingCard gives a Bundle whose existingCard key holds null.
        result.putParcelable("programToConnect", this.programToConnect as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(NotConnectedLoyaltyProgramSkip::class.java)) {
        result.putSerializable("programToConnect",
            this.programToConnect as Serializable?)
      } else {
        throw UnsupportedOperationException(NotConnectedLoyaltyProgramSkip::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }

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

  companion object {
    /**
     * When edit is omitted, true is written to the Bundle.
     */
    fun showProductCardFromCart(
      product: SkipCartItem,
      modifierProducts: Array<SkipCartItem>?,
      edit: Boolean = true
    ): NavDirections = ShowProductCardFromCart(product, modifierProducts, edit)

    fun showAddLoyaltyFromCart(
      programToConnect: NotConnectedLoyaltyProgramSkip?,
      existingCard: LoyaltyCardSkip?
    ): NavDirections = ShowAddLoyaltyFromCart(programToConnect, existingCard)

    /**
     * ActionOnlyNavDirections carries only the action id, and its arguments are an empty Bundle.
     */
    fun showChangePaymentBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.showChangePaymentBottomSheet)

    /**
     * The action and its arguments come entirely from CartDirections.
     */
    fun showErrorAlert(): NavDirections = CartDirections.showErrorAlert()
  }
}
