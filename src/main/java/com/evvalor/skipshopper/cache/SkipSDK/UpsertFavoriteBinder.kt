/*
 * Fills the four parameters of a favorite-list upsert, in constructor order. Impl supplies only
 * the items encoder.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import com.squareup.sqldelight.db.SqlPreparedStatement
import model.QuickyItemSkip

internal class UpsertFavoriteBinder(
  private val id: Int?,
  private val impl: SkipSDKDatabaseQueriesImpl,
  private val items: List<QuickyItemSkip>,
  private val name: String,
  private val retailerId: Int
) : (SqlPreparedStatement) -> Unit {
  override fun invoke(statement: SqlPreparedStatement) {
    // A null id is passed to bindLong as null rather than a number.
    statement.bindLong(1, id?.toLong())
    // The items list is stored as one text column, encoded by the quickySkipEntityAdapter.
    statement.bindString(2, impl.database.quickySkipEntityAdapter.itemsAdapter.encode(items))
    statement.bindString(3, name)
    statement.bindLong(4, retailerId.toLong())
  }
}
