/*
 * Contract for a cart screen: the row count, the row type at each position, and the linked loyalty
 * card and payment method.
 */
package com.evvalor.skipshopper.SkipSDK.viewmodel.interfaces

import model.CartRowViewType
import model.LoyaltyCardSkip
import model.PaymentMethodSkip

interface ICartViewModel {
    fun getCartRowCount(): Int
    fun getCartRowViewType(position: Int): CartRowViewType
    var connectedLoyalty: LoyaltyCardSkip?
    var connectedPaymentMethod: PaymentMethodSkip?
}
