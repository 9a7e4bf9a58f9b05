/*
 * Fills the five parameters of a shopping-trip upsert. The cart is always encoded, while confetti
 * and shopper are optional encoded values. The adapters come from
 * impl.database.shoppingTripDataEntityAdapter.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import com.squareup.sqldelight.db.SqlPreparedStatement
import model.SkipCart
import model.SkipConfetti
import model.StartCartShopperSkip

internal class UpsertShoppingTripDataEntityBinder(
  private val cartId: Int?,
  private val impl: SkipSDKDatabaseQueriesImpl,
  private val cart: SkipCart,
  private val confetti: SkipConfetti?,
  private val token: String,
  private val shopper: StartCartShopperSkip?
) : (SqlPreparedStatement) -> Unit {
  override fun invoke(statement: SqlPreparedStatement) {
    // A null cartId is bound as null.
    statement.bindLong(1, cartId?.toLong())
    statement.bindString(2, impl.database.shoppingTripDataEntityAdapter.cartAdapter.encode(cart))
    // With no confetti, bindString receives null and the confettiAdapter is not called.
    statement.bindString(3,
        confetti?.let { impl.database.shoppingTripDataEntityAdapter.confettiAdapter.encode(it)
        })
    statement.bindString(4, token)
    // Shopper follows the same rule: null is bound directly, and only a present value is encoded.
    statement.bindString(5,
        shopper?.let { impl.database.shoppingTripDataEntityAdapter.shopperAdapter.encode(it)
        })
  }
}
