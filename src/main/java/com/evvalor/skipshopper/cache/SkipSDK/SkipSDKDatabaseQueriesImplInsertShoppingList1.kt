/*
 * Binds a shopping-list row: the nullable id, then the items encoded to text by the database
 * adapter, then the last-modified and name strings.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import com.squareup.sqldelight.db.SqlPreparedStatement
import model.ShoppingListItemSkip

private class SkipSDKDatabaseQueriesImplInsertShoppingList1(
  private val id: Int?,
  private val queries: SkipSDKDatabaseQueriesImpl,
  private val items: List<ShoppingListItemSkip>,
  private val lastModified: String,
  private val name: String
) : Function1<SqlPreparedStatement, Unit> by {
  execute->
  execute.bindLong(1, id?.toLong())
  execute.bindString(2,
      queries.database.shoppingListSkipEntityAdapter.itemsAdapter.encode(items))
  execute.bindString(3, lastModified)
  execute.bindString(4, name)
}
