/*
 * Matches the ten-parameter shape that SelectAllPaymentMethodsCursorMapper expects, so it can be
 * passed as that mapper to build a PaymentSkipEntity from each row.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import cache.PaymentSkipEntity
import model.PaymentTokenSkip

internal object SelectAllPaymentMethodsEntityFactory : (String,
    String,
    Int,
    String,
    String,
    Boolean,
    List<PaymentTokenSkip>,
    String,
    Boolean,
    String) -> PaymentSkipEntity {
  /**
   * Every argument goes to the constructor in the order received, with the tokens list as the
   * cursor mapper decoded it.
   */
  override operator fun invoke(
    customerId: String,
    description: String,
    id: Int,
    lastFour: String,
    month: String,
    isDefault: Boolean,
    tokens: List<PaymentTokenSkip>,
    type: String,
    isActive: Boolean,
    year: String
  ): PaymentSkipEntity = PaymentSkipEntity(customerId, description, id, lastFour, month,
      isDefault, tokens, type, isActive, year)
}
