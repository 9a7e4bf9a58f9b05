/*
 * Reads one cursor row into a caller-chosen type by passing columns 0 to 2 to the mapper.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import com.squareup.sqldelight.db.SqlCursor

private class SkipSDKDatabaseQueriesImplSelectAisleLocationByStoreId1<out T : Any>(
  private val mapper: (String, String, Int) -> T
) : Function1<SqlCursor, T> by {
  cursor->
  mapper(
    cursor.getString(0)!!,
    cursor.getString(1)!!,
    cursor.getLong(2)!!.toInt()
  )
}
