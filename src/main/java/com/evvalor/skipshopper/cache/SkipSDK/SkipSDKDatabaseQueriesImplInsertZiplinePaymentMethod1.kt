/*
 * Binds a payment-method row of description, email, nullable id and retailer id, in that index
 * order.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import com.squareup.sqldelight.db.SqlPreparedStatement

private class SkipSDKDatabaseQueriesImplInsertZiplinePaymentMethod1(
  private val description: String,
  private val email: String,
  private val id: Int?,
  private val retailerId: Int
) : Function1<SqlPreparedStatement, Unit> by {
  execute->
  execute.bindString(1, description)
  execute.bindString(2, email)
  /**
   * A null id binds null, while the non-null retailerId always binds a number.
   */
  execute.bindLong(3, id?.toLong())
  execute.bindLong(4, retailerId.toLong())
}
