/*
 * Supplies an eight-argument function object that builds a LoyaltySkipEntity. Its parameter types
 * line up with the mapper signature of LoyaltyCardCursorMapper.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import cache.LoyaltySkipEntity
import kotlin.jvm.functions.Function8

private object LoyaltySkipEntityFactory : Function8<String, Int, String?, Int, String, String?, String, Int, LoyaltySkipEntity> {
  /**
   * Arguments pass through by position. cardNumber and email may be null.
   */
  override operator fun invoke(
    customerId: String,
    cardId: Int,
    cardNumber: String?,
    tier: Int,
    loyaltyProgram: String,
    email: String?,
    phoneNumber: String,
    points: Int
  ): LoyaltySkipEntity = LoyaltySkipEntity(
    customerId,
    cardId,
    cardNumber,
    tier,
    loyaltyProgram,
    email,
    phoneNumber,
    points
  )
}
