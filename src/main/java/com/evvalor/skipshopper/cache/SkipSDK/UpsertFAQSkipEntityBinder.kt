/*
 * Fills the three parameters of an FAQ upsert from one category. The FAQ list is stored as a
 * single encoded string.
 */
package com.evvalor.skipshopper.cache.SkipSDK

import com.squareup.sqldelight.db.SqlPreparedStatement
import model.FAQSkip

internal class UpsertFAQSkipEntityBinder(
  private val category: String,
  private val impl: SkipSDKDatabaseQueriesImpl,
  private val faqs: List<FAQSkip>,
  private val imageUrl: String
) : (SqlPreparedStatement) -> Unit {
  override fun invoke(statement: SqlPreparedStatement) {
    statement.bindString(1, category)
    // The faqsAdapter turns the whole list into one text column.
    statement.bindString(2, impl.database.fAQSkipEntityAdapter.faqsAdapter.encode(faqs))
    statement.bindString(3, imageUrl)
  }
}
