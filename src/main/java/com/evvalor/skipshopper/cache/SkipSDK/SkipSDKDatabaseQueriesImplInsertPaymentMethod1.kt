/*
 * Binds ten payment-method values onto a prepared statement in index order 1 to 10. The token list
 * goes through the shared database's payment adapter, which turns it into one text column.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import com.squareup.sqldelight.db.SqlPreparedStatement
import model.PaymentTokenSkip

private class SkipSDKDatabaseQueriesImplInsertPaymentMethod1(
  private val customerId: String,
  private val description: String,
  private val id: Int?,
  private val lastFour: String,
  private val month: String,
  private val preferred: Boolean,
  private val queries: SkipSDKDatabaseQueriesImpl,
  private val tokens: List<PaymentTokenSkip>,
  private val type: String,
  private val verified: Boolean,
  private val year: String
) : Function1<SqlPreparedStatement, Unit> by {
  execute->
  execute.bindString(1, customerId)
  execute.bindString(2, description)
  execute.bindLong(3, id?.toLong())
  execute.bindString(4, lastFour)
  execute.bindString(5, month)
  /**
   * Booleans are stored as integers: true binds 1L and false binds 0L, and verified at index 9
   * follows the same rule.
   */
  execute.bindLong(6, if (preferred) 1L else 0L)
  /**
   * The text format of the encoded tokens is whatever this adapter defines, so reads must decode
   * with the matching adapter.
   */
  execute.bindString(7,
      queries.database.paymentSkipEntityAdapter.tokensAdapter.encode(tokens))
  execute.bindString(8, type)
  execute.bindLong(9, if (verified) 1L else 0L)
  execute.bindString(10, year)
}
