/*
 * Converts a cursor row into T through a four-argument mapper, reading retailer id, encoded items,
 * name and order by column position.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import com.squareup.sqldelight.db.SqlCursor
import model.QuickyItemSkip

internal class QuickyByRetailerIdsCursorMapper<T : Any>(
  private val mapper: Function4<@ParameterName(name = "retailer_id") Int, @ParameterName(name = "items") List<QuickyItemSkip>,
      @ParameterName(name = "name") String, @ParameterName(name = "order") Int, T>,
  private val queries: SkipSDKDatabaseQueriesImpl
) : Function1<SqlCursor, T> {
  override fun invoke(cursor: SqlCursor): T {
    // The items text becomes a list through the database's items adapter. Long columns are
    // narrowed with toInt, so values outside the Int range wrap. A null in any column throws.
    return mapper(
			cursor.getLong(0)!!.toInt(),
			queries.database.quickySkipEntityAdapter.itemsAdapter.decode(cursor.getString(1)!!),
			cursor.getString(2)!!,
			cursor.getLong(3)!!.toInt()
    )
  }
}
