/*
 * Maps a thirteen-column retailer row onto the supplied function, decoding loyalty programs with
 * the retailer entity adapter reached through queries, while nullable columns pass through as
 * null.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import com.squareup.sqldelight.db.SqlCursor
import model.SkipLoyaltyProgram

internal class SelectAllSkipRetailersCursorMapper<out R : Any> constructor(
  private val mapper: (
    countryCode: String,
    currencyCode: String,
    id: Int,
    logoUrl: String,
    enabled: Boolean,
    loyaltyPrograms: List<SkipLoyaltyProgram>,
    website: String?,
    retailer: String,
    region: String?,
    phone: String?,
    type: String,
    email: String?,
    notes: String?
  ) -> R,
  private val queries: SkipSDKDatabaseQueriesImpl
) : Function1<SqlCursor, R> {
  /**
   * Columns 6, 8, 9, 11 and 12 may be null, and a null in any other column throws through !!;
   * column 4 is true only when it holds exactly 1.
   */
  override fun invoke(cursor: SqlCursor): R = mapper(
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
