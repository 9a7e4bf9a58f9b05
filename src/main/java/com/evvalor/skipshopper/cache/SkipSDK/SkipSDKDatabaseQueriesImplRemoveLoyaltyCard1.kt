/*
 * Binds two keys: the retailer id widened to Long at index 1 and the loyalty program string at
 * index 2.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import com.squareup.sqldelight.db.SqlPreparedStatement

private class SkipSDKDatabaseQueriesImplRemoveLoyaltyCard1(
  private val retailerId: Int,
  private val loyaltyProgram: String
) : Function1<SqlPreparedStatement, Unit> by {
  execute->
  execute.bindLong(1, retailerId.toLong())
  execute.bindString(2, loyaltyProgram)
}
