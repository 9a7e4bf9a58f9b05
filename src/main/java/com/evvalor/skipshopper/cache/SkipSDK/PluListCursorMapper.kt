package com.evvalor.skipshopper.cache.SkipSDK

import com.squareup.sqldelight.db.SqlCursor

/**
 * Reads one store PLU-list row, decoding the list column through its adapter.
 */
private class PluListCursorMapper<out T : Any> (
  private val mapper: (storeId: Int, pluList: List<model.PLUObjectSkip>) -> T,
  private val SkipSDKDatabaseQueries: SkipSDKDatabaseQueriesImpl
) : (SqlCursor) -> T  {
  /**
   * Column 0 is the store id, narrowed from Long to Int. Column 1 is the encoded PLU map, decoded
   * by the adapter. A null in either column throws NullPointerException.
   */
  override operator fun invoke(cursor: SqlCursor): T = mapper(
    cursor.getLong(0)!!.toInt(),
    SkipSDKDatabaseQueries.database.storePLUListEntityAdapter.pluListAdapter.decode(cursor.getString(1)!!)
  )
}
