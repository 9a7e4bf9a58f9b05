/*
 * Builds the navigation actions that leave the change-payment-method sheet. The constructor is
 * private, so callers get directions only from the companion factories. The add-card-options
 * action carries no arguments. Each card-details action wraps a nullable card in a private data
 * class whose arguments getter puts it into a new Bundle under "card".
 */
package com.evvalor.skipsdk_ui.shopping.cart.changePaymentMethod

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evvalor.skipsdk_ui.R
import java.io.Serializable
import model.PaymentMethodSkip
import model.ZiplinePaymentMethodSkip

public class ChangePaymentMethodBottomSheetDirections private constructor() {
  private data class ShowCreditCardDetails(
    public val card: PaymentMethodSkip?,
  ) : NavDirections {
    public override val actionId: Int = R.id.showCreditCardDetails

    public override val arguments: Bundle
      /**
       * The getter builds a new Bundle on every read, so its result must be used.
       */
      @CheckResult
      get() {
        val result = Bundle()
        // The check looks at the declared class, not the instance, so a null card is still stored
        // under "card" as a null entry.
        if (Parcelable::class.java.isAssignableFrom(PaymentMethodSkip::class.java)) {
          result.putParcelable("card", this.card as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PaymentMethodSkip::class.java)) {
          result.putSerializable("card", this.card as Serializable?)
        } else {
          // This is reached only when the card class is neither Parcelable nor Serializable, and
          // it fires on every read of arguments.
          throw UnsupportedOperationException(PaymentMethodSkip::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ShowStoreCardDetails(
    public val card: ZiplinePaymentMethodSkip?,
  ) : NavDirections {
    public override val actionId: Int = R.id.showStoreCardDetails

    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        // This uses the same class-based choice as the credit-card action, applied here to the
        // store-card type.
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
    public fun showAddCardOptionsBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.showAddCardOptionsBottomSheet)

    public fun showCreditCardDetails(card: PaymentMethodSkip?): NavDirections =
        ShowCreditCardDetails(card)

    public fun showStoreCardDetails(card: ZiplinePaymentMethodSkip?): NavDirections =
        ShowStoreCardDetails(card)
  }
}
