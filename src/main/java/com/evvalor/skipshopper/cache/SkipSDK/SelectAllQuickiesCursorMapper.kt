/*
 * Turns one cursor row into the supplied function's result, reading id and count as longs narrowed
 * to Int and decoding the items column through the quicky entity adapter.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import com.squareup.sqldelight.db.SqlCursor
import model.QuickyItemSkip

internal class SelectAllQuickiesCursorMapper<out R : Any> constructor(
  private val mapper: (
    id: Int,
    items: List<QuickyItemSkip>,
    name: String,
    count: Int
  ) -> R,
  private val queries: SkipSDKDatabaseQueriesImpl
) : Function1<SqlCursor, R> {
  /**
   * A null in any of the four columns throws through !!.
   */
  override fun invoke(cursor: SqlCursor): R = mapper(
    cursor.getLong(0)!!.toInt(),
    queries.database.quickySkipEntityAdapter.itemsAdapter.decode(cursor.getString(1)!!),
    cursor.getString(2)!!,
    cursor.getLong(3)!!.toInt()
  )
}
