/*
 * Describes one payment method and maps its card network to a short code.
 */
package com.evvalor.skipshopper.SkipSDK.helpers

import android.graphics.Bitmap
import model.PaymentMethodParentSkip
import model.SkipSDKPaymentType

/**
 * id and description satisfy PaymentMethodParentSkip; lastFour and description default to empty
 * strings.
 */
data class SkipSDKPaymentMethod(
    override val id: Int, var preferred: Boolean,
    var paymentType: SkipSDKPaymentType, var lastFour: String = "",
    override var description: String = "", var requiresUserInput: Boolean = false,
    var cardURL: String? = null, var cardImage: Bitmap? = null
) : PaymentMethodParentSkip {

    /**
     * Gives a four-letter code for the four listed networks (mastercard gives "mast"); any other
     * paymentType gives an empty string.
     */
    fun getAbbreviatedType(): String {
        return when (paymentType) {
            SkipSDKPaymentType.mastercard -> {
                "mast"
            }
            SkipSDKPaymentType.visa -> {
                "visa"
            }
            SkipSDKPaymentType.discover -> {
                "disc"
            }
            SkipSDKPaymentType.americanexpress -> {
                "amex"
            }
            else -> {
                ""
            }
        }
    }

}
