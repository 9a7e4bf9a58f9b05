/*
 * Binds the single non-null id as a Long at index 1, so 42 becomes 42L.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import com.squareup.sqldelight.db.SqlPreparedStatement

private class SkipSDKDatabaseQueriesImplRemovePaymentMethod1(
  private val id: Int
) : Function1<SqlPreparedStatement, Unit> by {
  execute->
  execute.bindLong(1, id.toLong())
}
