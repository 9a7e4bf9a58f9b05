/*
 * Binds the retailer name as the statement's only parameter, at index 1.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import com.squareup.sqldelight.db.SqlPreparedStatement

private class SkipSDKDatabaseQueriesImplRemoveCategoryImagesForRetailer1(
  private val retailerName: String
) : Function1<SqlPreparedStatement, Unit> by {
  execute->
  execute.bindString(1, retailerName)
}
