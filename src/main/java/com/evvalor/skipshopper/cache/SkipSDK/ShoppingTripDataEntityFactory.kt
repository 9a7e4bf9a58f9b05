/*
 * Builds a ShoppingTripDataEntity from an id, a cart and three optional values. It implements the
 * five-argument function type that ShoppingTripDataCursorMapper takes as its mapper, so the two
 * can be paired to turn cursor rows into entities.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import cache.ShoppingTripDataEntity
import kotlin.jvm.functions.Function5
import model.SkipCart
import model.SkipConfetti
import model.StartCartShopperSkip

internal object ShoppingTripDataEntityFactory : Function5<@JvmSuppressWildcards Int, @JvmSuppressWildcards SkipCart, @JvmSuppressWildcards SkipConfetti?, @JvmSuppressWildcards String?, @JvmSuppressWildcards StartCartShopperSkip?, ShoppingTripDataEntity> {
  override fun invoke(
    id: Int,
    cart: SkipCart,
    confetti: SkipConfetti?,
    note: String?,
    skip: StartCartShopperSkip?,
  ): ShoppingTripDataEntity = ShoppingTripDataEntity(id,cart,confetti,note,skip)
}
