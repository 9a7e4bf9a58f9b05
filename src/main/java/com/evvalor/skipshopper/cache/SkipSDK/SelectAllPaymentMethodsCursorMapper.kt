/*
 * Maps one ten-column cursor row to the supplied function, decoding the tokens column with the
 * payment entity adapter reached through queries.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import com.squareup.sqldelight.db.SqlCursor
import model.PaymentTokenSkip

internal class SelectAllPaymentMethodsCursorMapper<out R : Any> constructor(
  private val mapper: (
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
  ) -> R,
  private val queries: SkipSDKDatabaseQueriesImpl
) : Function1<SqlCursor, R> {
  /**
   * Columns 5 and 8 become true only when they hold exactly 1, so 0 or 2 both give false; a null
   * in any column throws through !!.
   */
  override fun invoke(cursor: SqlCursor): R = mapper(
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
