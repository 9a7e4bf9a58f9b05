/*
 * Turns one row of a shopping-trip cursor into a value of type T. It reads five columns in order,
 * decodes the stored text columns through the database's shopping-trip adapters, and passes the
 * results to the five-argument mapper. ShoppingTripDataEntityFactory has exactly that mapper's
 * signature.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import com.squareup.sqldelight.db.SqlCursor
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function5
import model.SkipCart
import model.SkipConfetti
import model.StartCartShopperSkip

internal class ShoppingTripDataCursorMapper<out T : Any> constructor(
  private val mapper: Function5<@JvmSuppressWildcards Int, @JvmSuppressWildcards SkipCart, @JvmSuppressWildcards SkipConfetti?, @JvmSuppressWildcards String?, @JvmSuppressWildcards StartCartShopperSkip?, T>,
  private val impl: SkipSDKDatabaseQueriesImpl
) : Function1<SqlCursor, T> {
  /**
   * Column 0 is read as a Long and narrowed with toInt, which keeps only its low 32 bits. A null
   * in column 0 or 1 fails at the !! check. Null confetti, note or skip columns pass through as
   * null without reaching an adapter.
   */
  override fun invoke(cursor: SqlCursor): T = mapper(
    cursor.getLong(0)!!.toInt(),
    impl.database.shoppingTripDataEntityAdapter.cartAdapter.decode(cursor.getString(1)!!),
    cursor.getString(2)?.let { impl.database.shoppingTripDataEntityAdapter.confettiAdapter.decode(it) },
    cursor.getString(3),
    cursor.getString(4)?.let { impl.database.shoppingTripDataEntityAdapter.shopperAdapter.decode(it) }
    )
}
