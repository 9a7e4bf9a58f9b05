/*
 * Binds one loyalty record's eight values onto a prepared statement in fixed 1-based index order.
 * The class is itself the binder function, because it hands its invoke to the lambda below.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import com.squareup.sqldelight.db.SqlPreparedStatement

private class SkipSDKDatabaseQueriesImplInsertLoyaltySkip1(
  private val customerId: String,
  private val id: Int?,
  private val loyaltyImageUrl: String,
  private val loyaltyLevel: Int,
  private val loyaltyProgram: String,
  private val memberId: String,
  private val phoneNumber: String,
  private val retailerId: Int
) : Function1<SqlPreparedStatement, Unit> by {
  execute->
  execute.bindString(1, customerId)
  /**
   * A null id binds as a null Long; otherwise the Int widens, so 7 binds as 7L.
   */
  execute.bindLong(2, id?.toLong())
  execute.bindString(3, loyaltyImageUrl)
  execute.bindLong(4, loyaltyLevel.toLong())
  execute.bindString(5, loyaltyProgram)
  execute.bindString(6, memberId)
  execute.bindString(7, phoneNumber)
  execute.bindLong(8, retailerId.toLong())
}
