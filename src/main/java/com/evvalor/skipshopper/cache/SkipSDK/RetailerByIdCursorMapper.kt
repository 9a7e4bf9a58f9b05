/*
 * Reads a retailer row into T by passing thirteen columns, by position, to the supplied mapper.
 * The loyalty-programs text is decoded into a list with the retailer entity adapter.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import com.squareup.sqldelight.db.SqlCursor
import model.SkipLoyaltyProgram

internal class RetailerByIdCursorMapper<T : Any>(
  private val mapper: Function13<String, String, Int, String, Boolean, List<SkipLoyaltyProgram>, String?, String, String?,
      String?, String, String?, String?, T>,
  private val queries: SkipSDKDatabaseQueriesImpl
) : Function1<SqlCursor, T> {
  override fun invoke(cursor: SqlCursor): T {
    // Columns 6, 8, 9, 11 and 12 pass null through. Every other column throws on null. Column 4 is
    // true only when it holds exactly 1, so 0 or 2 both give false.
    return mapper(
			cursor.getString(0)!!,
			cursor.getString(1)!!,
			cursor.getLong(2)!!.toInt(),
			cursor.getString(3)!!,
			cursor.getLong(4)!! == 1L,
			queries.database.skipRetailerEntityAdapter.loyaltyProgramsAdapter.decode(cursor.getString(5)!!),
			cursor.getString(6),
			cursor.getString(7)!!,
			cursor.getString(8),
			cursor.getString(9),
			cursor.getString(10)!!,
			cursor.getString(11),
			cursor.getString(12)
    )
  }
}
