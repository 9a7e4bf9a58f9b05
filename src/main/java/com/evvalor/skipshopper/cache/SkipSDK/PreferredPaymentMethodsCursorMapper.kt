/*
 * Maps one row of a payment-method query to T by reading ten columns by position and passing them,
 * in that order, to the supplied mapper.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import com.squareup.sqldelight.db.SqlCursor
import model.PaymentTokenSkip

internal class PreferredPaymentMethodsCursorMapper<T : Any>(
  private val mapper: Function10<String, String, Int, String, String, Boolean, List<PaymentTokenSkip>, String, Boolean, String, T>,
  private val queries: SkipSDKDatabaseQueriesImpl
) : Function1<SqlCursor, T> {
  override fun invoke(cursor: SqlCursor): T {
    // A null in any column throws. Flag columns are true only when they hold exactly 1. The tokens
    // text is decoded into a list by the database's adapter.
    return mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getLong(2)!!.toInt(),
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getLong(5)!! == 1L,
      queries.database.paymentSkipEntityAdapter.tokensAdapter.decode(cursor.getString(6)!!),
      cursor.getString(7)!!,
      cursor.getLong(8)!! == 1L,
      cursor.getString(9)!!
    )
  }
}
