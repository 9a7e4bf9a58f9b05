/*
 * Maps a shopper row to T by reading fifteen columns by position into the supplied mapper. The
 * sign-in methods text is decoded into a list with the shopper entity adapter.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import com.squareup.sqldelight.db.SqlCursor
import model.SkipSignInMethod

internal class ShopperCursorMapper<T : Any>(
  private val mapper: Function15<String?, String?, Int?, String, String, String?, String?, String?, String?,
			String, String?, Boolean, List<SkipSignInMethod>, Double, Boolean, T>,
	private val queries: SkipSDKDatabaseQueriesImpl
) : Function1<SqlCursor, T> {
	override fun invoke(cursor: SqlCursor): T {
		// Columns 0–2, 5–8 and 10 pass null through, and column 2 is narrowed to Int only when
		// present. Columns 11 and 14 are true only for exactly 1. All other columns throw on null.
		return mapper(
			cursor.getString(0),
			cursor.getString(1),
			cursor.getLong(2)?.toInt(),
			cursor.getString(3)!!,
			cursor.getString(4)!!,
			cursor.getString(5),
			cursor.getString(6),
			cursor.getString(7),
			cursor.getString(8),
			cursor.getString(9)!!,
			cursor.getString(10),
			cursor.getLong(11)!! == 1L,
			queries.database.skipShopperEntityAdapter.signinMethodsAdapter.decode(cursor.getString(12)!!),
			cursor.getDouble(13)!!,
			cursor.getLong(14)!! == 1L
		)
	}
}
