/*
 * Has the same eight-parameter shape as the loyalty-card cursor mapper's function, so it can be
 * passed there to build one LoyaltySkipEntity per row.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import cache.LoyaltySkipEntity

internal object SelectAllLoyaltyCardsEntityFactory : (
    String,
    Int,
    String?,
    Int,
    String,
    String?,
    String,
    Int
  ) -> LoyaltySkipEntity {
  /**
   * Arguments reach the constructor in the order received, so the nullable card number and pin
   * stay null.
   */
  override operator fun invoke(
    customerId: String,
    id: Int,
    cardNumber: String?,
    points: Int,
    loyaltyProgram: String,
    pin: String?,
    phoneNumber: String,
    version: Int
  ): LoyaltySkipEntity = LoyaltySkipEntity(customerId, id, cardNumber, points, loyaltyProgram, pin,
      phoneNumber, version)
}
