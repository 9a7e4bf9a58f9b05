/*
 * Reads a four-column cursor row, decodes column 1 into shopping list items through the adapter
 * reached via queries, and passes the values to the supplied mapper.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import com.squareup.sqldelight.db.SqlCursor
import model.ShoppingListItemSkip

internal class SelectAllShoppingListsCursorMapper<out R : Any> constructor(
        private val mapper: (
          id: Int,
          items: List<ShoppingListItemSkip>,
          lastModified: String,
          name: String
        ) -> R,
        private val queries: SkipSDKDatabaseQueriesImpl
        ) : Function1<SqlCursor, R> {
  /**
   * A null in any column throws through !!; lastModified is passed on as the stored string.
   */
  override fun invoke(cursor: SqlCursor): R = mapper(
    cursor.getLong(0)!!.toInt(),
    queries.database.shoppingListSkipEntityAdapter.itemsAdapter.decode(cursor.getString(1)!!),
    cursor.getString(2)!!,
    cursor.getString(3)!!
        )
}
